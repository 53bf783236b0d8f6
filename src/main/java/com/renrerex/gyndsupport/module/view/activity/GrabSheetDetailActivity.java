/*
 * Loads one order's details by the order id passed in the intent, shows its contact, text, voice,
 * video and picture fields, and lets the user grab the order. onCreate reads the extras, then
 * getData posts the detail request. On a zero result code, initView fills the views, hands each
 * media string to its own helper and wires the grab button. grab posts the grab request; on
 * success it broadcasts a "GrabRefresh" event and closes the screen. The single MediaPlayer field
 * is created by initVoice and released in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityGrabSheetDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.TaskListDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GrabSheetDetailActivity extends BaseActivity<ActivityGrabSheetDetailBinding> {

    private String title;
    /**
     * Defaults to 0 when the extra is absent; the same value is sent as the orderId parameter of
     * both the detail and the grab request.
     */
    private int orderId;
    /**
     * Stays null unless the voices string is a single non-empty URL, so onDestroy must null-check
     * it before releasing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Tracks whether the task-info panel is expanded; starts false to match initExpand(false) in
     * isShowInit.
     */
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_sheet_detail);

        title = getIntent().getStringExtra("title");
        orderId = getIntent().getIntExtra("orderId", 0);
        setTitle("工单查看");

        // The expand toggle is set up right after the request starts, so it works before the
        // response arrives and even if the load fails.
        getData();
        isShowInit();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // Frees the player's native resources and clears the field so no later call reuses a
            // released player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    private void isShowInit() {
        //初始化为不展开状态
        bindingView.taskInfo.expandView.initExpand(false);
        // Each tap flips isOpen and makes the panel and arrow icon agree with it: open shows
        // icon_down, closed shows icon_right.
        bindingView.taskInfo.img.setOnClickListener(view -> {
            if (!isOpen) {
                isOpen = true;
                bindingView.taskInfo.expandView.open();
                bindingView.taskInfo.img.setImageResource(R.mipmap.icon_down);
            } else {
                isOpen = false;
                bindingView.taskInfo.expandView.close();
                bindingView.taskInfo.img.setImageResource(R.mipmap.icon_right);
            }
        });
    }

    private void getData() {
        showProgress("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/server/orders/queryDetail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                TaskListDetailBean bean = new Gson().fromJson(response.body(), TaskListDetailBean.class);
                // Any non-zero code is a server-side rejection: its message is shown and the
                // views, including the grab button, are left unbound.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                initView(bean);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the loading dialog from showProgress is closed
                // either way.
                closeProgress();
            }
        });
    }

    private void initView(TaskListDetailBean bean) {
        bindingView.taskInfo.tvExecutor.setText(bean.getData().getRealName());
        bindingView.taskInfo.tvDepartment.setText(bean.getData().getDepName());
        bindingView.taskInfo.tvMobile.setText(bean.getData().getMobile());
        bindingView.taskContent.tvContent.setText(bean.getData().getContent());

        //语音
        initVoice(bean.getData().getVoices().trim());
        //视频、图片
        if (TextUtils.isEmpty(bean.getData().getVideos().trim())&&
                TextUtils.isEmpty(bean.getData().getImages().trim())) {
            // The whole media block is hidden only when both videos and images are empty;
            // otherwise each helper hides just its own part when its string is empty.
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(bean.getData().getVideos().trim());
            initPictures(bean.getData().getImages().trim());
        }
        // The grab button gets its listener only here, so it does nothing until the detail has
        // loaded with code 0.
        bindingView.tvGrab.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                grab();
            }
        });
    }

    private void grab() {
        showProgress("加载中...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/grabOrders")
                .tag(this)
                .params("orderId",orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean bean = new Gson().fromJson(response.body(),BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // On success a MessageEvent tagged "GrabRefresh" is posted;
                        // GrabSheetListActivity reloads its list from page 1 on that tag, and this
                        // screen then finishes.
                        CommonUtils.showToastLong("恭喜抢单成功");
                        EventBus.getDefault().post(new MessageEvent("GrabRefresh","刷新抢单列表"));
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void initVoice(String voices) {
        if (!TextUtils.isEmpty(voices)) {
            // A comma means several recordings; the method returns without creating a player and
            // leaves the player row as it is.
            if (voices.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(voices);
                // prepareAsync returns at once; the prepared listener below is what makes the row
                // visible and sets the duration label.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    int duration = mp.getDuration();
                    // Duration is in milliseconds. From ten seconds up it shows whole seconds:
                    // 12345 gives "12″". Below that it shows one decimal place: 4560 gives 4.56,
                    // formatted as "4.6″".
                    if (duration >= 10000) {
                        bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.0");
                        bindingView.taskContent.tvPlayer.setText(df.format(duration / 1000.0) + "″");
                    }
                });
            } catch (IOException e) {
                // If setDataSource fails, the player is never prepared, so the row is not made
                // visible by the prepared listener.
                e.printStackTrace();
            }
//播放完毕，更新UI
            mediaPlayer.setOnCompletionListener(mp -> {
                // On completion the row is re-enabled and the icon returns to the play drawable.
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only once preparation has made the row visible and only if
                    // not already playing; the icon switches to the stop drawable while it plays.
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


    private void initVideo(String videos) {
        if (!TextUtils.isEmpty(videos)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            // The frame is fetched from the network on a worker thread. If the bitmap is null, the
            // frame stays visible but has no thumbnail and no click handler.
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(videos);
                if (bitmap != null) {
                    // The bitmap and click listener are applied on the UI thread, because views
                    // cannot be touched from the worker thread.
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(GrabSheetDetailActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videos);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        } else {
            bindingView.taskContent.flVideo.setVisibility(View.GONE);
        }
    }

    private void initPictures(String images) {
        if (TextUtils.isEmpty(images)) {
            bindingView.taskContent.ivPicker.setVisibility(View.GONE);
        } else {
            // "a.jpg,b.jpg" splits into two URLs, each added as an IVBean. urlArr is the
            // fixed-size view used for the loop; picUrl is a resizable copy handed to the viewer.
            String[] picUrlArr = images.split(",");
            List<String> urlArr = Arrays.asList(picUrlArr);
            List<String> picUrl = new ArrayList<>(urlArr);
            for (int i = 0; i < urlArr.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(urlArr.get(i)));
            }
            bindingView.taskContent.ivPicker.setShowDel(false);
            // With deletion hidden and the maximum equal to the picture count, the grid is
            // display-only; the add and delete callbacks are left empty.
            bindingView.taskContent.ivPicker.setMaxNum(urlArr.size());
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int group) {

                }

                @Override
                public void delOnclickListener(int group, int index) {

                }

                @Override
                public void picOnclickListener(int group, int index) {
                    // Opens the viewer at the tapped index over the full URL list.
                    PhotoImageActivity.start(GrabSheetDetailActivity.this, index, picUrl);
                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }
}
