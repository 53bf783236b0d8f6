/*
 * Loads one work order by the id passed in the launching intent and fills a detail screen with it.
 * onCreate reads orderId and calls getData, which posts it to the detail endpoint and parses the
 * reply with Gson; on code 0 setData fills the header, status, contact, cancel reason, content and
 * media views, and getRealName then builds the clickable to-do list. Pictures go into a picker, a
 * video thumbnail is fetched on a background thread, and a single voice clip is prepared
 * asynchronously in a MediaPlayer. That player field is shared with onPause and onDestroy, which
 * pause it and release it.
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
import com.renrerex.gyndsupport.databinding.ActivityOneKeyDistributedBinding;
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

public class OneKeyDistributedActivity extends BaseActivity<ActivityOneKeyDistributedBinding> {

    /**
     * Holds the last parsed reply; it is assigned even when the server code is nonzero.
     */
    private OrderDetailBean orderDetailBean;
    private int orderId;
    private ExecutorListAdapter adapter;
    /**
     * Stays null unless initAudio gets exactly one voice URL, so the lifecycle methods below check
     * for null first.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_distributed);
        // A missing extra gives 0, which is still sent to the server as the order id.
        orderId = getIntent().getIntExtra("orderId", 0);
        setTitle("工单查看");
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        // The request is tagged with this activity so it can be found by that tag later.
        HttpUtil.getInstance().doPost("http://orders.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // onFinish closes the dialog again; it runs after errors too, so the
                        // dialog also closes when the request fails.
                        closeProgress();
                        Gson gson = new Gson();
                        orderDetailBean = gson.fromJson(response.body(), OrderDetailBean.class);
                        // Any nonzero code shows the server message and leaves every view
                        // unfilled.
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
        // A new adapter is created and attached on each call, with a vertical linear layout,
        // before the to-do items are loaded into it.
        adapter = new ExecutorListAdapter(OneKeyDistributedActivity.this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((item, position) -> {
            if (item.getTodoMode() == 3) {
                if (item.getWorkTypeMode() == 1) {
                    Intent intent = new Intent(OneKeyDistributedActivity.this, RepairCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                } else if (item.getWorkTypeMode() == 2 || item.getWorkTypeMode() == 0) {
                    Intent intent = new Intent(OneKeyDistributedActivity.this, CleaningCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                } else if (item.getWorkTypeMode() == 3) {
                    Intent intent = new Intent(OneKeyDistributedActivity.this, TransportCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                } else if (item.getWorkTypeMode() == 4) {
                    Intent intent = new Intent(OneKeyDistributedActivity.this, WarningCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                } else if (item.getWorkTypeMode() == 15) {
                    Intent intent = new Intent(OneKeyDistributedActivity.this, QualityCompleteActivity.class);
                    intent.putExtra("todoList", item);
                    startActivity(intent);
                }
            }
        });
    }

    private void setData(OrderDetailBean.DataBean data) {
        bindingView.tvTitle.setText(data.getWorkTypeModeText() + "工单");
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        // orderMode values 1 to 5 each get their own label; any other value, including 0, falls
        // through to the last label.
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
        // Both strings are trimmed, so whitespace alone counts as empty. There is no else branch,
        // so the media block otherwise keeps its layout visibility.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
        // The contact section is hidden only when name, phone and address are all empty.
        if (TextUtils.isEmpty(data.getName()) && TextUtils.isEmpty(data.getPhone()) && TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }
        // Empty values are written as "" so the fields show nothing instead of whatever text the
        // layout gave them.
        if (!TextUtils.isEmpty(data.getName())) {
            bindingView.taskLxr.etName.setText(data.getName());
        } else {
            bindingView.taskLxr.etName.setText("");
        }
        if (!TextUtils.isEmpty(data.getPhone())) {
            bindingView.taskLxr.etPhone.setText(data.getPhone());
        } else {
            bindingView.taskLxr.etPhone.setText("");
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.address.setText(data.getAddress());
        } else {
            bindingView.taskLxr.address.setText("");
        }
        // The reason block is shown only for orderMode 2 or 3; for other modes its visibility is
        // left as the layout sets it.
        if(data.getOrderMode() == 2 || data.getOrderMode() == 3){
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
        }
        // The block is hidden only when both text and voice are empty.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            // A null voice string becomes "", and initAudio then hides the player row.
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }

        // Both are always called; each one does nothing when its string is empty.
        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());
    }

    private void initPictures(final String pictures) {
        if (!TextUtils.isEmpty(pictures)) {
            // The string is split on commas, so "a.jpg,b.jpg" gives two entries and trailing empty
            // pieces are dropped. The copy in picUrl is the list the full-screen viewer receives,
            // together with the tapped position.
            List<String> pics = Arrays.asList(pictures.split(","));
            List<String> picUrl = new ArrayList<>(pics);
            for (int i = 0; i < pics.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(pics.get(i)));
            }

            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {

                @Override
                public void addOnclickListener(int type) {

                }

                @Override
                public void delOnclickListener(int type, int position) {

                }

                @Override
                public void picOnclickListener(int type, int position) {
                    // Only a tap on a picture does anything here; the add and delete callbacks are
                    // left empty.
                    PhotoImageActivity.start(OneKeyDistributedActivity.this, position, picUrl);
                }
            });
            // show is called after all pictures are added, so the picker shows the whole list at
            // once.
            bindingView.taskMedia.ivPicker.show();
        }
    }

    // 设置视频预览
    private void initVideo(final String videos) {
        // The whole trimmed string is used as one video URL, without splitting on commas.
        if (!TextUtils.isEmpty(videos)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is fetched on a separate thread. When it returns null, the frame stays
            // visible with no image and no click handler.
            new Thread(() -> {
                final Bitmap bitmap = CommonUtils.getNetVideoBitmap(videos);
                if (bitmap != null) {
                    // The image and the click handler must be set on the UI thread, so they are
                    // posted back with runOnUiThread.
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(OneKeyDistributedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videos);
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
            // Several comma-separated clips return early, so mediaPlayer stays null and the player
            // row keeps its layout visibility.
            if (voices.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The listener is set before prepareAsync so it is already in place when preparation
            // ends, and the player row appears only at that point.
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // The duration is in milliseconds. At 10000 or more it shows truncated whole
                // seconds, so 12345 becomes "12″". Below that it shows one decimal, so 3456
                // becomes "3.5″".
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format((double) duration / 1000) + "″");
                }
            });
            try {
                mediaPlayer.setDataSource(voices);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voices);
                e.printStackTrace();
            }
            // When playback ends, the icon goes back to the play drawable.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only when the row is visible, which happens after
                    // preparation, and the clip is not already playing, so taps during playback
                    // are ignored.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                        bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        } else {
            // An empty voice string hides the player row directly.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped if it is playing and then released; after that the field still
        // points to the released player.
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
        // The player is only paused here, not released, so a later tap calls start again, which
        // resumes from the paused position.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }
}
