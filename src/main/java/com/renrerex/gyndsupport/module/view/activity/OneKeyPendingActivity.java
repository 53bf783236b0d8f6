/*
 * Shows one work order, loaded by the orderId intent extra, and lets the user either revoke it or
 * grab it. The type extra decides the mode: 1 means revoke, and any other value means grab.
 * getData fetches the order detail, and setData fills the contact, status, content, voice, video
 * and picture views from it. A successful grab or revoke posts an EventBus event and then closes
 * the screen. The single MediaPlayer field is created in initAudio, paused in onPause and released
 * in onDestroy.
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
import com.renrerex.gyndsupport.databinding.ActivityOneKeyPendingBinding;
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

/**
 * 一键待办
 */

public class OneKeyPendingActivity extends BaseActivity<ActivityOneKeyPendingBinding> {
    /**
     * Read once in onCreate, with 0 when the extra is missing, and sent as the orderId parameter
     * by the detail, grab and revoke requests.
     */
    private int orderId;
    private OrderDetailBean orderDetailBean;
    private MediaPlayer mediaPlayer;
    /**
     * 1 selects revoke mode; any other value, including a missing extra (0), selects grab mode and
     * shows the info section.
     */
    private  int type;
    /**
     * Kept as a field so that cancelTaskOrder can read the reason typed into the same dialog after
     * the confirm button passes its checks.
     */
    private MyAlertInputDialog myAlertInputDialog;
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_pending);
        orderId = getIntent().getIntExtra("orderId", 0);
        type= getIntent().getIntExtra("type", 0);
        // The button label and the info section's visibility are set before the data arrives; the
        // click handler in onClick checks type again at click time.
        if(type==1){
            bindingView.btRevoke.setText("撤销");
            bindingView.llInfo.setVisibility(View.GONE);
        }else {
            bindingView.btRevoke.setText("抢单");
            bindingView.llInfo.setVisibility(View.VISIBLE);
        }
        setTitle("工单查看");
        onClick();
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/detail")
                .tag(this);
        postRequest.params("orderId", orderId);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // A non-zero code shows the server message and returns, so the views keep their
                // layout defaults. closeProgress runs here and again in onFinish, so the dialog
                // also closes on failure.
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

    private void setData(OrderDetailBean.DataBean data) {
        // The contact block is hidden only when name, phone and address are all empty; if any one
        // of them has text, the block shows.
        if (TextUtils.isEmpty(data.getName()) && TextUtils.isEmpty(data.getPhone()) && TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }
        // Each contact field is written as either its value or an empty string, so no field keeps
        // text from before.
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
        bindingView.tvTitle.setText(data.getWorkTypeModeText() + "工单");
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        // Maps orderMode 1 to 5 to their status labels. Any other value, for example 0 or 6, falls
        // through to the last label ("evaluated").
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
        // The content section is hidden only when both the text and the voice URL are empty. The
        // voice value is null-checked before trim, and initAudio then hides the player row itself
        // when the voice is empty.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        // Both strings are trimmed before use. The media section is hidden only when both the
        // video and the image strings are empty after trimming.
        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
    }

    private void initPictures(String imagesStr) {
        if (!TextUtils.isEmpty(imagesStr)) {
            //显示图片
            String[] imgs = imagesStr.split(",");
            List<String> imgUrl = Arrays.asList(imgs);
            List<String> picUrl = new ArrayList<>(imgUrl);
            for (int i = 0; i < imgUrl.size(); i++) {
                IVBean ivBean = new IVBean(imgUrl.get(i));
                bindingView.taskMedia.ivPicker.addData(ivBean);
            }
            // Only the picture-click callback acts; the add and delete callbacks do nothing.
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int i) {

                }

                @Override
                public void picOnclickListener(int i, int i1) {
                    PhotoImageActivity.start(OneKeyPendingActivity.this, i1, picUrl);
                }

                @Override
                public void delOnclickListener(int i, int i1) {

                }
            });
            bindingView.taskMedia.ivPicker.show();
        }
    }

    private void initVideo(final String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is fetched on a background thread. The image and the click-to-play
            // listener are set on the UI thread only when a bitmap comes back, so on failure the
            // frame shows with no image and no click action.
            new Thread(() -> {
                final Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                Intent intent = new Intent(OneKeyPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private void initAudio(String voice) {
        if (!TextUtils.isEmpty(voice)) {
            // A voice value that contains a comma returns early: no player is created, and the
            // player row's visibility is left as the layout set it.
            if (voice.contains(",")) {
                return;
            }
            //准备播放语音
            mediaPlayer = new MediaPlayer();
            // Runs once preparation finishes; it shows the player row and formats the duration. At
            // 10000 ms or more it shows whole seconds, for example 12345 ms becomes "12″"; below
            // that it shows one decimal, for example 3456 ms becomes "3.5″".
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mediaPlayer.getDuration();
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format(duration / 1000.0) + "″");
                }
            });
            // If setDataSource or prepareAsync throws, the error is only logged. The prepared
            // listener then never fires, so the player row never becomes visible.
            try {
                mediaPlayer.setDataSource(voice);
                mediaPlayer.prepareAsync();//准备音频资源
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voice);
                e.printStackTrace();
            }
            // On completion the icon resets to the play image, so the next click can start
            // playback again.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Playback starts only when the row is visible, which happens only after
                    // preparation, and only when it is not already playing. While it plays, the
                    // stop icon is shown.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        } else {
            // An empty voice URL hides the player row, and mediaPlayer stays null.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }
    private void onClick() {

        bindingView.btRevoke.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                //撤销或者抢单
                if(type==1){
                    cancelTask();
                }else {
                    grab();
                }
            }
        });
    }

    /**
     * Posts the orderId to the grab endpoint. Code 0 shows a success toast, posts a MessageEvent
     * tagged "GrabRefresh" and finishes the screen; any other code shows the server message. The
     * progress dialog is closed in onFinish.
     */
    private void grab() {
        showProgress("加载中...");
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/grabOrders")
                .tag(this);
        postRequest.params("orderId", orderId);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
              BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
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

    private void cancelTask() {
        // A new dialog is built on each call and replaces the field. The confirm button first
        // requires a network connection and then a non-empty trimmed reason; only then does it
        // call cancelTaskOrder.
        myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle("是否撤销订单？");
        myAlertInputDialog.setEditText("撤销订单原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!ValidUtil.isNetworkReady(OneKeyPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                } else {
                    String reason = myAlertInputDialog.getContentEditText().getText().toString().trim();
                    if (TextUtils.isEmpty(reason)) {
                        CommonUtils.showToast("请输入撤销订单原因");
                    } else {
                        cancelTaskOrder();
                    }
                }
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

            }
        });
        myAlertInputDialog.show();
    }

    /**
     * Hides the keyboard and sends the orderId together with the reason, read again from the
     * dialog's input. On code 0 it shows a toast, posts a RefreshBean and finishes the screen,
     * inside runOnUiThread.
     */
    private void cancelTaskOrder() {
        ValidUtil.hideKeyBoard(this, bindingView.btRevoke);
        showProgressCancelable("正在取消...");
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/updateOrderModeByUser")
                .tag(this);
        postRequest.params("orderId", orderId);
        postRequest.params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        postRequest.execute(new StrCallback(this) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mediaPlayer is null when there was no voice or when the voice held several URLs.
        // Otherwise it is stopped only if it is playing, and then released.
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground. isPlaying is then false, so a
        // later click on the player row resumes it through start.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
