/*
 * Loads one work order by the orderId extra and shows its header, status, cancel reason, text and
 * voice content, video thumbnail, images and its list of task items. Control runs from onCreate to
 * getData, a POST whose parsed response feeds setData for the views and media and then getRealName
 * for the item list. Tapping an item opens a completion screen chosen by its work type. At most
 * one MediaPlayer, built in initAudio, is paused in onPause and released in onDestroy.
 */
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
import com.renrerex.gyndsupport.databinding.ActivityCleaningDistributedBinding;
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

/**
 * 保洁工单查看
 */
public class CleaningDistributedActivity extends BaseActivity<ActivityCleaningDistributedBinding> {

    /**
     * Stays null unless initAudio receives exactly one audio URL; onDestroy releases it and sets
     * it back to null.
     */
    private MediaPlayer mediaPlayer;
    private OrderDetailBean orderDetailBean;
    private ExecutorListAdapter adapter;
    /**
     * Defaults to 0 when the intent carries no "orderId".
     */
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_distributed);

        orderId = getIntent().getIntExtra("orderId", 0);
        setTitle("工单查看");
        getData();
    }

    private void getData() {
        // The progress dialog is closed in onSuccess and again in onFinish, so it also closes when
        // the request fails.
        showProgressCancelable("正在加载...");
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail");
        postRequest.tag(this);
        postRequest.params("orderId", orderId);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                // A nonzero code shows the server message and leaves every view unfilled.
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
        // A new adapter is built on every call, so the clear below works on an empty adapter.
        adapter = new ExecutorListAdapter(this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((todoList, position) -> {
            int todoMode = todoList.getTodoMode();
            if (todoMode == 3) {
                //工作内容类型 1：维修 2：保洁 3：运输 4：巡检 15：质检

                int workTypeMode = todoList.getWorkTypeMode();
                if (workTypeMode == 1) {
                    Intent intent = new Intent(CleaningDistributedActivity.this, RepairCompleteActivity.class);
                    intent.putExtra("todoList", todoList);
                    startActivity(intent);
                } else if (workTypeMode == 2) {//保洁
                    Intent intent = new Intent(CleaningDistributedActivity.this, CleaningCompleteActivity.class);
                    intent.putExtra("todoList", todoList);
                    startActivity(intent);
                } else if (workTypeMode == 3) {//运输
                    Intent intent = new Intent(CleaningDistributedActivity.this, TransportCompleteActivity.class);
                    intent.putExtra("todoList", todoList);
                    startActivity(intent);
                } else if (workTypeMode == 4) {//巡检
                    Intent intent = new Intent(CleaningDistributedActivity.this, WarningCompleteActivity.class);
                    intent.putExtra("todoList", todoList);
                    startActivity(intent);
                } else if (workTypeMode == 15) {//质检
                    Intent intent = new Intent(CleaningDistributedActivity.this, QualityCompleteActivity.class);
                    intent.putExtra("todoList", todoList);
                    startActivity(intent);
                }
            }
        });
    }

    private void setData(OrderDetailBean.DataBean data) {
        // The title is the work type text followed by the "工单" suffix.
        bindingView.tvTitle.setText(data.getWorkTypeModeText() + "工单");
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        // Modes 1 to 5 each get their own label. Any other value, including 0, falls through to
        // the last label.
        if (data.getOrderMode() == 1) {
            bindingView.tvStatus.setText("待处理");
        } else if (data.getOrderMode() == 2) {
            bindingView.tvStatus.setText("已撤消");
        } else if (data.getOrderMode() == 3) {
            bindingView.tvStatus.setText("已取消");
        } else if (data.getOrderMode() == 4) {
            bindingView.tvStatus.setText("已派发");
        } else if (data.getOrderMode() == 5) {
            bindingView.tvStatus.setText("已完成");
        } else {
            bindingView.tvStatus.setText("已评价");
        }
        // The media block is hidden only when both the video and image strings are empty after
        // trimming. Trimming needs both to be non-null.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
        // Modes 2 and 3, the withdrawn and cancelled states, show the cancel reason.
        if (data.getOrderMode() == 2 || data.getOrderMode() == 3) {
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
        }
        // Voices is the only field here checked for null, both in this test and when it is passed
        // to initAudio.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        // These run even when the media block was hidden above, because each one checks for an
        // empty string itself.
        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());
    }

    private void initPictures(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // Each comma-separated URL becomes one picker entry. The ArrayList copy is handed to
            // the viewer together with the tapped index.
            String[] pics = imgUrl.split(",");
            List<String> strList = Arrays.asList(pics);
            List<String> picUrl = new ArrayList<>(strList);
            for (int i = 0; i < pics.length; i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(pics[i]));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int position) {
                }

                @Override
                public void picOnclickListener(int position, int groupPosition) {
                    PhotoImageActivity.start(CleaningDistributedActivity.this, groupPosition, picUrl);
                }

                @Override
                public void delOnclickListener(int position, int groupPosition) {
                }
            });
            bindingView.taskMedia.ivPicker.show();
        }
    }

    private void initVideo(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is fetched off the main thread and the views are updated through
            // runOnUiThread. A null bitmap leaves the frame visible with no thumbnail and no click
            // handler.
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(CleaningDistributedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private void initAudio(String audioUrl) {
        if (!TextUtils.isEmpty(audioUrl)) {

            // A value with a comma holds several voice URLs. None of them is played, and
            // mediaPlayer stays null.
            if (audioUrl.contains(",")) {
                return;
            }

            mediaPlayer = new MediaPlayer();
            // The player row is made visible only once preparation succeeds, so audio that fails
            // to load never shows a play control.
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int time = mp.getDuration();
                //文本显示录音时长，单位为秒
                if (time >= 10000) {
                    bindingView.taskContent.tvPlayer.setText((time / 1000) + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df
                            .format(time / 1000.0) + "″");
                }
            });
            // setDataSource can throw for a bad URL. The error is only logged, and the listeners
            // below are still attached.
            try {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }

            // When playback ends, the icon returns to the play image set by the click handler.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                    // A tap starts playback only when the row is visible and nothing is playing.
                    // Taps during playback are ignored, so playback cannot be stopped from here.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        } else {
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped if playing, then released and set to null, so onPause after this
        // point finds nothing to pause.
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
        // Playback is paused when the screen leaves the foreground and is not resumed
        // automatically.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
