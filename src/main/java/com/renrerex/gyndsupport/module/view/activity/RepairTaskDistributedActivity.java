/*
 * Loads one order's detail from the server by the id passed in the launching intent, then fills
 * the header, repair info, media, reason and list sections of the screen. getData posts the id,
 * and the callback parses the JSON with Gson. Only a code of 0 goes on to setData, which fills the
 * views and starts initAudio, initPictures and initVideo, and then to getRealName, which fills the
 * list adapter. The mediaPlayer field is created in initAudio and is later paused in onPause and
 * released in onDestroy. Tapping the phone number asks for CALL_PHONE and confirms in a dialog
 * before dialing.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.renrerex.gyndsupport.databinding.ActivityRepairTaskDistributedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TaskListDetailBean;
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

public class RepairTaskDistributedActivity extends BaseActivity<ActivityRepairTaskDistributedBinding> {
    /**
     * Read from the "orderId" intent extra, falling back to 0 when the extra is absent, and sent
     * as the only request parameter.
     */
    private int orderId;
    /**
     * Assigned from every parsed response, including ones whose code is not 0.
     */
    private OrderDetailBean orderDetailBean;
    private ExecutorListAdapter adapter;
    private TaskListDetailBean dataBean;
    /**
     * Stays null unless initAudio receives a single non-empty URL, so onPause and onDestroy check
     * for null first.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_task_distributed);
        orderId = getIntent().getIntExtra("orderId", 0);
        setTitle("任务分配");
        // Listeners are registered before any data arrives; the phone click reads the text at
        // click time and returns while it is still empty.
        onClick();
        getData();
    }

    private void getData(){
        // The progress dialog is closed both in onSuccess and in onFinish, so it also goes away
        // when the request fails.
        showProgressCancelable("正在加载...");
        // tag(this) ties the request to this activity instance.
        HttpUtil.getInstance().doPost("http://wy4.service-host.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // Any code other than 0 shows the server message and leaves every section
                        // unfilled.
                        if(orderDetailBean.getCode() != 0){
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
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

    private void getRealName(OrderDetailBean.DataBean data){
        // A new adapter is built on every call, and it is cleared before addAll, so the list holds
        // exactly the items from getTodoList.
        adapter = new ExecutorListAdapter(this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();

    }

    private void setData(OrderDetailBean.DataBean data){
        // Modes 1 to 3 have their own titles; any other value, including 0, falls through to the
        // last title.
        if (data.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        // Modes 1 to 5 each map to a status text; any other value shows the final status.
        if (data.getOrderMode() == 1) {
            bindingView.taskInfo.tvStatus.setText("待处理");
        } else if (data.getOrderMode() == 2) {
            bindingView.taskInfo.tvStatus.setText("已撤消");
        } else if (data.getOrderMode() == 3) {
            bindingView.taskInfo.tvStatus.setText("已取消");
        } else if (data.getOrderMode() == 4) {
            bindingView.taskInfo.tvStatus.setText("已派发");
        } else if (data.getOrderMode() == 5) {
            bindingView.taskInfo.tvStatus.setText("已完成");
        }else {
            bindingView.taskInfo.tvStatus.setText("已评价");
        }

        // Trimming makes whitespace-only values count as empty in the TextUtils.isEmpty checks
        // below.
        String voices = data.getVoices().trim();
        String images = data.getImages().trim();
        String videos = data.getVideos().trim();

        // The media block is hidden only when both images and videos are empty; voices do not
        // affect it.
        if(TextUtils.isEmpty(images) && TextUtils.isEmpty(videos)){
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        }

        // The whole repair block is hidden only when both fields are empty; otherwise each row is
        // hidden on its own. For example, an empty matter with type "X" hides tvMatter and shows
        // "X" in tvType.
        if(TextUtils.isEmpty(data.getRepair().getOrderTypeMatter())
                && TextUtils.isEmpty(data.getRepair().getOrderType())){
            bindingView.repairInfo.llRepair.setVisibility(View.GONE);
        }else{
            if(TextUtils.isEmpty(data.getRepair().getOrderTypeMatter())){
                bindingView.repairInfo.tvMatter.setVisibility(View.GONE);
            }else{
                bindingView.repairInfo.tvMatter.setText(data.getRepair().getOrderTypeMatter());
            }

            if(TextUtils.isEmpty(data.getRepair().getOrderType())){
                bindingView.repairInfo.tvType.setVisibility(View.GONE);
            }else{
                bindingView.repairInfo.tvType.setText(data.getRepair().getOrderType());
            }
        }

        if(TextUtils.isEmpty(data.getRepair().getAddressTitle())){
            bindingView.repairInfo.llAdd.setVisibility(View.GONE);
        }else{
            bindingView.repairInfo.tvLocation.setText(data.getRepair().getAddressTitle());
        }

        bindingView.repairInfo.ivArrow.setImageDrawable(null);
        bindingView.repairInfo.ivArrow2.setImageDrawable(null);

        for(int i = 0; i < data.getTodoList().size(); i++){
            if(!data.getTodoList().get(i).getNodoReason().equals("")){
                //填写处理意见
                bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
                bindingView.taskReason.tvReason.setText(data.getTodoList().get(i).getNodoReason());
                //处理人列表
                bindingView.taskExecutor.llExecutor.setVisibility(View.GONE);
            }
        }

        // initAudio is reached only through this branch, so no player is created when both the
        // content text and voices are empty.
        if(TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(voices)) {
            bindingView.taskContent.flContent.setVisibility(View.GONE);
        }else{
            bindingView.taskContent.tvContent.setText(data.getContent());
            //初始化音频
            initAudio(voices);
        }

        //初始化图片
        initPictures(images);
        //初始化视频
        initVideo(videos);

    }

    /**
     * The images string is comma separated. For example, "a.jpg,b.jpg" adds two IVBean entries and
     * builds a picUrl list of two URLs for the full-screen viewer.
     */
    private void initPictures(String ImageUrls){
        List<String> picUrl;
        if(!TextUtils.isEmpty(ImageUrls)) {
            String[] split = ImageUrls.split(",");
            picUrl = new ArrayList<>(Arrays.asList(split));
            for (int i = 0; i < split.length; i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(split[i]));
            }
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int i) {

                }

                @Override
                public void delOnclickListener(int i, int i1) {

                }

                @Override
                public void picOnclickListener(int i, int i1) {
                    // Passes the listener's second argument together with the whole URL list to
                    // PhotoImageActivity.
                    PhotoImageActivity.start(RepairTaskDistributedActivity.this, i1, picUrl);
                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * The frame is fetched on a background thread, and the view is only touched inside
     * runOnUiThread. When no bitmap comes back, flVideo is already visible but gets no click
     * listener, so tapping it does nothing.
     */
    private void initVideo(String url){
        if(!TextUtils.isEmpty(url)){
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(url);
                if(bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(RepairTaskDistributedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", url);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }



    private void initAudio(String voices){
        if(TextUtils.isEmpty(voices)){
            return;
        }
        // A value containing a comma holds several URLs; only a single voice URL is played, so
        // such values leave the player hidden.
        if(voices.contains(",")){
            return;
        }

        mediaPlayer = new MediaPlayer();
        // Runs once preparation succeeds and shows the player with the duration in milliseconds.
        // At 10000 ms or more, whole seconds are shown (12345 gives "12″"); below that, one
        // decimal is shown (3456 gives "3.5″").
        mediaPlayer.setOnPreparedListener(mp -> {

            bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
            int time = mp.getDuration();
            if(time >= 10 * 1000) {
                bindingView.taskContent.tvPlayer.setText(time / 1000 + "″");
            }else{
                DecimalFormat df = new DecimalFormat("0.0");
                bindingView.taskContent.tvPlayer.setText(df.format(time / 1000.0 ) + "″");
            }
        });

        // If setDataSource throws, the error is only logged and the prepared listener never fires,
        // so llPlayer stays hidden.
        try {
            mediaPlayer.setDataSource(voices);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.d(getTag(), "音频加载失败！错误url： " + voices);
            e.printStackTrace();
        }

        // Restores the play icon when playback ends, so the next tap can start it again.
        mediaPlayer.setOnCompletionListener(mp -> {
            bindingView.taskContent.llPlayer.setEnabled(true);
            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
        });

        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The visibility check ignores taps that come before preparation. Taps during
                // playback do nothing because start is only called while the player is not
                // playing.
                if(bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE){
                    if(!mediaPlayer.isPlaying()){
                        bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }else{
                    return;
                }
            }
        });
    }


    private void onClick(){
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    return;
                }
                getPermission(phone);
            }
        });
    }

    private void getPermission(String phone){
        // Asks for CALL_PHONE at runtime; the confirmation dialog only opens once it is granted,
        // and a toast is shown on denial.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                }).start();
    }


    //显示电话号码
    private void showDialogPhone(String phone){
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    // ACTION_CALL needs CALL_PHONE, which was granted before this dialog could
                    // open, so the lint warning is suppressed.
                    @SuppressLint("MissingPermission")
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent localIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        // Dials directly with the number shown in the dialog, without opening the
                        // dialer first.
                        startActivity(localIntent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                })
                .show();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped only while playing and then always released, and this happens only
        // if initAudio created one.
        if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused but not reset, so a later tap on the player resumes from the same
        // position.
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }
}
