/*
 * Shows one work order's detail for task assignment, looked up by the id passed in the launching
 * intent. onCreate wires the phone-number tap and then calls getData. A successful POST response
 * goes to setData, which fills the info, content, reason and media panels, and then to
 * getRealName, which lists the executors. The one mediaPlayer field is created in initAudio,
 * started by taps on the player row, paused in onPause and released in onDestroy. Tapping the
 * mobile number asks for CALL_PHONE and a confirmation before it dials.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCleaningTaskDistributedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 保洁工单-任务分配
public class CleaningTaskDistributedActivity extends BaseActivity<ActivityCleaningTaskDistributedBinding>{

    /**
     * Set from every parsed response, including ones whose code is nonzero.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Read from the "orderId" intent extra and sent as the request parameter; it is 0 when the
     * extra is missing.
     */
    private int orderId;
    private ExecutorListAdapter adapter;
    /**
     * Stays null unless initAudio receives one non-empty URL, so onPause and onDestroy check it
     * for null first.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_task_distributed);

        orderId = getIntent().getIntExtra("orderId",0);
        setTitle("任务分配");
        // The click listener reads tvMobile only when tapped, so a tap before the data arrives
        // finds empty text and does nothing.
        onClick();
        getData();
    }

    /**
     * 加载工单详情
     * */
    private void getData() {
        // The progress dialog is closed in both onSuccess and onFinish, so it is dismissed on the
        // error path as well.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this){

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();

                        Gson gson = new Gson();
                        // The whole body is parsed in one step; a nonzero code shows the server
                        // message and returns, leaving the views as the layout left them.
                        orderDetailBean = gson.fromJson(response.body(),OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0){
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }

                        // Fields are filled first, then the executor list is built from the same
                        // data object.
                        setData(orderDetailBean.getData());
                        getRealName(orderDetailBean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * 执行人列表
     * */
    private void getRealName(OrderDetailBean.DataBean data) {
        // A new adapter is built and attached on every load, then emptied and refilled from
        // getTodoList.
        adapter = new ExecutorListAdapter(this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
    }

    private void setData(OrderDetailBean.DataBean data) {
        //工单类型（工单模式） 1-报修 2-保洁 3-运送 其他-隐患预警
        if(data.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        }else if(data.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        }else if(data.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        }else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }

        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());

        //驱动模式：1-待处理 2-已撤消 3-已取消 4-已派发 5-已完成 其他-已评价
        if (data.getOrderMode() == 1){
            bindingView.taskInfo.tvStatus.setText("待处理");
        }else if(data.getOrderMode() == 2){
            bindingView.taskInfo.tvStatus.setText("已撤消");
        }else if(data.getOrderMode() == 3){
            bindingView.taskInfo.tvStatus.setText("已取消");
        }else if (data.getOrderMode() == 4){
            bindingView.taskInfo.tvStatus.setText("已派发");
        }else if (data.getOrderMode() == 5){
            bindingView.taskInfo.tvStatus.setText("已完成");
        }else {
            bindingView.taskInfo.tvStatus.setText("已评价");
        }

        // trim is called on each getter's result directly, so the voice, image and video fields
        // must be non-null strings.
        String voiceUrl = data.getVoices().trim();
        String imagesUrl = data.getImages().trim();
        String videoUrl = data.getVideos().trim();

        // 如果图片、视频都为空，则布局隐藏
        if (TextUtils.isEmpty(imagesUrl) && TextUtils.isEmpty(videoUrl)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        }

        //撤销或取消原因
        if (data.getOrderMode() == 2 || data.getOrderMode() == 3 || data.getOrderMode() == 12) {
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
        }

        // 文字、音频只要有一个不为空即可
        if (!TextUtils.isEmpty(data.getContent()) || !TextUtils.isEmpty(voiceUrl)) {
            bindingView.taskContent.tvContent.setText(data.getContent());
            // voiceUrl may be empty here when only text exists; initAudio does nothing for an
            // empty path.
            initAudio(voiceUrl);
        } else {
            // 文字和音频都为空，隐藏
            bindingView.taskContent.flContent.setVisibility(View.GONE);
        }

        // 图片、视频
        initPictures(imagesUrl);
        initVideo(videoUrl);
    }

    /*
     * 初始化图片
     * */
    private void initPictures(String images) {
        // Images arrive as one comma-separated string: "a.jpg,b.jpg" yields two IVBeans, and
        // tapping position 1 opens PhotoImageActivity at index 1 of the same two-item list.
        if (!TextUtils.isEmpty(images)){
            final String[] split = images.split(",");
            // An ArrayList copy of the split array is captured by the click listener below.
            List<String> picUrl = new ArrayList<>(Arrays.asList(split));
            for (int i = 0; i < split.length; i++){
                bindingView.taskContent.ivPicker.addData(new IVBean(split[i]));
            }
            bindingView.taskContent.ivPicker.setIVListener(new IVListener(){

                @Override
                public void picOnclickListener(int oldPosition, int position) {
                    PhotoImageActivity.start(CleaningTaskDistributedActivity.this, position, picUrl);
                }

                // The delete and add callbacks are empty, so the picker only displays images and
                // opens them on tap.
                @Override
                public void delOnclickListener(int oldPosition, int position) {
                }

                @Override
                public void addOnclickListener(int position) {
                }
            });
            bindingView.taskContent.ivPicker.show();

        }

    }
    
    // 加载视频
    private void initVideo(String url) {
        if (!TextUtils.isEmpty(url)){
            // The video frame becomes visible before any thumbnail exists.
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);

            new Thread(()->{
                // The frame is fetched on a new background thread, and the bitmap and click
                // handler are applied on the UI thread; a null bitmap leaves the frame visible
                // with no image and no tap action.
                final Bitmap bitmap = CommonUtils.getNetVideoBitmap(url);
                if (bitmap != null){
                    runOnUiThread(()->{
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener(){

                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(CleaningTaskDistributedActivity.this,VideoActivity.class);
                                intent.putExtra("videoUrl",url);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }

    }

    // 处理音频
    private void initAudio(String path) {
        if (!TextUtils.isEmpty(path)){
            // A comma means several voice URLs; none are played, so no player is created and the
            // player row stays as laid out.
            if (path.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row appears only after preparation finishes. Durations of 10000 ms or
            // more show whole seconds (12345 becomes "12″"); shorter ones show one decimal (3456
            // becomes "3.5″").
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration/1000 + "″");
                }else{
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format(duration/1000.0) + "″");
                }
            });
            // If setDataSource throws, the error is only logged, the prepared listener never
            // fires, and the row stays hidden.
            try {
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(),"音频加载失败！错误url： " + path);
                e.printStackTrace();
            }
            // When playback ends, the row is enabled and the play icon is restored.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource /* 设置播放结束时显示的图标*/ (R.drawable.sound_play);

            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The visibility check means playback starts only once the player is prepared.
                    // A tap while audio is playing does nothing, so taps can start playback but
                    // never stop it.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource /* 设置播放开始时显示的图标 */(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        }
    }
    private void onClick() {
        // Dialing starts only for non-empty text in the mobile field.
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener(){

            @Override
            protected void onNoDoubleClick(View v) {
                String mobile = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)){
                    return;
                }
                getPermission(mobile);
            }
        });
    }

    /**
     * 获取权限
     * */
    private void getPermission(String mobile) {
        // The runtime CALL_PHONE request leads to the confirmation dialog if granted, or to a
        // toast if denied.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> showDialogPhone(mobile))
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败")).start();
    }

    /**
     * 拨打电话
     * */
    private void showDialogPhone(String mobile) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(mobile)
                .setPositiveButton("确认", new PerfectClickListener(){

                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL places the call without the dialer's own confirmation, which
                        // is why it follows the granted permission and this dialog.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+mobile));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener(){
                    
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped if running, then the player is released and nulled.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // This only pauses playback. A later tap finds isPlaying false and calls start again,
        // which resumes from the paused point.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

}
