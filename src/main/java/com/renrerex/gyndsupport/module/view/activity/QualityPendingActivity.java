/*
 * Shows one work order, fetched by the id passed in the launching Intent, and lets the user either
 * revoke it or grab it depending on the "type" extra. onCreate reads orderId and type, labels the
 * action button, wires its click and calls getData, whose parsed response goes to setData. setData
 * fills the text views and hands the voice, video and image strings to initAudio, initVideo and
 * initPictures. Type 1 routes the button to cancelTask, which asks for a reason and then calls
 * cancelTaskOrder; any other type calls grab, and both actions post an EventBus event and close
 * the screen on success. The MediaPlayer that initAudio may create is shared with onPause and
 * onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityQualityPendingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskListDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QualityPendingActivity extends BaseActivity<ActivityQualityPendingBinding> {

    /**
     * Read from the "orderId" extra, defaulting to 0, and sent as the orderId parameter of the
     * detail, grab and revoke requests.
     */
    private int orderId;
    /**
     * Holds the last parsed detail response; it is assigned before its code is checked, so it can
     * hold an error response.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Created only when the order has exactly one voice URL; otherwise it stays null, which is why
     * onPause and onDestroy check it first.
     */
    private MediaPlayer mediaPlayer;
    private boolean isOpen;
    /**
     * 1 selects the revoke flow with the info block hidden; any other value, including the default
     * 0 when the extra is missing, selects the grab flow with the info block shown.
     */
    private int type;
    /**
     * Kept as a field so the confirm handler and cancelTaskOrder both read the reason typed into
     * the same dialog instance.
     */
    private MyAlertInputDialog myAlertInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_pending);
        orderId = getIntent().getIntExtra("orderId", 0);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            bindingView.btRevoke.setText("撤销");
            bindingView.llInfo.setVisibility(View.GONE);
        }else {
            bindingView.btRevoke.setText("抢单");
            bindingView.llInfo.setVisibility(View.VISIBLE);
        }
        setTitle("工单查看");
        // The listener only needs orderId and type, both already set above, so the button works
        // even while the detail is still loading.
        onClick();
        getData();
    }

    /**
     * Posts orderId and parses the body with Gson; a nonzero code shows the server message and
     * leaves the views unfilled, while code 0 passes the data to setData. onFinish closes the
     * progress dialog for failed requests as well.
     */
    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
                        setData(orderDetailBean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * Maps orderMode 1 to 5 to fixed status labels; any other value, such as 0 or 6, falls through
     * to the last label. The content block is hidden only when both the text and the voices are
     * empty.
     */
    private void setData(OrderDetailBean.DataBean data) {
        bindingView.tvTitle.setText(data.getWorkTypeModeText() + "工单");
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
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
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            // A null voices value is turned into an empty string before trimming, so initAudio
            // never receives null.
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        // Videos and images are trimmed without a null check, so both must be non-null strings;
        // the media block is hidden only when both are empty after trimming.
        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
    }

    /**
     * Treats images as a comma-separated URL list, e.g. "a.jpg,b.jpg" adds two picker items and
     * gives the viewer both URLs. Arrays.asList returns a fixed-size view, so the URLs are copied
     * into an ArrayList for the viewer.
     */
    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)) {
            List<String> strings = Arrays.asList(images.split(","));
            List<String> picUrl = new ArrayList<>(strings);
            for (int i = 0; i < strings.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(strings.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int max) {
                }

                @Override
                public void delOnclickListener(int position, int max) {

                }

                @Override
                public void picOnclickListener(int position, int max) {
                    // Opens the viewer with the picker's max value and the full URL list.
                    PhotoImageActivity.start(QualityPendingActivity.this, max, picUrl);
                }
            });
            // Called after all items and the listener are in place so the picker renders the
            // complete set.
            bindingView.taskMedia.ivPicker.show();
        }
    }

    /**
     * Shows the video frame at once, then loads a thumbnail from the network URL on a background
     * thread and posts the image and click handler back to the UI thread. If no bitmap comes back,
     * the frame stays visible with no image and no click handler.
     */
    private void initVideo(final String url) {
        if (!TextUtils.isEmpty(url)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                final Bitmap videoBitmap = CommonUtils.getNetVideoBitmap(url);
                if (videoBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(videoBitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(QualityPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", url);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private void initAudio(final String url) {
        if (!TextUtils.isEmpty(url)) {
            // With several URLs the method returns before a player is created, so mediaPlayer
            // stays null and the player row gets no click handler.
            if (url.contains(",")) {//多条音频时不加载
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row is made visible only once preparation succeeds, so the duration label
            // is always filled when it appears.
            mediaPlayer.setOnPreparedListener(player -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = player.getDuration();//获取音频的时间
                // The duration is in milliseconds: 12345 shows "12″" by integer division, while
                // 4560 is formatted with one decimal as "4.6″".
                if (duration >= 10000) {//如果音频不少于10s 直接向下取整
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    String time = decimalFormat.format(duration / 1000.0);
                    bindingView.taskContent.tvPlayer.setText(time + "″");
                }
            });
            // prepareAsync returns at once and the prepared listener fires later; if setDataSource
            // throws, the error is only logged and the prepared listener never runs.
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + url);
                e.printStackTrace();
            }
            // Resets the icon to the play image when playback ends, so the next tap can start it
            // again.
            mediaPlayer.setOnCompletionListener(player -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Taps count only once the row is visible, and a tap during playback is
                    // ignored, so playback is never restarted from the middle.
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

    private void onClick() {
        bindingView.btRevoke.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (type == 1) {
                    cancelTask();
                } else {
                    grab();
                }
            }
        });
    }

    /**
     * Parses the reply as BaseBean; a nonzero code shows the server message and keeps the screen
     * open. On success it posts a "GrabRefresh" MessageEvent for subscribers that list grabbable
     * orders, then finishes.
     */
    private void grab() {
        showProgress("加载中...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/grabOrders")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        CommonUtils.showToastLong("恭喜抢单成功");
                        EventBus.getDefault().post(new MessageEvent("GrabRefresh", "刷新抢单列表"));
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * Builds the reason dialog; confirm first checks the network, then requires a non-blank
     * trimmed reason before calling cancelTaskOrder. The cancel button's handler does nothing
     * itself.
     */
    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle("是否撤销订单？");
        myAlertInputDialog.setEditText("撤销订单原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(QualityPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请输入撤销订单原因");
                    return;
                }
                cancelTaskOrder();
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        myAlertInputDialog.show();
    }

    /**
     * Hides the keyboard, then sends orderId with the trimmed reason read again from the dialog.
     * Only the code and message of the parsed TaskListDetailBean are used; code 0 posts a
     * RefreshBean and finishes.
     */
    private void cancelTaskOrder() {
        ValidUtil.hideKeyBoard(this, bindingView.btRevoke);
        showProgressCancelable("正在取消...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/updateOrderModeByUser")
                .tag(this)
                .params("orderId", orderId)
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        TaskListDetailBean taskListDetailBean = new Gson().fromJson(response.body(), TaskListDetailBean.class);
                        if (taskListDetailBean.getCode() != 0) {
                            CommonUtils.showToast(taskListDetailBean.getMessage());
                            return;
                        }
                        runOnUiThread(() -> {
                            CommonUtils.showToast("取消成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        });
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * Stops playback only if it is running, then releases the player, after which it must not be
     * used again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Pausing leaves isPlaying false, so a later tap on the player row resumes playback through
     * start.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

}
