/*
 * Shows one work order loaded by the id passed in the Intent, and offers a single action button
 * whose role depends on the type extra: type 1 revokes the order after asking for a reason, and
 * any other value grabs it. onCreate reads the extras, wires the button and calls getData, which
 * posts the order id and hands the parsed detail to setData. setData fills the text fields and
 * starts the voice, video-thumbnail and picture sections. A successful grab or revoke posts an
 * EventBus event and then finishes the screen. The one MediaPlayer created for a voice clip is
 * paused in onPause and released in onDestroy.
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
import com.renrerex.gyndsupport.databinding.ActivityWarningPendingBinding;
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

public class WarningPendingActivity extends BaseActivity<ActivityWarningPendingBinding> {

    /**
     * Created only when the order has exactly one voice URL and null otherwise, which is why
     * onPause and onDestroy check it for null first.
     */
    private MediaPlayer mediaPlayer;
    private boolean isOpen;

    //从Intent获取的参数
    private int orderId;
    private int type;

    /**
     * Replaced on each successful detail response, even when its code is nonzero.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Kept as a field because cancelTaskOrder reads the reason text back from it after the confirm
     * button is pressed.
     */
    private MyAlertInputDialog myAlertInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_pending);
        // Missing extras default to 0, so an absent type takes the grab branch and an absent
        // orderId is posted as 0.
        orderId = getIntent().getIntExtra("orderId", 0);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            bindingView.btRevoke.setText("撤销");
            bindingView.llInfo.setVisibility(View.GONE);
        } else {
            bindingView.btRevoke.setText("抢单");
            bindingView.llInfo.setVisibility(View.VISIBLE);
        }
        setTitle("工单查看");
        // The button listener needs only orderId and type, not the loaded detail, so it is
        // attached before the request is sent.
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
                        closeProgress();
                        // A nonzero code counts as a server-side failure; only its message is
                        // shown and setData is not called, so the views stay unfilled.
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
     * Maps numeric codes to labels. workTypeMode 0 to 3 each get their own title, and any other
     * value gets the hidden-danger warning title. orderMode 1 to 5 get their own status, and any
     * other value, including 0, shows the evaluated status.
     */
    private void setData(OrderDetailBean.DataBean data) {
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
        //客户信息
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
        //工单内容
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            // A null voice string becomes empty before trimming, and initAudio then hides the
            // player row.
            bindingView.taskContent.tvContent.setText(data.getContent());
            //暂时只有一个语音，非正常数据不处理
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        //工单视频资料
        initVideo(data.getVideos().trim());

        //工单图片资料
        initPictures(data.getImages().trim());

        // The media block is hidden only when both trimmed strings are empty; a video alone or an
        // image alone keeps it visible.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
    }

    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)) {
            // Images are a comma-separated URL list. For example, "a,b" adds two picker entries at
            // positions 0 and 1.
            String[] split = images.split(",");
            List<String> picUrlList = Arrays.asList(split);
            // A mutable copy is captured by the click listener and passed to the photo viewer
            // together with the tapped position.
            List<String> picUrl = new ArrayList<>(picUrlList);
            for (int i = 0; i < picUrlList.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(picUrlList.get(i)));
            }
            //图片布局初始化
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int position) {
                }

                @Override
                public void picOnclickListener(int section, int position) {
                    // section is ignored. position indexes into picUrl, which has the same order
                    // as the entries added above.
                    PhotoImageActivity.start(WarningPendingActivity.this, position, picUrl);
                }

                @Override
                public void delOnclickListener(int section, int position) {

                }
            });
            // Called after every entry is added and the listener is set.
            bindingView.taskMedia.ivPicker.show();
        }
    }



    private void initVideo(String videos) {
        if (!TextUtils.isEmpty(videos)) {
            // The frame is made visible before any thumbnail exists. If no bitmap can be produced,
            // it stays visible with no image and no click handler.
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            // Frame extraction from a network video runs on a plain background thread. The bitmap
            // is then applied through runOnUiThread, because views may only be touched on the main
            // thread.
            new Thread(() -> {
                // 获取某一帧的图片bmp
                final Bitmap bitmap = CommonUtils.getNetVideoBitmap(videos);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // The whole trimmed videos string is passed as a single URL.
                                Intent intent = new Intent(WarningPendingActivity.this, VideoActivity.class);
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
            //暂时只有一个语音，非正常数据不处理
            if (voices.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            //设置监听器
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // Durations of ten seconds or more are truncated to whole seconds, e.g. 12,700 ms
                // shows 12″. Shorter clips keep one decimal place, e.g. 3,420 ms shows 3.4″.
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText((int)(duration / 1000.0) + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    String result = df.format(duration / 1000.0);
                    bindingView.taskContent.tvPlayer.setText(result + "″");
                }
            });
            // setDataSource can throw for a bad URL. The error is only logged, and the listeners
            // below are still attached.
            try {
                mediaPlayer.setDataSource(voices);
                //prepare()是同步方法， prepareAsync()是异步方法
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voices);
                e.printStackTrace();
            }
            // On completion the play icon is restored, so the next tap can start playback again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Taps do nothing until preparation has made the row visible. They also do
                    // nothing while the clip is playing, so a tap never restarts it midway.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        } else {
            // An empty voice string hides the player row.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }


    private void onClick() {
        // The action is chosen on each click from type, which is set once in onCreate.
        bindingView.btRevoke.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //撤销
                if (type == 1) {
                    cancelTask();
                } else {
                    //抢单
                    grab();
                }
            }
        });
    }

    //抢单
    private void grab() {
        // The progress dialog is closed in onFinish, which OkGo calls after onSuccess or an error.
        showProgress("加载中...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/grabOrders")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A nonzero code keeps the screen open and shows the server's message.
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        CommonUtils.showToastLong("恭喜抢单成功");
                        //刷新抢单列表
                        EventBus.getDefault().post(new MessageEvent("GrabRefresh", "刷新抢单列表"));
                        // The MessageEvent named GrabRefresh is posted before finishing, and
                        // subscribers that match that name reload the grab list.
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
        // A new dialog is built on each tap and stored in the field, replacing any earlier one.
        myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle("是否撤销订单？");
        myAlertInputDialog.setEditText("撤销订单原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Network availability is checked first, then a nonempty trimmed reason is
                // required. Either failure shows a toast and sends no request.
                if (!ValidUtil.isNetworkReady(WarningPendingActivity.this)) {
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

    /**
     * 撤销订单接口
     */
    private void cancelTaskOrder() {
        // The keyboard is hidden first, because the reason was typed into the dialog's input
        // field.
        ValidUtil.hideKeyBoard(WarningPendingActivity.this, bindingView.btRevoke);
        showProgressCancelable("正在取消...");
        // The reason is read again from the dialog with the same trim, so it matches the text
        // validated in cancelTask.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/updateOrderModeByUser")
                .tag(this)
                .params("orderId", orderId)
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // The response is parsed as TaskListDetailBean, and only its code decides
                        // success.
                        TaskListDetailBean detailBean = new Gson().fromJson(response.body(), TaskListDetailBean.class);
                        if (detailBean.getCode() != 0) {
                            CommonUtils.showToast(detailBean.getMessage());
                            return;
                        }
                        // On success a RefreshBean is posted so list screens can update the order
                        // status, and then the screen finishes.
                        WarningPendingActivity.this.runOnUiThread(() -> {
                            CommonUtils.showToast("取消成功");
                            //撤销订单成功EventBus刷新列表状态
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
        // stop is called only while playing, and release always follows, so the player's resources
        // are freed when the activity ends.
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
        // Playback pauses when the screen leaves the foreground. It does not resume by itself; a
        // later tap on the row calls start again, since isPlaying is then false.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
