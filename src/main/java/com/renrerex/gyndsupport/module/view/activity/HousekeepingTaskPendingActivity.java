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
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingTaskPendingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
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
 * 家政服务工单任务分配
 */
public class HousekeepingTaskPendingActivity extends BaseActivity<ActivityHousekeepingTaskPendingBinding> {

    /**
     * Candidate list from the last selection, sent back to the picker as "checkItem" so earlier
     * choices can be shown; onActivityResult and onLinear clear it and refill it on every new
     * selection.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    /**
     * Set only from a MessageSelectEvent value and sent as userType by saveTask; it stays 0 until
     * such an event arrives, and 0 also picks the multi-select branch in onLinear.
     */
    private int userType;
    /**
     * Trimmed media strings from the detail response; images may hold several comma-separated
     * URLs, while a voice value containing a comma is not played at all.
     */
    private String voice;
    private String video;
    private String images;
    /**
     * Plays the order's own voice note in the task content section; it stays null when there is no
     * single voice URL, which is why onPause and onDestroy null-check it.
     */
    private MediaPlayer mediaPlayer;
    private MediaPlayer mediaPlayer2;
    private boolean isOpen;
    /**
     * Null until a detail response is parsed; it is assigned even when the response code is
     * non-zero, so the executor guard then relies on getData() being null.
     */
    private OrderDetailBean orderDetailBean;
    private DispatchListBean.DataBean dataBean;
    /**
     * The three dispatch switches read from SPUtils default to -1 when absent; only the executor
     * picker reads them, and only on the order path for twoDispatchOff and isTwoDispatch.
     */
    private int twoDispatchOff;
    private int isTwoDispatch;
    private int isMore;

