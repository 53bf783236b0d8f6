package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarningDistributedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WarningDistributedActivity extends BaseActivity<ActivityWarningDistributedBinding> {
    /**
     * Stays null unless initAudio gets a single non-empty voice path, which is why the lifecycle
     * methods check it before use.
     */
    private MediaPlayer mediaPlayer;
    private int orderId;
    private OrderDetailBean orderDetailBean;
    private ExecutorListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_distributed);
        // A missing extra gives 0, which is still sent to the server as the order id.
        orderId=getIntent().getIntExtra("orderId",0);
        setTitle("工单查看");

        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        // The request is tagged with this activity; the id is the only parameter.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://orders.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId",orderId);
        postRequest.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Progress is closed here and again in onFinish, so the dialog goes away on every
                // outcome.
                closeProgress();
                orderDetailBean = new Gson().fromJson(response.body(),OrderDetailBean.class);
                // A non-zero code shows the server message as a toast and leaves every section
                // unfilled.
                if(orderDetailBean.getCode()!=0){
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

        adapter.setOnItemClickListener((item, position) -> {
            if(item.getTodoMode()==3) {
                if (item.getWorkTypeMode() == 1) {
                    Intent intent = new Intent(this, RepairCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                } else if (item.getWorkTypeMode() == 2) {
                    Intent intent = new Intent(this, CleaningCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                } else if (item.getWorkTypeMode() == 3) {
                    Intent intent = new Intent(this, TransportCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                } else if(item.getWorkTypeMode() == 4)
                {
                    Intent intent = new Intent(this, WarningCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                } else if(item.getWorkTypeMode() == 15)
                {
                    Intent intent = new Intent(this, QualityCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                }
            }
        });
    }

    private void setData(OrderDetailBean.DataBean data){

        // The title is the work type text followed by "工单".
        bindingView.tvTitle.setText(data.getWorkTypeModeText()+"工单");
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        // orderMode 1 to 5 each have their own label; every other value, not only 6, shows "已评价".
        if(data.getOrderMode()==1) {
            bindingView.tvStatus.setText("待处理");
        }
        else if(data.getOrderMode()==2){
            bindingView.tvStatus.setText("已撤消");
        }
        else if(data.getOrderMode()==3){
            bindingView.tvStatus.setText("已取消");
        }
        else if(data.getOrderMode()==4){
            bindingView.tvStatus.setText("已派发");
        }
        else if(data.getOrderMode()==5){
            bindingView.tvStatus.setText("已完成");
        } else {
            bindingView.tvStatus.setText("已评价");
        }
        //维修工单媒体
        if(TextUtils.isEmpty(data.getVideos().trim())&&TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
        //取消原因
        if(data.getOrderMode()==2 || data.getOrderMode()==3) {
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
        }
        //工单概述
        if(TextUtils.isEmpty(data.getContent())&&TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        }else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        //视频数据
        initVideo(data.getVideos().trim());

        //图片数据
        initPictures(data.getImages().trim());
    }

    private void initPictures(String picPath){
        if(!TextUtils.isEmpty(picPath)){
            // String.split drops trailing empty entries but keeps inner ones, so "a,,b" gives
            // three URLs. picUrl is a separate list from the fixed-size Arrays.asList view, and
            // the viewer index position refers to it.
            String[] split = picPath.split(",");
            List<String> strings = Arrays.asList(split);
            List<String> picUrl = new ArrayList<>(strings);
            for (int i = 0; i < strings.size(); i++) {
                // Each URL becomes one picker entry in split order, so a tapped entry's position
                // matches its index in picUrl.
                bindingView.taskMedia.ivPicker.addData(new IVBean(strings.get(i)));
            }
            // Only picture taps act; the add and delete callbacks are left empty, so the picker
            // works as a read-only viewer.
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int i) {

                }

                @Override
                public void picOnclickListener(int i, int position) {
                    PhotoImageActivity.start(WarningDistributedActivity.this, position, picUrl);
                }

                @Override
                public void delOnclickListener(int i, int i1) {

                }
            });
            bindingView.taskMedia.ivPicker.show();
        }
    }

    private void initVideo(String path){
        if(!TextUtils.isEmpty(path)) {
            // The frame is made visible before the thumbnail loads. If no bitmap comes back, it
            // stays visible with no image and no click action.
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            // Grabbing a frame from a network video is done off the main thread. The view updates
            // are posted back through runOnUiThread.
            new Thread(() -> {
                //获取视频某个位置的bitmap
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(path);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(bitmap);
                        // The click listener is attached only after a thumbnail exists, so the
                        // video can be opened only once its frame is shown.
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(WarningDistributedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", path);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private void initAudio(String path) {
        if(!TextUtils.isEmpty(path)) {
            // A comma means several voice files. Then no player is created and the player row's
            // visibility is left as the layout sets it.
            if(path.contains(",")){
                return;
            } else {
                mediaPlayer = new MediaPlayer();
                // The row is shown only once preparation succeeds, so a source that fails to load
                // never shows a play control.
                mediaPlayer.setOnPreparedListener(mp -> {
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    int duration = mp.getDuration();
                    // Durations from 10000 ms up show whole seconds, e.g. 12500 → "12″". Shorter
                    // ones show one decimal, e.g. 8340 → 8.34 → "8.3″".
                    if(duration>=10000){
                        bindingView.taskContent.tvPlayer.setText(duration/1000+"″"); //时长获取的是毫秒值
                    }else{
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        bindingView.taskContent.tvPlayer.setText(decimalFormat.format(duration/1000.0)+"″");
                    }
                });
                try {
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    Log.d(getTag(), "音频加载失败！错误url： " + path);
                    e.printStackTrace();
                }
                mediaPlayer.setOnCompletionListener(mp -> {    //音频文件播放完毕回调事件
                    // On completion the play icon is restored, so a later tap can start playback
                    // again.
                    bindingView.taskContent.llPlayer.setEnabled(true);
                    bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
                });
                bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Playback starts only when the row is visible and the player is idle. A
                        // tap during playback does nothing, as there is no pause control.
                        if(bindingView.taskContent.llPlayer.getVisibility()==View.VISIBLE){
                            //如果现在不是正在播放，则帮其播放
                            if(!mediaPlayer.isPlaying()){
                                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                                mediaPlayer.start();
                            }
                        }
                    }
                });
            }
        }else{
            // An empty voice path hides the player row and leaves mediaPlayer null.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaPlayer!=null){
            // Playback is stopped before release when still running. The null check covers screens
            // that never created a player.
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused when the screen leaves the foreground, and the icon is left as it
        // was.
        if(mediaPlayer!=null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }
}
