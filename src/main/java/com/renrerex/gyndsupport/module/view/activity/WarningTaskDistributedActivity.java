package com.renrerex.gyndsupport.module.view.activity;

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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarningTaskDistributedBinding;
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

public class WarningTaskDistributedActivity extends BaseActivity<ActivityWarningTaskDistributedBinding> {
    /**
     * Read from the "orderId" intent extra, defaulting to 0 when absent, and sent as the request
     * parameter.
     */
    private int orderId;
    private OrderDetailBean orderDetailBean;
    private ExecutorListAdapter adapter;
    /**
     * Stays null unless the order has exactly one voice URL; onPause and onDestroy rely on that
     * null check.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_task_distributed);
        orderId = getIntent().getIntExtra("orderId",0);
        setTitle("任务分配");
        // The click listener reads the phone text at tap time, so a tap before the data arrives
        // sees an empty field and is ignored.
        onClick();
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId",orderId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // closeProgress runs here and again in onFinish, so the dialog also closes when
                // the request fails.
                closeProgress();
                Gson gson = new Gson();
                orderDetailBean = gson.fromJson(response.body(), OrderDetailBean.class);
                // A non-zero code shows the server message and stops, leaving every view unfilled.
                if (orderDetailBean.getCode() != 0) {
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

    private void getRealName(OrderDetailBean.DataBean data) {
        adapter = new ExecutorListAdapter(this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
    }

    private void setData(OrderDetailBean.DataBean data) {
        // Modes 1, 2 and 3 give the repair, cleaning and transport titles; any other value, such
        // as 0 or 4, falls to the hazard-warning title.
        if(data.getWorkTypeMode()==1){
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode()==2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode()==3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        }else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());
        // Modes 1 to 5 map to pending, revoked, cancelled, dispatched and completed; any other
        // value, 0 included, shows the evaluated label.
        if(data.getOrderMode()==1){
            bindingView.taskInfo.tvStatus.setText("待处理");
        }else if (data.getOrderMode()==2){
            bindingView.taskInfo.tvStatus.setText("已撤消");
        }else if (data.getOrderMode()==3){
            bindingView.taskInfo.tvStatus.setText("已取消");
        }else if (data.getOrderMode()==4){
            bindingView.taskInfo.tvStatus.setText("已派发");
        }else if (data.getOrderMode()==5){
            bindingView.taskInfo.tvStatus.setText("已完成");
        }else {
            bindingView.taskInfo.tvStatus.setText("已评价");
        }

        // trim() is called directly, so the three media getters must return non-null strings here.
        String voices = data.getVoices().trim();
        String images = data.getImages().trim();
        String videos = data.getVideos().trim();
        // The media row is hidden only when both images and videos are empty; a voice clip alone
        // does not keep it visible.
        if (TextUtils.isEmpty(images)&&TextUtils.isEmpty(videos)){
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        }
        // The reason block appears only for mode 2 (revoked) or 3 (cancelled).
        if(data.getOrderMode()==2||data.getOrderMode()==3){
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
        }
        // The content block stays when either text or voice is present, and only then is the audio
        // player set up.
        if (TextUtils.isEmpty(data.getContent())&&TextUtils.isEmpty(voices)){
            bindingView.taskContent.flContent.setVisibility(View.GONE);
        }else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(voices);
        }
        initPictures(images);
        initVideo(videos);
    }

    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)){
            // Images arrive as one comma-separated string, so "a.jpg,b.jpg" yields two thumbnails.
            List<String> stringList = Arrays.asList(images.split(","));
            // A separate ArrayList copy is captured by the click listener and handed to the viewer
            // with the tapped index.
            List<String> picUrl=new ArrayList<>(stringList);
            for(int i=0;i<stringList.size();i++){
                bindingView.taskContent.ivPicker.addData(new IVBean(stringList.get(i)));
            }
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int size) {
                }

                @Override
                public void delOnclickListener(int group, int child) {

                }

                @Override
                public void picOnclickListener(int size, int index) {
                    // index is the tapped thumbnail's position, so the viewer opens on that
                    // picture within the full list.
                    PhotoImageActivity.start(WarningTaskDistributedActivity.this, index, picUrl);
                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    private void initVideo(String videos) {
        if (!TextUtils.isEmpty(videos)){
            // The frame is shown before the thumbnail loads; if no bitmap comes back it stays
            // visible with no image and no click handler.
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            // Grabbing a frame from a network video blocks, so it runs on a worker thread and
            // posts the view updates back with runOnUiThread.
            new Thread(()->{
                //获取网络视频图片
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(videos);
                if (netVideoBitmap !=null){
                    runOnUiThread(()->{
                        bindingView.taskContent.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(WarningTaskDistributedActivity.this, VideoActivity.class);
                                // The whole videos string is passed as one URL; it is not split on
                                // commas like the images.
                                intent.putExtra("videoUrl",videos);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }
    private void initAudio(String voices) {
        if (!TextUtils.isEmpty(voices)) {
            // A comma means several clips, and then no player is built at all, leaving mediaPlayer
            // null.
            if (voices.contains(","))
                return;
            mediaPlayer= new MediaPlayer();
            // The prepared listener is registered before prepareAsync so the callback cannot be
            // missed; the player row only becomes visible once preparation succeeds.
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // Durations are in milliseconds: 12345 shows "12″" through integer division, while
                // 8500 goes through the "0.0" format and shows "8.5″".
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                    bindingView.taskContent.tvPlayer.setText((df.format((double) duration / 1000)) + "″");
                }
            });
            // A bad URL makes setDataSource throw; it is only logged, and since onPrepared never
            // fires, the player row stays hidden.
            try {
                mediaPlayer.setDataSource(voices);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voices);
                e.printStackTrace();
            }
            // When playback ends, the icon returns to the play image so the next tap can start
            // again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The visibility check ignores taps that arrive before preparation has
                    // finished.
                    if (bindingView.taskContent.llPlayer.getVisibility()==View.VISIBLE) {
                        // start() runs only when not playing, so a tap during playback does
                        // nothing; after a pause, start() resumes from the paused position.
                        if (!mediaPlayer.isPlaying()){
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        }
    }
    private void onClick() {
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String sTel=bindingView.taskInfo.tvMobile.getText().toString();
                if(TextUtils.isEmpty(sTel)){
                    return;
                }
                getPermission(sTel);
            }
        });
    }

    private void getPermission(String tel) {
        // CALL_PHONE is requested at runtime; granted leads to the confirm dialog, denied shows a
        // failure toast.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    showDialogPhone(tel);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                }).start();
    }
    private void showDialogPhone(String sTel) {
        new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？")
                .setMsg(sTel)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL dials immediately without the dialer screen, which is why
                        // the permission is obtained first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sTel));
                        WarningTaskDistributedActivity.this.startActivity(intent);
                    }
                }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        }).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mediaPlayer is null when the order had no single voice clip.
        if (mediaPlayer !=null){
            // Playback is stopped only if running, and the player is then released in every case,
            // so it cannot be used after this point.
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops audio while the activity is in the background; playback resumes only
        // when the user taps the player row again.
        if (mediaPlayer !=null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }
}
