/*
 * Shows one work order's details, fetched by ID from the server, and offers one action button that
 * either cancels the order (type 1) or grabs it (any other type). onCreate reads orderId and type
 * from the Intent, sets up the button and info panel, wires the click handler, then posts the
 * detail request. On success, the JSON is parsed into OrderDetailBean and setData fills the text
 * rows, hides empty ones, and hands the voice, video and image strings to initAudio, initVideo and
 * initPictures. Cancel asks for a reason in a dialog before posting, while grab posts at once;
 * both post an EventBus event and finish on code 0. The MediaPlayer made by initAudio is paused in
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

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingPendingBinding;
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
 * 说明：家政工单待处理Activity(包括抢单列表的详情)
 */


public class HousekeepingPendingActivity extends BaseActivity<ActivityHousekeepingPendingBinding> {

    /**
     * Holds the last parsed detail response; it is assigned only in getData's success callback.
     */
    private OrderDetailBean orderDetailBean;
    //当前的工单ID
    private int orderId;
    //家政工单类型（1：撤销，其他：抢单）
    private int type;

    private boolean isOpen;
    /**
     * 弹框的组件
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * 语音
     */
    private MediaPlayer mediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housekeeping_pending);

        // Missing extras fall back to 0, so a missing type selects grab mode and a missing orderId
        // is sent to the server as 0.
        orderId = getIntent().getIntExtra("orderId", 0);
        type = getIntent().getIntExtra("type", 0);
        // In cancel mode llInfo is hidden; in grab mode it is shown. The button label matches the
        // branch that onClick will take.
        if (type == 1) {
            bindingView.btRevoke.setText("撤销");
            bindingView.llInfo.setVisibility(View.GONE);
        } else {
            bindingView.btRevoke.setText("抢单");
            bindingView.llInfo.setVisibility(View.VISIBLE);
        }

        setTitle("工单查看");

        // The button is wired before the detail request goes out, so it works even while details
        // are still loading.
        onClick();

        getData();
    }

    /**
     * Posts orderId to the detail endpoint, tagged with this activity. The progress dialog is
     * closed both on success and in onFinish.
     */
    private void getData() {

        showProgressCancelable("正在加载...");

        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // A code of 0 means success; any other code only shows the server's
                        // message, and the screen stays unfilled.
                        if (orderDetailBean.getCode() == 0) {
                            setData(orderDetailBean.getData());
                        } else {
                            CommonUtils.showToast(orderDetailBean.getMessage());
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
        // Maps workTypeMode 0, 1, 2, 3 and 19 to their titles; any other value falls to the last
        // branch. For example, 5 shows 隐患预警工单.
        if (data.getWorkTypeMode() == 1) {
            bindingView.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 0) {
            bindingView.tvTitle.setText("一键呼叫工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.tvTitle.setText("运送工单");
        } else if (data.getWorkTypeMode() == 19) {
            bindingView.tvTitle.setText("家政服务工单");
        } else {
            bindingView.tvTitle.setText("隐患预警工单");
        }
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        // orderMode 1 to 5 each have a label; any other value, such as 0 or 6, shows 已评价.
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

        // Each house field hides its own row when empty. data.getHouse() is dereferenced without a
        // check, so the response must include a house object.
        if (!TextUtils.isEmpty(data.getHouse().getHouseTypeName())) {
            bindingView.transportInfo.fwlx.setText(data.getHouse().getHouseTypeName());
        } else {
            bindingView.transportInfo.llType1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getHouse().getSn())) {
            bindingView.transportInfo.dh.setText(data.getHouse().getSn());
        } else {
            bindingView.transportInfo.llType2.setVisibility(View.GONE);
        }

        // Money has no empty check and is always shown. Concatenating with an empty string turns
        // the returned value into text, so 120.5 shows as "120.5".
        bindingView.transportInfo.money.setText("" + data.getHouse().getMoney());

        if (!TextUtils.isEmpty(data.getHouse().getName())) {
            bindingView.transportInfo.lxr.setText(data.getHouse().getName());
        } else {
            bindingView.transportInfo.llType4.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getHouse().getPhone())) {
            bindingView.transportInfo.phone.setText(data.getHouse().getPhone());
        } else {
            bindingView.transportInfo.llType5.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getHouse().getAddress())) {
            bindingView.transportInfo.address.setText(data.getHouse().getAddress());
        } else {
            bindingView.transportInfo.llType6.setVisibility(View.GONE);
        }


        // The content block is hidden only when both text and voice are empty. Otherwise a null
        // voice string is passed as "", which makes initAudio hide the player.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        // getVideos() and getImages() are trimmed without a null check, so both must be non-null
        // strings, though they may be empty.
        initVideo(data.getVideos().trim());

        initPictures(data.getImages().trim());

        // The media block disappears only when there is neither a video nor any image.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
    }

    /**
     * The comma-separated URL list is split; for example, "a.jpg,b.jpg" becomes two picker
     * entries. It is copied into an ArrayList because Arrays.asList is fixed-size, and the copy is
     * what PhotoImageActivity receives.
     */
    private void initPictures(String pics) {
        if (!TextUtils.isEmpty(pics)) {
            String[] arr = pics.split(",");
            List<String> list = Arrays.asList(arr);
            ArrayList<String> picUrl = new ArrayList<>(list);
            for (int i = 0; i < list.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(list.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                // Only picture taps do anything; the add and delete callbacks are left empty.
                @Override
                public void addOnclickListener(int total) {

                }

                @Override
                public void picOnclickListener(int maxPic, int position) {
                    // Opens the full-size viewer at the tapped position over the whole URL list.
                    PhotoImageActivity.start(HousekeepingPendingActivity.this, position, picUrl);
                }

                @Override
                public void delOnclickListener(int total, int position) {

                }
            });
            // show() is called after all entries and the listener are set.
            bindingView.taskMedia.ivPicker.show();
        }
    }

    /**
     * The video frame holder is made visible as soon as a URL exists, before any frame is loaded.
     */
    private void initVideo(String url) {
        if (!TextUtils.isEmpty(url)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);

            // 在后台线程中获取视频首帧，再回到主线程显示
            new Thread(() -> {
                // Getting the first frame reads from the network, so it runs on a new thread. If
                // the result is null, the holder stays visible with no image and no click handler.
                final Bitmap bitmap = CommonUtils.getNetVideoBitmap(url);
                if (bitmap != null) {
                    // View changes must happen on the main thread, so the bitmap and the click
                    // handler that opens VideoActivity are applied there.
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                Intent intent = new Intent(HousekeepingPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", url);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private void initAudio(String url) {
        if (!TextUtils.isEmpty(url)) {
            // A comma-separated voice value returns before any player is made, so mediaPlayer
            // stays null and the player row is left unchanged.
            if (url.contains(","))
                return;

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override

                public void onPrepared(MediaPlayer mp) {
                    // The player row becomes visible only once preparation finishes; the click
                    // handler uses this visibility as its readiness test.
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    int duration = mp.getDuration();
                    //如果大于10s,则显示整型秒
                    if (duration >= 10 * 1000) {
                        bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        bindingView.taskContent.tvPlayer.setText(decimalFormat.format(duration / 1000.0) + "″");

                    }
                }
            });
            // If setDataSource or prepareAsync throws, the error is only logged. onPrepared never
            // fires, so the row never becomes visible and playback can't start.
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();

            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + url);
                e.printStackTrace();
            }
            // When playback ends, the row is re-enabled and the play icon is restored.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    bindingView.taskContent.llPlayer.setEnabled(true);
                    bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
                }
            });
            // A tap starts playback only when the player is prepared (row visible) and not already
            // playing, switching the icon to sound_stop first. After onPause has paused it, a tap
            // resumes it through start().
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    //判断播放器是否准备就绪
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {

                        //播放动画
                        bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);

                        mediaPlayer.start();

                    }
                }
            });
        } else {
            // With no voice URL, the player row is hidden and no MediaPlayer is made.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }


    private void onClick() {

        // type picks the action: 1 asks for a cancel reason, any other value grabs the order.
        bindingView.btRevoke.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (type == 1) {
                    cancelTask();
                } else {
                    grab();
                }
            }
        });

    }


    /**
     * 抢单
     */
    private void grab() {

        // Unlike getData, the progress dialog here is closed only in onFinish.
        showProgress("加载中...");

        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/grabOrders")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // On code 0, a GrabRefresh MessageEvent is posted so that subscribers can
                        // reload the grab list, then the screen closes. Any other code shows the
                        // server message and keeps the screen open.
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToastLong("恭喜抢单成功");
                            EventBus.getDefault().post(new MessageEvent("GrabRefresh", "刷新抢单列表"));
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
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
     * 撤销工单
     */
    private void cancelTask() {
        //提示是否要撤销工单
        myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle("是否撤销订单？");
        // The dialog is kept in a field because cancelTaskOrder reads the reason from its text box
        // again later.
        myAlertInputDialog.setEditText("撤销订单原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network is checked before the reason. An empty or whitespace-only reason
                // shows a toast, and no request is sent.
                if (ValidUtil.isNetworkReady(HousekeepingPendingActivity.this)) {
                    String content = myAlertInputDialog.getContentEditText().getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        CommonUtils.showToast("请输入撤销订单原因");
                        return;
                    }
                    cancelTaskOrder();
                } else {
                    CommonUtils.showToast(getString(R.string.not_work));
                }
            }
        })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                });

        myAlertInputDialog.show();

    }

    /**
     * 调用撤销订单接口
     */
    private void cancelTaskOrder() {

        // The keyboard opened by the dialog's text box is hidden before the progress dialog
        // appears.
        ValidUtil.hideKeyBoard(HousekeepingPendingActivity.this, bindingView.btRevoke);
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
                        // The cancel response is parsed as TaskListDetailBean, and only its code
                        // and message are used.
                        TaskListDetailBean detailBean = new Gson().fromJson(response.body(), TaskListDetailBean.class);
                        if (detailBean.getCode() == 0) {
                            // The toast, the RefreshBean event and finish run on the main thread,
                            // in that order, so subscribers are notified before the activity
                            // closes.
                            runOnUiThread(() -> {
                                CommonUtils.showToast("取消成功");

                                EventBus.getDefault().post(new RefreshBean());

                                finish();
                            });
                        } else {
                            CommonUtils.showToast(detailBean.getMessage());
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
        // mediaPlayer is null when there was no voice or it was comma-separated, hence the check.
        // It is stopped only while playing, then always released.
        super.onDestroy();

        //关闭声音播放器
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                //停止播放
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback is paused, not stopped, so the prepared player keeps its position and can be
        // resumed by tapping.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