    /**
     * Kept as a field so the confirm handler and both cancel requests read the reason from the
     * same dialog instance.
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Selected user ids, each followed by a comma, e.g. "12,34,"; empty means no selection and
     * blocks dispatch, and the request methods cut the last character to send "12,34".
     */
    private String toUserIdArray = "";
    private int repairTypeId; //故障类型
    private int repairMatterId; //故障事由
    private int addressId1;//地点1

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housekeeping_task_pending);
        EventBus.getDefault().register(this);
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        setTitle("任务分配");

        onClick();
        getData();
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder1", -1);
    }

    private void getData() {
        if (dataBean.getTodoId() == 0) {
            getOrderData();
        } else {
            getTodoData();
        }
    }


    /**
     * Posts the order id and parses the body into orderDetailBean; a non-zero code shows the
     * server message and leaves the views unfilled, while code 0 fills them through setOrderData.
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
                        // The progress dialog is closed here before the views are filled, and
                        // again in onFinish.
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
                        setOrderData(orderDetailBean.getData());
                    }

                    @Override
                    public void onFinish() {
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
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
                        setTodoData(orderDetailBean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }


    /**
     * Expects non-null voice, video, image, schedule and house values, since each is dereferenced
     * without a check; house rows with empty text are hidden rather than shown blank, while money
     * is always shown as text.
     */
    private void setOrderData(OrderDetailBean.DataBean data) {
        voice = data.getVoices().trim();
        video = data.getVideos().trim();
        images = data.getImages().trim();

        // An empty schedule content hides the whole schedule row; otherwise the text is shown.
        if (data.getSchedulContent().equals("")) {
            bindingView.taskDdContent.llDdFy.setVisibility(View.GONE);
        } else {
            bindingView.taskDdContent.tvDdFyContent.setText(data.getSchedulContent());
        }

        // Header title from workTypeMode: 0, 1, 2, 3 and 19 each have their own label, and every
        // other value falls to the last label.
        if (data.getWorkTypeMode() == 1 ) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        }else if (data.getWorkTypeMode() == 2){
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        }else if (data.getWorkTypeMode() == 0){
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        }else if(data.getWorkTypeMode() == 3){
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else if (data.getWorkTypeMode() == 19) {
            bindingView.taskInfo.tvTitle.setText("家政服务工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());

        // Status label from orderMode: values 1 to 5 each have a label, and any other value,
        // including 0, shows the last one.
        if (data.getOrderMode() == 1) {
            bindingView.taskInfo.tvStatus.setText("待处理");
        } else if (data.getOrderMode() == 2) {
            bindingView.taskInfo.tvStatus.setText("已撤消");
        } else if (data.getOrderMode() == 3) {
            bindingView.taskInfo.tvStatus.setText("已取消");
        } else if (data.getOrderMode() == 4) {
            bindingView.taskInfo.tvStatus.setText("已派发");
        } else if (data.getOrderMode() == 5) {
            bindingView.taskInfo.tvStatus.setText("已完成");
        } else {
            bindingView.taskInfo.tvStatus.setText("已评价");
        }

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
        bindingView.transportInfo.money.setText(data.getHouse().getMoney() + "");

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

        // Audio is always attempted; the media row is hidden only when both images and video are
        // empty, and otherwise initVideo and initPictures each skip their own empty input.
        initAudio(voice);
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(video);
            initPictures(images);
        }
    }


    private void setTodoData(OrderDetailBean.DataBean data) {

        List<OrderDetailBean.DataBean.TodoListBean> todoList = data.getTodoList();
        voice = data.getVoices().trim();
        video = data.getVideos().trim();
        images = data.getImages().trim();
        if(todoList.size()>0){
            initAudio2(todoList.get(0).getRejectVoice());
        }



        if (data.getWorkTypeMode() == 1 ) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        }else if (data.getWorkTypeMode() == 2){
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        }else if (data.getWorkTypeMode() == 0){
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        }else if(data.getWorkTypeMode() == 3){
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else if (data.getWorkTypeMode() == 19) {
            bindingView.taskInfo.tvTitle.setText("家政服务工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }

        if (todoList.size() > 0) {
            bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeText());
        }
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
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
        bindingView.transportInfo.money.setText(data.getHouse().getMoney() + "");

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
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskContent.tvContent.setText(data.getContent());

        bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
        if(todoList.size()>0 && !todoList.get(0).getNodoReason().equals("")){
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
     * Splits on commas, so "a.jpg,b.jpg" gives two picker entries at positions 0 and 1; tapping
     * one opens the viewer at that position with the whole list.
     */
    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)) {
            List<String> ivList = Arrays.asList(images.split(","));
            // Arrays.asList gives a fixed-size view, so the viewer gets its own ArrayList copy.
            List<String> picUrl = new ArrayList<>(ivList);
            for (int i = 0; i < ivList.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(ivList.get(i)));
            }
            // The picker's add and delete callbacks do nothing, so the pictures here can only be
            // viewed.
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int muliPosition, int position) {
                    PhotoImageActivity.start(HousekeepingTaskPendingActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int muliPosition) {

                }

                @Override
                public void delOnclickListener(int muliPosition, int position) {

                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * The video frame is made visible at once, and its thumbnail is fetched on a new thread
     * because it comes over the network. If no bitmap comes back, the frame stays visible with no
     * image and no tap action.
     */
    private void initVideo(String video) {
        if (!TextUtils.isEmpty(video)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);

            new Thread(() -> {//起一个新线程去下载图片
                final Bitmap bitmap = CommonUtils.getNetVideoBitmap(video);
                if (bitmap != null) { //需要判空，有可能获取不到
                    // View changes are posted to the main thread because this code runs on the
                    // worker thread.
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(HousekeepingTaskPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", video);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * A URL containing a comma is skipped entirely, so no player is created. Otherwise the row is
     * made visible only in onPrepared, after prepareAsync finishes. If setDataSource throws, the
     * error is logged and onPrepared never runs, so this code never shows the row.
     */
    private void initAudio(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // Durations of 10 s or more show whole seconds by integer division, e.g. 12500 ms
                // gives "12″"; shorter ones keep one decimal, e.g. 4300 ms gives "4.3″".
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format((double) duration / 1000) + "″");
                }
            });
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + url);
                e.printStackTrace();
            }

            // When playback ends, the icon returns to the play drawable, pairing with the stop
            // drawable set when playback starts.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only when the row is visible and the player is idle, so a
                    // tap during playback does not restart it.
                    if (bindingView.taskContent.llPlayer.getVisibility() ==View.VISIBLE){
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        }
    }


    /**
     * Same as initAudio but for the reject voice, using mediaPlayer2 and the reason section's
     * views.
     */
    private void initAudio2(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")) {
                return;
            }
            mediaPlayer2 = new MediaPlayer();
            mediaPlayer2.setOnPreparedListener(mp -> {
                bindingView.taskReason.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                if (duration >= 10000) {
                    bindingView.taskReason.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskReason.tvPlayer.setText(df.format((double) duration / 1000) + "″");
                }
            });
            try {
                mediaPlayer2.setDataSource(url);
                mediaPlayer2.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + url);
                e.printStackTrace();
            }

            mediaPlayer2.setOnCompletionListener(mp -> {
                bindingView.taskReason.llPlayer.setEnabled(true);
                bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskReason.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (bindingView.taskReason.llPlayer.getVisibility() ==View.VISIBLE){
                        if (!mediaPlayer2.isPlaying()) {
                            bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer2.start();
                        }
                    }

                }
            });
        }
    }
    /**
     * Wires the executor picker, dispatch, cancel and phone handlers; each network action first
     * checks connectivity and returns with a toast when offline.
     */
    private void onClick() {

        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(HousekeepingTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (orderDetailBean == null || orderDetailBean.getData() == null
                        || (dataBean.getTodoId() != 0 && orderDetailBean.getData().getTodoList().size() == 0)) {
                    return;
                }
                if (dataBean.getTodoId() == 0) {
                    if (twoDispatchOff == 1) {
                        if (isTwoDispatch == 2) {
                            if (isMore == 1) {
                                Intent intent = new Intent(HousekeepingTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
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
                                Intent intent = new Intent(HousekeepingTaskPendingActivity.this, ExecutivePersonnelActivity.class);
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

                        }else {
                            // Started without a request code, so this screen receives nothing back
                            // in onActivityResult from it.
                            Intent intent = new Intent(HousekeepingTaskPendingActivity.this, NewExecutivePersonnelActivity.class);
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
                            Intent intent = new Intent(HousekeepingTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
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
                            Intent intent = new Intent(HousekeepingTaskPendingActivity.this, ExecutivePersonnelActivity.class);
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
                        Intent intent = new Intent(HousekeepingTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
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
                        Intent intent = new Intent(HousekeepingTaskPendingActivity.this, ExecutivePersonnelActivity.class);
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

        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(HousekeepingTaskPendingActivity.this)) {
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

        bindingView.btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(HousekeepingTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                cancelTask();
            }
        });
        bindingView.btnCancel.setText(dataBean.getTodoId() == 0 ? "取消订单" : "取消工单");

        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Uses the displayed mobile text, so nothing happens until a detail has filled it.
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });
    }

    /**
     * Sends the detail's order id, userType, the same trimmed id list as both toUserId and
     * toRolesId, and the trimmed remark. On code 0 it shows a toast, posts RefreshBean so other
     * subscribers can reload, and finishes; on any other code the screen stays open after showing
     * the message.
     */
    private void saveTask() {
        showProgressCancelable("正在派发");
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);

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
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        CommonUtils.showToast("派发成功");
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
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
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        CommonUtils.showToast("派发成功");
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    }
                });
    }

    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？");
        myAlertInputDialog.setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(HousekeepingTaskPendingActivity.this)) {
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

        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        myAlertInputDialog.show();
    }

    /**
     * Cancels the order by the item's id with the trimmed reason from the dialog; success posts
     * RefreshBean and finishes the screen.
     */
    private void cancelTaskOrder() {
        showProgressCancelable("正在取消...");
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/updateOrderModeByDispatch")
                .params("orderId", dataBean.getId())
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        CommonUtils.showToast("取消成功");
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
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
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/todo/updateState")
                .params("todoId", dataBean.getTodoId())
                .params("todoMode", 6)
                .params("nodoReason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        CommonUtils.showToast("取消成功");
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }


    /* 动态申请权限 */
    private void getPermission(String phone) {
        // Requests CALL_PHONE at runtime; the confirm dialog appears only when it is granted, and
        // a denial shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(data -> showDialogPhone(phone))
                .onDenied(data -> CommonUtils.showToast("获取权限失败")).start();
    }

    /**
     * ACTION_CALL places the call directly without the dialer, which is why CALL_PHONE is
     * requested first.
     */
    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        }).show();
    }

    /**
     * Branches on resultCode, not requestCode, and ignores results with no Intent. 300 does
     * nothing; 3000 is a single pick; every other code is read as a full list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == 300) {

        } else if (resultCode == 3000) {
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            int userId = data.getIntExtra("Id", 0);
            // A single pick replaces any earlier selection, e.g. Id 57 gives "57,"; a missing Id
            // gives "0,".
            toUserIdArray = userId + ",";

        } else {
            // Rebuilds names and ids from the checked entries, e.g. checked A (id 3) and B (id 8)
            // show "A,B" and give "3,8,". If none are checked, the label stays empty and
            // toUserIdArray stays empty, so dispatch is refused.
            String toRealName = "";
            bindingView.taskExecutor.tvExecutor.setText(toRealName);
            itemList.clear();
            toUserIdArray = "";
            // The returned list is copied into the field on the next line.
            List<ExecutivePersonnelBean.DataBean> returnedList = (List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList");
            this.itemList.addAll(returnedList);
            for (int i = 0; i < this.itemList.size(); i++) {
                if (this.itemList.get(i).isCheck()) {
                    toRealName = toRealName + this.itemList.get(i).getRealName() + ",";
                    toUserIdArray = toUserIdArray + this.itemList.get(i).getId() + ",";
                    // Re-set on each checked entry with the names so far, minus the trailing
                    // comma.
                    bindingView.taskExecutor.tvExecutor.setText(toRealName.substring(0, toRealName.length() - 1));
                    Log.d("toUserIdArray", toUserIdArray);
                }
            }
        }

    }

    /**
     * Delivered on the main thread, so the views can be updated directly. Only events tagged
     * "RepairTaskPendingActivity" are handled; each one replaces itemList and the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {
        if (event.getTag().equals("RepairTaskPendingActivity")) {
            userType = event.getValue();

            String toRealName = "";
            bindingView.taskExecutor.tvExecutor.setText(toRealName);
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(event.getList());
            // userType 0 gathers every checked entry; any other value takes only the first list
            // entry, whether checked or not, and needs a non-empty list.
            if(userType ==0){
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        toRealName = toRealName + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(toRealName.substring(0, toRealName.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            }else {
                toUserIdArray =toUserIdArray + itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        // Stops and releases the audio players when the screen is destroyed.
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        if (null != mediaPlayer2) {
            if (mediaPlayer2.isPlaying()) {
                mediaPlayer2.stop();
            }
            mediaPlayer2.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the audio while the screen is not in the foreground.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (null != mediaPlayer2 && mediaPlayer2.isPlaying()) {
            mediaPlayer2.pause();
        }
    }
}
