package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCleaningTaskPendingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskWorkDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务分配界面
 */
public class CleaningTaskPendingActivity extends BaseActivity<ActivityCleaningTaskPendingBinding> {
    private DispatchListBean.DataBean dataBean;
    /**
     * Set by whichever detail request succeeds; the executor click returns early while it is null,
     * and saveTask reads the order id from it.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Only assigned from a MessageSelectEvent, so it stays 0 unless that event arrives; saveTask
     * sends it as userType.
     */
    private int userType;
    /**
     * Current executor selection, replaced wholesale on each picker result and passed back to the
     * pickers as "checkItem" so they can show earlier choices.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    private MyAlertInputDialog myAlertInputDialog;

    /**
     * Selected executor ids, each followed by a comma (e.g. "12,34,"); senders drop the last
     * character, and the distribute button refuses to send while it is empty.
     */
    private String toUserIdArray = "";

    /**
     * Read from SPUtils in onCreate with -1 when missing, so an absent key never matches the 1 or
     * 2 the executor click tests for.
     */
    private int twoDispatchOff, isTwoDispatch, isMore;
    /**
     * Player for the item's own voice note (taskContent row); mediaPlayer2 plays the rejection
     * voice in the taskReason row.
     */
    private MediaPlayer mediaPlayer;
    private MediaPlayer mediaPlayer2;
    /**
     * Trimmed media strings from the detail; images may hold several comma-separated URLs, while a
     * voice string with a comma is not played.
     */
    private String voice;
    private String video;
    private String images;

    private TaskWorkDetailBean taskWorkDetailBean;

    /**
     * Registers with EventBus before anything else so a MessageSelectEvent from the picker is
     * delivered, and reads dataBean before onClick and getData because both dereference it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_task_pending);
        EventBus.getDefault().register(this);
        // 接收传值
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        setTitle("任务分配");
        onClick();
        getData();

        // These flags are consulted only when the executor row is tapped, so reading them after
        // the requests start is enough.
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder2", -1);
    }

    /**
     * Chooses the detail request; both store their reply in orderDetailBean, but only the chosen
     * one fills the screen through setOrderData or setTodoData.
     */
    private void getData() {
        // todoId为0时为未派发的订单
        if (dataBean.getTodoId() == 0) {
            // 根据订单id获取详情
            getOrderData();
        } else {
            // 根据todoId获取详情
            getTodoData();
        }
    }

