/*
 * Shows one work order fetched by the "orderId" intent extra and offers one action: revoking it
 * when "type" is 1, or grabbing it otherwise. onCreate reads both extras, labels the action
 * button, wires its click and calls getData. On a successful reply, setData fills the text views
 * and status, then passes the voice, video and image strings to initAudio, initVideo and
 * initPictures. A grab, or a revoke confirmed with a reason in a dialog, posts an EventBus event
 * and closes the screen. The MediaPlayer that initAudio may create is shared with the play button,
 * onPause and onDestroy.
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
import com.renrerex.gyndsupport.databinding.ActivityCleaningPendingBinding;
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

public class CleaningPendingActivity extends BaseActivity<ActivityCleaningPendingBinding> {

    /**
     * Defaults to 0 when the extra is missing and is sent unchanged as the orderId parameter of
     * every request.
     */
    private int orderId;
    /**
     * Created only when the order has exactly one voice URL, so it stays null otherwise; onPause
     * and onDestroy check for null before using it.
     */
    private MediaPlayer mediaPlayer;
    private OrderDetailBean orderDetailBean;
    private boolean isOpen;

    private int type;    //type==1 可以撤销  ==0  可以抢单

    /**
     * Kept as a field because cancelTaskOrder reads the reason text from this dialog after its
     * confirm button is tapped.
     */
    private MyAlertInputDialog myAlertInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_pending);
        orderId = getIntent().getIntExtra("orderId", 0);
        // A missing extra gives 0, which puts the screen in grab mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            bindingView.btRevoke.setText("撤销");
            bindingView.llInfo.setVisibility(View.GONE);
        } else {
            bindingView.btRevoke.setText("抢单");
            bindingView.llInfo.setVisibility(View.VISIBLE);
        }
        setTitle("工单查看");
        onClick();
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail").tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // A non-zero code means the server refused; its message is shown and the
                        // detail views stay unfilled.
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                        } else {
                            setData(orderDetailBean.getData());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void setData(OrderDetailBean.DataBean data) {
        bindingView.tvTitle.setText(data.getWorkTypeModeText() + "工单");
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        // orderMode values 1 to 5 each get their own label; any other value, such as 0 or 6, falls
        // through to the "evaluated" label.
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
        // The content block is hidden only when both text and voice are empty; TextUtils.isEmpty
        // treats null as empty, and a null voice is passed on as "".
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        // Unlike voices, the video and image strings are trimmed without a null check, so both
        // fields must be non-null here.
        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());

        // The media block is hidden only when both strings are empty; if only one is present, the
        // other's helper leaves its own views as they are.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
    }

    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)) {
            List<String> picUrl = new ArrayList<>();
            // Images arrive comma-separated, so "a.jpg,b.jpg" gives two picker entries; split
            // drops trailing empty pieces, so "a.jpg," gives one.
            picUrl.addAll(Arrays.asList(images.split(",")));
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int index) {

                }

                @Override
                public void picOnclickListener(int index, int photoCount) {
                    // The whole URL list goes to the viewer with the picker's photoCount; the
                    // tapped index itself is not passed on.
                    PhotoImageActivity.start(CleaningPendingActivity.this, photoCount, picUrl);
                }

                @Override
                public void delOnclickListener(int addCount, int position) {

                }
            });
            bindingView.taskMedia.ivPicker.show();
        }
    }

    private void initVideo(String video) {
        if (!TextUtils.isEmpty(video)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            // The frame is fetched on a plain thread and the view is touched only inside
            // runOnUiThread; if no bitmap comes back, the video frame stays visible with no image
            // and no click handler.
            new Thread(() -> {
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(video);
                if (netVideoBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(CleaningPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", video);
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
            // A string holding a comma, meaning more than one URL, is skipped entirely: no player
            // is created and llPlayer keeps its layout visibility.
            if (voice.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            //如果是用setDataSource（）加载一个网络资源需要较长的时间缓冲，于是就产生了这个方法。
            // 因为prepareAsync()方法是让系统开启一个后台线程去进行网络资源的缓冲
            // 而mediaPlayer.prepareAsync()不会阻塞主线程，当缓冲完成后系统会通过OnPreparedListener.onPrepared（）通知我们缓冲已经完成。
            mediaPlayer.setOnPreparedListener(mp -> {
                //音频装备完成回调
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                // Duration is in milliseconds: 12345 shows as "12″" through integer division,
                // while 4560 is under ten seconds and shows as "4.6″".
                int mediaDuration = mp.getDuration();
                if (mediaDuration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText((mediaDuration / 1000) + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(decimalFormat.format((double) mediaDuration / 1000) + "″");
                }
            });

            // If setDataSource throws, the failure is only logged; prepare never completes, so
            // onPrepared never runs and the player row is never shown.
            try {
                mediaPlayer.setDataSource(voice);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voice);
                e.printStackTrace();
            }
            // When playback ends, the icon goes back to the play image so the next tap can start
            // playback again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only once onPrepared has shown the row; a tap while audio is
                    // already playing does nothing, since there is no stop action.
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
                // The mode comes from the intent's type extra read in onCreate, not from the
                // order's status.
                if (type == 1) {
                    cancelTask();
                } else {
                    grab();
                }
            }
        });
    }

    private void grab() {
        // Unlike the other two requests, this progress dialog cannot be cancelled by the user;
        // onFinish closes it whether the call succeeds or fails.
        showProgress("加载中...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/grabOrders").tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                        } else {
                            CommonUtils.showToastLong("恭喜抢单成功");
                            // The "GrabRefresh" key is the tag that subscribers use to refresh the
                            // grab list before this screen closes.
                            EventBus.getDefault().post(new MessageEvent("GrabRefresh", "刷新抢单列表"));
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void cancelTask() {
        // A new dialog is built on every tap, replacing the previous one in the field, so
        // cancelTaskOrder always reads the most recently opened dialog.
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle("是否撤销订单？").setEditText("撤销订单原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network is checked first, then the reason must be non-empty after trimming;
                // only when both pass is the request sent.
                if (!ValidUtil.isNetworkReady(CleaningPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                } else if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请输入撤销订单原因");
                } else {
                    cancelTaskOrder();
                }
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        myAlertInputDialog.show();
    }

    private void cancelTaskOrder() {
        // Hides the soft keyboard that the dialog's text field may have left open.
        ValidUtil.hideKeyBoard(CleaningPendingActivity.this, bindingView.btRevoke);
        showProgressCancelable("正在取消...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/updateOrderModeByUser").tag(this)
                .params("orderId", orderId)
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // Only the code and message of the parsed reply are used; a non-zero code
                        // shows the server message and keeps the screen open.
                        TaskListDetailBean taskListDetailBean = new Gson().fromJson(response.body(), TaskListDetailBean.class);
                        if (taskListDetailBean.getCode() != 0) {
                            CommonUtils.showToast(taskListDetailBean.getMessage());
                        } else {
                            runOnUiThread(() -> {
                                CommonUtils.showToast("取消成功");
                                // A RefreshBean event tells subscribers to reload their lists
                                // before this screen finishes.
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            });
                        }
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
        // The player is stopped only if it is playing and is then released; it cannot be used
        // again after this.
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
        // A paused player reports isPlaying() as false, so tapping the row later resumes playback
        // from the paused position.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
