/*
 * Loads one work order by id and fills in its header, status, cancel reason, text and voice
 * content, video thumbnail, images and the list of executor to-do items. onCreate reads "orderId"
 * and calls getData. getData posts the id and parses the reply with Gson. If the code is 0, it
 * calls setData and then getRealName; any other code shows the server message and stops. Tapping a
 * to-do item opens a completion screen chosen by its workTypeMode. The MediaPlayer created in
 * initAudio is shared with onPause and onDestroy.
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
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityQualityDistributedBinding;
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

public class QualityDistributedActivity extends BaseActivity<ActivityQualityDistributedBinding> {

    /**
     * Taken from the intent, with 0 when the extra is absent, and sent as the "orderId" request
     * parameter.
     */
    private int orderId = 0;
    private OrderDetailBean orderDetailBean;
    /**
     * Created only when the voice field holds exactly one URL. It stays null otherwise, which is
     * why onPause and onDestroy check it.
     */
    private MediaPlayer mediaPlayer;
    private ExecutorListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_distributed);
        orderId = getIntent().getIntExtra("orderId", 0);
        setTitle("工单查看");
        getData();
    }

    private void getData() {
        // The progress dialog opened here is closed in both onSuccess and onFinish, so it is
        // dismissed even when the request fails.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://orders.example/api/v1/orders/detail")
                .tag(this).params("orderId", orderId).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                Gson gson = new Gson();
                orderDetailBean = gson.fromJson(response.body(), OrderDetailBean.class);
                // On a nonzero code, neither setData nor getRealName runs, so every view keeps its
                // layout defaults.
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
        // A fresh adapter is built and cleared before addAll, so the list holds only this
        // response's to-do items.
        adapter = new ExecutorListAdapter(this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((item, position) -> {
            if (item.getWorkTypeMode() == 1) {
                Intent intent = new Intent(QualityDistributedActivity.this, RepairCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            } else if (item.getWorkTypeMode() == 2) {
                Intent intent = new Intent(QualityDistributedActivity.this, CleaningCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            } else if (item.getWorkTypeMode() == 3) {
                Intent intent = new Intent(QualityDistributedActivity.this, TransportCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            } else if (item.getWorkTypeMode() == 4) {
                Intent intent = new Intent(QualityDistributedActivity.this, WarningCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            } else if (item.getWorkTypeMode() == 15) {
                Intent intent = new Intent(QualityDistributedActivity.this, QualityCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            }
        });

    }

    private void setData(OrderDetailBean.DataBean data) {
        bindingView.tvTitle.setText(data.getWorkTypeModeText()+"工单" );
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        // Modes 1 to 5 each get their own label; any other value, including 0, falls through to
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


        //图片要检测一下
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            // The media section is hidden only when both videos and images are blank after
            // trimming. initVideo and initPictures still run below, but each does nothing for an
            // empty string.
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
        //取消理由
        if (data.getOrderMode() == 2 || data.getOrderMode() == 3) {
            // The reason block is made visible only for modes 2 and 3; for other modes it keeps
            // its layout visibility.
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
        }

        // The content section is hidden only when both the text and the voices are empty. A null
        // voices value is turned into "" before trimming, so initAudio never receives null.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        // Trimming makes a value of only spaces count as "no video".
        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());
    }

    private void initPictures(String images) {
        if(!TextUtils.isEmpty(images)){
            // "a.jpg,b.jpg" yields two entries, added to the picker in order. The copy below is
            // handed to the viewer and indexed by childPosition.
            final List<String> picUrl = Arrays.asList(images.split(","));
            List<String> pictures = new ArrayList<>(picUrl);
            for(int i = 0;i< picUrl.size();i++){
                bindingView.taskMedia.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int groupPosition) {
                }

                @Override
                public void delOnclickListener(int groupPosition, int childPosition) {
                }

                @Override
                public void picOnclickListener(int groupPosition, int childPosition) {
                    PhotoImageActivity.start(QualityDistributedActivity.this,childPosition,pictures);
                }
            });
            bindingView.taskMedia.ivPicker.show();
        }
    }

    private void initVideo(String videos) {
        final String videoUrl = videos;
        // The frame becomes visible before the thumbnail arrives. If the fetch returns null, the
        // frame stays visible with no image and no click handler.
        if(!TextUtils.isEmpty(videoUrl)){
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is fetched on a background thread. The bitmap and click handler are
            // applied on the UI thread through runOnUiThread, since views may only be touched
            // there.
            new Thread(() -> {
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (netVideoBitmap == null) return;
                runOnUiThread(() -> {
                    bindingView.taskMedia.ivVideo.setImageBitmap(netVideoBitmap);
                    bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent(QualityDistributedActivity.this, VideoActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                            startActivity(intent);
                        }
                    });
                });
            }).start();
        }
    }

    private void initAudio(String voices) {
        final String audioUrl = voices;
        if (!TextUtils.isEmpty(audioUrl)) {
            // A value with a comma, meaning several clips, returns early. No player is created and
            // llPlayer keeps its current visibility.
            if (audioUrl.contains(",")) return;
            mediaPlayer = new MediaPlayer();
            // The player row appears only after preparation finishes. A duration of 10000 ms or
            // more shows whole seconds (12345 becomes "12″"); a shorter one shows one decimal
            // (3456 becomes "3.5″").
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(decimalFormat.format((double) duration / 1000) + "″");
                }
            });
            // If setDataSource throws, the failure is only logged. The player is never prepared,
            // so the row never becomes visible.
            try {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }
            // When playback ends, the row is enabled and the icon goes back to the play image,
            // ready for another tap.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only when the row is visible, which means the player is
                    // prepared, and only when it is not already playing. A tap during playback
                    // does nothing, and the icon switches to the stop image while playing.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        } else {
            // An empty voice value hides the player row, and no MediaPlayer is created.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop is called only while playing, but release always runs, freeing the player whether
        // or not it was prepared.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused when the screen loses focus. It resumes only when the user taps the
        // row again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }
}