    /**
     * Posts orderId to the order-detail endpoint; a code of 0 in the parsed reply counts as
     * success, and any other code shows the server message instead.
     */
    private void getOrderData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", dataBean.getId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // Kept in the field, not a local, because the executor click and saveTask
                        // read it later.
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() == 0) {
                            setOrderData(orderDetailBean.getData());
                        } else {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish closes the progress too, so a failed request does not leave the
                        // dialog open.
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void getTodoData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() == 0) {
                            setTodoData(orderDetailBean.getData());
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

    /**
     * Fills the screen for an undispatched order. The title maps workTypeMode 1, 2, 0 and 3 to
     * repair, cleaning, one-key call and transport orders, and anything else to hidden-danger
     * warning; the status maps orderMode 1 to 5 to pending, revoked, cancelled, dispatched and
     * completed, and anything else to evaluated.
     */
    private void setOrderData(OrderDetailBean.DataBean orderDetail) {
        voice = orderDetail.getVoices().trim();
        video = orderDetail.getVideos().trim();
        images = orderDetail.getImages().trim();
        // An empty scheduling text hides its whole row instead of showing a blank one.
        if (!orderDetail.getSchedulContent().equals("")) {
            bindingView.taskDdContent.tvDdFyContent.setText(orderDetail.getSchedulContent());
        } else {
            bindingView.taskDdContent.llDdFy.setVisibility(View.GONE);
        }
        if (orderDetail.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (orderDetail.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (orderDetail.getWorkTypeMode() == 0) {
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        } else if (orderDetail.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvExecutor.setText(orderDetail.getRealName());
        bindingView.taskInfo.tvDepartment.setText(orderDetail.getDep());
        bindingView.taskInfo.tvMobile.setText(orderDetail.getMobile());
        bindingView.taskInfo.tvTime.setText(orderDetail.getCreateTime());
        bindingView.taskContent.tvContent.setText(orderDetail.getContent());
        if (orderDetail.getOrderMode() == 1) {
            bindingView.taskInfo.tvStatus.setText("待处理");
        } else if (orderDetail.getOrderMode() == 2) {
            bindingView.taskInfo.tvStatus.setText("已撤消");
        } else if (orderDetail.getOrderMode() == 3) {
            bindingView.taskInfo.tvStatus.setText("已取消");
        } else if (orderDetail.getOrderMode() == 4) {
            bindingView.taskInfo.tvStatus.setText("已派发");
        } else if (orderDetail.getOrderMode() == 5) {
            bindingView.taskInfo.tvStatus.setText("已完成");
        } else {
            bindingView.taskInfo.tvStatus.setText("已评价");
        }
        // The voice note is set up whether or not there are pictures or a video; only the media
        // block with pictures and video is hidden when both strings are empty.
        initAudio(voice);
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(video);
            initPictures(images);
        }
    }

    private void setTodoData(OrderDetailBean.DataBean todoDetail) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = todoDetail.getTodoList();
        voice = todoDetail.getVoices().trim();
        video = todoDetail.getVideos().trim();
        images = todoDetail.getImages().trim();
        if (todoList.size() > 0) {
            initAudio2(todoList.get(0).getRejectVoice());
        }
        if (todoDetail.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (todoDetail.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (todoDetail.getWorkTypeMode() == 0) {
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        } else if (todoDetail.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        if (todoList.size() > 0) {
            bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeText());
        }
        bindingView.taskInfo.tvTime.setText(todoDetail.getCreateTime());
        bindingView.taskInfo.tvExecutor.setText(todoDetail.getRealName());
        bindingView.taskInfo.tvDepartment.setText(todoDetail.getDep());
        bindingView.taskInfo.tvMobile.setText(todoDetail.getMobile());
        bindingView.taskContent.tvContent.setText(todoDetail.getContent());
        bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
        if (todoList.size() > 0 && !todoList.get(0).getNodoReason().equals("")) {
            bindingView.taskReason.tvTitle.setText("驳回原因");
            bindingView.taskReason.tvReason.setText(todoList.get(0).getNodoReason());
        } else {
            bindingView.taskReason.tvReason.setVisibility(View.GONE);
        }
        initAudio(voice);
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(video);
            initPictures(images);
        }
    }

    /**
     * Splits the comma-separated URLs into picker entries, e.g. "a.jpg,b.jpg" gives two
     * thumbnails; tapping one opens PhotoImageActivity at that position with the full URL list.
     */
    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)) {
            String[] split = images.split(",");
            List<String> picList = Arrays.asList(split);
            // A separate ArrayList copy is what the tap handler hands to the viewer.
            List<String> picUrl = new ArrayList<>(picList);
            for (int i = 0; i < picList.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(picList.get(i)));
            }
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                // Add and delete callbacks are left empty, so the picker only shows pictures here.
                @Override
                public void addOnclickListener(int index) {

                }

                @Override
                public void delOnclickListener(int index, int position) {

                }

                @Override
                public void picOnclickListener(int index, int position) {
                    PhotoImageActivity.start(CleaningTaskPendingActivity.this, position, picUrl);
                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * The video frame is made visible at once, but the thumbnail is fetched on a new thread
     * because CommonUtils.getNetVideoBitmap works from a network URL; views are then updated on
     * the UI thread via runOnUiThread.
     */
    private void initVideo(final String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                final Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                // When no frame can be fetched the image stays empty and no click handler is
                // attached, so the video cannot be opened from here.
                if (netVideoBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(CleaningTaskPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * Same flow as initAudio but for the rejection voice, driving the taskReason player row and
     * mediaPlayer2.
     */
    private void initAudio2(final String audioUrl) {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        // A comma means several URLs, which this single player does not handle, so nothing is set
        // up.
        if (audioUrl.contains(",")) {
            return;
        }
        mediaPlayer2 = new MediaPlayer();
        mediaPlayer2.setOnPreparedListener(mp -> {
            bindingView.taskReason.llPlayer.setVisibility(View.VISIBLE);
            // 显示语音时长
            int duration = mp.getDuration(); // 获取语音时长
            // Duration is in milliseconds: 10 s or more shows whole seconds (12345 gives "12″"),
            // shorter clips show one decimal (4567 gives 4.567, shown as "4.6″").
            if (duration >= 10000) {
                bindingView.taskReason.tvPlayer.setText(duration / 1000 + "″");
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                bindingView.taskReason.tvPlayer.setText(decimalFormat.format(duration / 1000.0) + "″");
            }

        });
        // 载入音频资源
        try {
            // Preparation is asynchronous, so the row becomes visible only when the prepared
            // listener runs; if setDataSource throws, the exception is only logged and the row
            // stays in its layout state.
            mediaPlayer2.setDataSource(audioUrl);
            mediaPlayer2.prepareAsync();
        } catch (Exception e) {
            Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
            e.printStackTrace();
        }
        mediaPlayer2.setOnCompletionListener(mp -> {
            bindingView.taskReason.llPlayer.setEnabled(true); // 播放完毕后，播放按钮可用
            bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_play); // 返回图片为播放
        });
        // 播放录音
        bindingView.taskReason.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Playback starts only while the row is visible and not already playing, so
                // repeated taps do not restart a running clip.
                if (bindingView.taskReason.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer2.isPlaying()) {
                    bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_stop); // 播放中图片为停止
                    mediaPlayer2.start(); // 播放录音
                }
            }
        });
    }

    /**
     * Sets up the item's own voice note in the taskContent row: show the row with its length once
     * prepared, swap to the stop icon while playing, and back to the play icon on completion.
     */
    private void initAudio(final String audioUrl) {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        if (audioUrl.contains(",")) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
            // 显示语音时长
            int duration = mp.getDuration(); // 获取语音时长
            // Same formatting as the rejection player: e.g. 9500 ms gives "9.5″", 15000 ms gives
            // "15″".
            if (duration >= 10000) {
                bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                bindingView.taskContent.tvPlayer.setText(decimalFormat.format(duration / 1000.0) + "″");
            }

        });
        // 载入音频资源
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
            e.printStackTrace();
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            bindingView.taskContent.llPlayer.setEnabled(true); // 播放完毕后，播放按钮可用
            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play); // 返回图片为播放
        });
        // 播放录音
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Guarded by visibility so a tap before preparation finishes does not call start
                // on an unprepared player.
                if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                    bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop); // 播放中图片为停止
                    mediaPlayer.start(); // 播放录音
                }
            }
        });
    }

    /**
     * 初始化点击方法
     */
    private void onClick() {
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(CleaningTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Only undispatched orders consult twoDispatchOff and isTwoDispatch. When twoDispatchOff is 1 and isTwoDispatch is not
                // 2, NewExecutivePersonnelActivity is started without a request code, so
                // onActivityResult receives nothing from it.
                if (orderDetailBean == null || orderDetailBean.getData() == null
                        || (dataBean.getTodoId() != 0 && orderDetailBean.getData().getTodoList().size() == 0)) {
                    return;
                }
                if (dataBean.getTodoId() == 0) {
                    if (twoDispatchOff == 1) {
                        if (isTwoDispatch == 2) {
                            if (isMore == 1) {
                                Intent intent = new Intent(CleaningTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                if (dataBean.getTodoId() == 0) {
                                    intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                                } else {
                                    intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                                }
                                startActivityForResult(intent, 3000);
                            } else {
                                Intent intent = new Intent(CleaningTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                if (dataBean.getTodoId() == 0) {
                                    intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                                } else {
                                    intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                                }
                                startActivityForResult(intent, 200);
                            }
                        } else {
                            Intent intent = new Intent(CleaningTaskPendingActivity.this, NewExecutivePersonnelActivity.class);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            } else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            }
                            startActivity(intent);
                        }
                    } else {
                        if (isMore == 1) {
                            Intent intent = new Intent(CleaningTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            } else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            }
                            startActivityForResult(intent, 3000);
                        } else {
                            Intent intent = new Intent(CleaningTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            } else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            }
                            startActivityForResult(intent, 200);
                        }
                    }
                } else {
                    if (isMore == 1) {
                        Intent intent = new Intent(CleaningTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                        } else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                        }
                        startActivityForResult(intent, 3000);
                    } else {
                        Intent intent = new Intent(CleaningTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                        } else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                        }
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });
        // Dispatch needs a network and at least one selected executor; the non-empty check also
        // keeps the later trailing-comma strip from failing on an empty string.
        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(CleaningTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(toUserIdArray)) {
                    CommonUtils.showToast("请选择执行人员");
                    return;
                }
                if (dataBean.getTodoId() == 0) {
                    saveTask();
                } else {
                    saveToDoTask();
                }
            }
        });
        // Cancelling opens a reason dialog rather than calling the server directly.
        bindingView.btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(CleaningTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                cancelTask();
            }
        });
        // 根据来源改变按钮文字
        bindingView.btnCancel.setText(dataBean.getTodoId() == 0 ? "取消订单" : "取消工单");
        // 拨打电话权限
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Uses the number shown on screen, so nothing happens until a detail reply has
                // filled it.
                String mobile = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                // 请求动态权限
                getPermission(mobile);
            }
        });
    }

    /**
     * Dispatches an undispatched order: ids "12,34," are sent as "12,34" in both toUserId and
     * toRolesId, together with userType and the trimmed remark.
     */
    private void saveTask() {
        showProgressCancelable("正在派发");
        ValidUtil.hideKeyBoard(CleaningTaskPendingActivity.this, bindingView.taskExecutor.etRemark);
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Orders/send")
                .tag(this)
                .params("id", orderDetailBean.getData().getId())
                .params("userType", userType)
                .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("派发成功");
                            // RefreshBean tells other EventBus subscribers to reload before this
                            // screen closes.
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }

    private void saveToDoTask() {
        showProgressCancelable("正在派发");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/todo/createNtbo")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("toUserIdArray", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .execute(new StrCallback(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("派发成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }

    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(CleaningTaskPendingActivity.this)
                .builder()
                .setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？");
        myAlertInputDialog.setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!ValidUtil.isNetworkReady(CleaningTaskPendingActivity.this)) {
                            CommonUtils.showToast(getString(R.string.not_work));
                            return;
                        }
                        if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                            CommonUtils.showToast("请填写取消原因");
                            return;
                        }
                        if (dataBean.getTodoId() == 0) {
                            cancelTaskOrder();
                        } else {
                            cancelTaskWork();
                        }
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    // The negative button has no extra action beyond the dialog's own handling.
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                });
        myAlertInputDialog.show();
    }

    /**
     * Cancels an order by id with the dialog reason; on code 0 it posts RefreshBean and closes,
     * otherwise it shows the server message.
     */
    private void cancelTaskOrder() {
        showProgressCancelable("正在取消...");
        ValidUtil.hideKeyBoard(CleaningTaskPendingActivity.this, bindingView.taskExecutor.etRemark);
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/updateOrderModeByDispatch")
                .tag(this)
                .params("orderId", dataBean.getId())
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("取消成功");
                            EventBus.getDefault().post(new RefreshBean());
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

    private void cancelTaskWork() {
        showProgressCancelable("正在取消...");
        ValidUtil.hideKeyBoard(CleaningTaskPendingActivity.this, bindingView.taskExecutor.etRemark);
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoMode", 6)
                .params("nodoReason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("取消成功");
                            EventBus.getDefault().post(new RefreshBean());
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
     * 获取电话权限
     *
     * @param phone 电话
     */
    private void getPermission(final String phone) {
        // Asks for the CALL_PHONE runtime permission each time; only a grant leads to the
        // confirmation dialog.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(data -> showDialogPhone(phone))
                .onDenied(data -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    /**
     * 拨打电话弹窗
     *
     * @param phone 电话号码
     */
    private void showDialogPhone(final String phone) {
        // On confirm starts the call action with a "tel:" URI, which dials directly rather than
        // opening the dialer.
        new MyAlertDialog(this)
                .builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                        startActivity(phoneIntent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                }).show();
    }

    /**
     * Branches on the result code set by the picker, not the request code. 3000 is a single pick:
     * name shown and toUserIdArray becomes e.g. "7,". 200 replaces itemList and rebuilds names and
     * ids from checked entries only, e.g. checked ids 3 and 9 give "3,9,".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data leaves the previous selection untouched.
        if (data == null) {
            return;
        }
        if (resultCode == 3000) {
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            int id = data.getIntExtra("Id", 0);
            toUserIdArray = id + ",";
        } else if (resultCode == 200) {
            String strName = "";
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    strName += itemList.get(i).getRealName() + ",";
                    toUserIdArray += itemList.get(i).getId() + ",";
                    // Rewritten on each checked entry so the label ends up listing every checked
                    // name without the final comma; if none is checked it stays empty.
                    bindingView.taskExecutor.tvExecutor.setText(strName.substring(0, strName.length() - 1));
                    Log.d("toUserIdArray", toUserIdArray);
                }
            }
        }
    }

    //更多人选人界面返回数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {
        // Only events tagged "RepairTaskPendingActivity" are used. With userType 0 every checked
        // entry is collected; any other userType takes just the first list entry, whether or not
        // it is checked.
        if (event.getTag().equals("RepairTaskPendingActivity")) {
            userType = event.getValue();
            String strName = "";
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(event.getList());
            if (userType == 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        strName += itemList.get(i).getRealName() + ",";
                        toUserIdArray += itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(strName.substring(0, strName.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            } else {
                toUserIdArray += itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }
        }
    }

    /**
     * Unregisters from EventBus and stops and releases both players; each player is created only
     * when a playable voice URL exists, hence the null checks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        if (mediaPlayer2 != null) {
            if (mediaPlayer2.isPlaying()) {
                mediaPlayer2.stop();
            }
            mediaPlayer2.release();
        }
    }

    /**
     * Only the item's own voice note is paused when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
