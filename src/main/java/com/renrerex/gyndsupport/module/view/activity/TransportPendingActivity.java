/*
 * Shows one work order's details and lets the user either grab the order or revoke their own
 * order, depending on the integer passed in the "type" extra. onCreate reads the intent extras,
 * labels the action button, attaches its click handler, then getData posts the order id and hands
 * the parsed detail to setData, which fills the views. setData passes the order's media strings to
 * initAudio, initVideo and initPictures, which build the voice player, the video thumbnail and the
 * image grid. Grabbing posts straight away; revoking first asks for a reason in a dialog, then
 * cancelTaskOrder posts it. The single MediaPlayer, created only for one audio URL, is paused in
 * onPause and released in onDestroy.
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
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CyclicTransportationAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportPendingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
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
 * 运送工单详情
 */
public class TransportPendingActivity extends BaseActivity<ActivityTransportPendingBinding> {
    /**
     * Filled from the launching intent, each defaulting to 0 when the extra is absent; orderId is
     * the only parameter sent with every request, and type picks the button's action at click
     * time.
     */
    private int orderId, froms, type, sweepConfig;
    private TransportTypeDetailAdapter2 adapter;

    /**
     * Stays null unless initAudio receives exactly one non-empty audio URL, which is why onPause
     * and onDestroy check for null first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Holds the most recently parsed detail response; it is replaced on each successful getData
     * call.
     */
    private OrderDetailBean orderDetailBean;
    private boolean isOpen;
    /**
     * Kept as a field so cancelTaskOrder can read the typed reason from the same dialog after the
     * confirm button is pressed.
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Only created when the order's sample string is non-empty; otherwise it stays null.
     */
    private CyclicTransportationAdapter cyclicTransportationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_pending);
        orderId = getIntent().getIntExtra("orderId", 0);
        froms = getIntent().getIntExtra("froms", 0);
        sweepConfig = getIntent().getIntExtra("sweepConfig", 0);
        type = getIntent().getIntExtra("type", 0);//0 是可抢单1是进行中的单子
        // Only type 1 gets the revoke label and hides the info block; every other value, including
        // the default 0, is treated as a grabbable order.
        if (type == 1) {//自己发起的单子，显示撤销
            bindingView.btRevoke.setText("撤销");
            bindingView.llInfo.setVisibility(View.GONE);
        } else {//可抢单
            bindingView.btRevoke.setText("抢单");
            bindingView.llInfo.setVisibility(View.VISIBLE);
        }
        setTitle("工单查看");
        // The button handler needs only orderId and type, both set above, so it works even before
        // the detail request returns.
        onClick();
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Closing here hides the spinner before the views are filled; onFinish
                        // closes it again and also covers the error path where onSuccess is not
                        // called.
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // A non-zero code means the server rejected the request: its message is
                        // shown and the views are left unfilled.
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
        // Work type mapping: 1 repair, 2 cleaning, 0 one-key call, 3 transport; any other value
        // falls through to hazard warning.
        if (data.getWorkTypeMode() == 1) {
            bindingView.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 0) {
            bindingView.tvTitle.setText("一键呼叫工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.tvTitle.setText("运送工单");
        } else {
            bindingView.tvTitle.setText("隐患预警工单");
        }
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());

        // Order state mapping 1 to 5 is pending, revoked, cancelled, dispatched, completed; any
        // other value, including 0, is shown as evaluated.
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

        // 标本
        if (!TextUtils.isEmpty(data.getOc().getSample())) {
            bindingView.taskTransport.llSp.setVisibility(View.VISIBLE);
            cyclicTransportationAdapter = new CyclicTransportationAdapter(this);
            bindingView.taskTransport.recycleView.setLayoutManager(new LinearLayoutManager(this));
            bindingView.taskTransport.recycleView.setAdapter(cyclicTransportationAdapter);
            // The samples arrive as one comma-separated string, and each part becomes one row; for
            // example "A,B,C" gives three rows and a total of 3, while "A,B," gives two because
            // String.split drops trailing empty parts.
            List<String> asList = java.util.Arrays.asList(data.getOc().getSample().split(","));
            for (int i = 0; i < asList.size(); i++) {
                CyclicTransportationListBean cyclicTransportationListBean = new CyclicTransportationListBean();
                cyclicTransportationListBean.setName(asList.get(i));
                cyclicTransportationAdapter.add(cyclicTransportationListBean);
            }
            // Rows are display-only here, so deletion is switched off before the list is redrawn.
            cyclicTransportationAdapter.setShowDel(false);
            cyclicTransportationAdapter.notifyDataSetChanged();
            bindingView.taskTransport.number.setText("合计：" + cyclicTransportationAdapter.getData().size());
        } else {
            bindingView.taskTransport.llSp.setVisibility(View.GONE);
        }

        // Both getVideos and getImages are trimmed without a null check, so both must be non-null;
        // the media block is hidden only when both are blank.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }

        // 制定路线
        if (TextUtils.isEmpty(data.getOc().getStartName()) && TextUtils.isEmpty(data.getOc().getEndName())) {
            // Hidden only when both route ends are empty; if just one is missing, only that label
            // is hidden and the other still shows.
            bindingView.taskTransport.llRoute.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.getOc().getStartName())) {
                bindingView.taskTransport.tvTransportPath1.setVisibility(View.GONE);
            } else {
                bindingView.taskTransport.tvTransportPath1.setText(data.getOc().getStartName());
            }
            if (TextUtils.isEmpty(data.getOc().getEndName())) {
                bindingView.taskTransport.tvTransportPath2.setVisibility(View.GONE);
            } else {
                bindingView.taskTransport.tvTransportPath2.setText(data.getOc().getEndName());
            }
        }
        // Visibility depends only on the requested time; the completion time is written as
        // received, even if it is empty.
        if (TextUtils.isEmpty(data.getOc().getXqTime())) {
            bindingView.taskTransport.llTime.setVisibility(View.GONE);
        } else {
            bindingView.taskTransport.tvTime1.setText(data.getOc().getXqTime());
            bindingView.taskTransport.tvTime2.setText(data.getOc().getYwcTime());
        }

        bindingView.taskTransport.tvTransportType.setText(data.getOc().getTypeName());
        // Despite the view names, the transport-type label in the new block shows the priority and
        // the time label shows the device name.
        bindingView.taskTransportNew.tvTransportType.setText(data.getOc().getPriority());
        bindingView.taskTransportNew.tvTransportTime.setText(data.getOc().getDeviceName());

        // 联系人
        if (TextUtils.isEmpty(data.getOc().getName()) || TextUtils.isEmpty(data.getOc().getPhone())) {
            // The contact block needs both a name and a phone; if either is empty the whole block
            // is hidden.
            bindingView.taskTransportNew.lxrxx.setVisibility(View.GONE);
        } else {
            bindingView.taskTransportNew.etName.setText(data.getOc().getName());
            bindingView.taskTransportNew.etPhone.setText(data.getOc().getPhone());
        }
        // 病人基础信息
        if (data.getOc().getConveyTypeCate() == 1) {
            // Category 1 shows the patient block, and every field is read from getOcp(), so the
            // patient object must be present for this category.
            bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            bindingView.taskTransportNew.etCh.setText(data.getOc().getOcp().getBedNumber());
            bindingView.taskTransportNew.etBrName.setText(data.getOc().getOcp().getName());
            bindingView.taskTransportNew.etBah.setText(data.getOc().getOcp().getBaNumber());

            // Gender 1 is male and 2 is female; any other code, such as 0, shows unknown.
            if (data.getOc().getOcp().getGender() == 1) {
                bindingView.taskTransportNew.tvXb.setText("男");
            } else if (data.getOc().getOcp().getGender() == 2) {
                bindingView.taskTransportNew.tvXb.setText("女");
            } else {
                bindingView.taskTransportNew.tvXb.setText("未知");
            }

            // The checkbox is set explicitly either way, so it shows exactly back == 1 no matter
            // what the layout default is.
            if (data.getOc().getOcp().getBack() == 1) {
                bindingView.taskTransportNew.ckWf.setChecked(true);
            } else {
                bindingView.taskTransportNew.ckWf.setChecked(false);
            }
        } else {
            bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            // Content and voice share a section that is hidden only when both are empty; a null
            // voice string becomes "" so initAudio hides the player row.
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }

        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());
    }

    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)) {
            // The list from Arrays.asList is a fixed-size view; picUrl is a separate ArrayList
            // that the click listener captures. For "a.jpg,b.jpg" two tiles are added, and tapping
            // the second opens the viewer at position 1 with both URLs.
            List<String> asList = java.util.Arrays.asList(images.split(","));
            List<String> picUrl = new ArrayList<>(asList);
            for (int i = 0; i < asList.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(asList.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {

                // The add and delete callbacks do nothing, which leaves the picker as a viewer
                // only.
                @Override
                public void addOnclickListener(int row) {
                }

                @Override
                public void delOnclickListener(int row, int position) {
                }

                @Override
                public void picOnclickListener(int row, int position) {
                    PhotoImageActivity.start(TransportPendingActivity.this, position, picUrl);

                }
            });
            // Called after every image has been added so the picker draws the full set at once.
            bindingView.taskMedia.ivPicker.show();
        }
    }

    private void initVideo(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            // Taking a frame from a network video must not block the main thread, so it runs on a
            // new thread and posts the bitmap back with runOnUiThread; if no frame comes back, the
            // video frame stays visible with no image and no click action.
            new Thread(() -> {
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (netVideoBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(netVideoBitmap);
                        // The tap-to-play listener is attached only once the thumbnail has loaded,
                        // and it passes the same URL on to the video screen.
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(TransportPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private void initAudio(String audio) {
        if (!TextUtils.isEmpty(audio)) {
            // A comma means several audio files, and this screen returns before creating a player,
            // so mediaPlayer stays null and the player row keeps its layout visibility.
            if (audio.contains(",")) {
                // 多个音频文件
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row becomes visible only after preparation succeeds, so a URL that fails
            // to load never shows a playable row.
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int voice_time = mp.getDuration(); // 语音时长
                // Durations of 10 s or more show whole seconds by integer division, so 12345 ms
                // gives 12″; shorter ones keep one decimal, so 4560 ms gives 4.6″.
                if (voice_time >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(voice_time / 1000 + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText((decimalFormat.format(voice_time / 1000.0)) + "″");
                }
            });
            // If setting the source or preparing fails, the error is only logged; the listeners
            // below are still attached, but the row never becomes visible.
            try {
                mediaPlayer.setDataSource(audio);
                mediaPlayer.prepareAsync(); // 缓冲音频
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audio);
                e.printStackTrace();
            }
            // When playback ends, the icon returns to the play image and the row is enabled again
            // for the next tap.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A tap starts playback only when the row is visible (the player is prepared)
                    // and nothing is playing; a tap during playback does nothing.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            // 未播放
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        } else {
            // An empty voice string hides the player row, and no MediaPlayer is created.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    private void onClick() {
        // PerfectClickListener routes the tap through onNoDoubleClick; type 1 opens the revoke
        // dialog, and any other value grabs the order.
        bindingView.btRevoke.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (type == 1)
                    cancelTask();
                else
                    grab();
            }
        });
        adapter = new TransportTypeDetailAdapter2(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
    }

    /**
     * 抢单
     */
    private void grab() {
        // This spinner cannot be cancelled, unlike the one in getData, and is closed only in
        // onFinish.
        showProgress("加载中...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/grabOrders")
                .tag(this)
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
                            // After a successful grab, subscribers get a "GrabRefresh" event so
                            // the grab list can reload, and then this screen closes.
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

    /**
     * 撤销发起
     * updateOrderModeByUser
     */
    private void cancelTask() {
        // The dialog is stored in the field before its buttons are set, because cancelTaskOrder
        // later reads the reason from it.
        myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle("是否撤销订单？");
        myAlertInputDialog.setEditText("撤销订单原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Before sending, the network must be ready and the trimmed reason non-empty;
                // either check failing shows a toast and sends nothing.
                if (!ValidUtil.isNetworkReady(TransportPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                String reason = myAlertInputDialog.getContentEditText().getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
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

    private void cancelTaskOrder() {
        // The keyboard from the reason field is hidden before the progress spinner appears.
        ValidUtil.hideKeyBoard(TransportPendingActivity.this, bindingView.btRevoke);
        showProgressCancelable("正在取消...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/updateOrderModeByUser")
                .tag(this)
                .params("orderId", orderId)
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // Only the code and message of this response are used; its detail payload
                        // is ignored.
                        TaskListDetailBean taskListDetailBean = new Gson().fromJson(response.body(), TaskListDetailBean.class);
                        if (taskListDetailBean.getCode() != 0) {
                            CommonUtils.showToast(taskListDetailBean.getMessage());
                        } else {
                            // On success, a RefreshBean event is posted for listeners that refresh
                            // their lists, and the screen then closes.
                            runOnUiThread(() -> {
                                CommonUtils.showToast("取消成功");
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
        // A playing player is stopped before it is released; when no single audio URL was given,
        // the field is null and this is skipped.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        // Pausing keeps the playback position; the icon is not reset, and the next tap on the row
        // resumes playback because isPlaying is then false.
        super.onPause();
        // 暂停播放
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }
}
