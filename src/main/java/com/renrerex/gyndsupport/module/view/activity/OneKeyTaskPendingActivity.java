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
import com.renrerex.gyndsupport.databinding.ActivityOneKeyTaskPendingBinding;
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
 * 一键呼叫->待分配
 */
public class OneKeyTaskPendingActivity extends BaseActivity<ActivityOneKeyTaskPendingBinding> {

    private DispatchListBean.DataBean dataBean;

    /**
     * Executor candidates with their check flags, as returned by a picker. The whole list is
     * passed back to the picker as "checkItem" so earlier choices can be shown again, and it is
     * cleared and refilled on each new selection.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();

    /**
     * Each selected id is followed by a comma, e.g. "12,34,". The senders drop the last character
     * before posting. An empty string means nothing is selected, and the dispatch button refuses
     * to send in that case.
     */
    private String toUserIdArray = "";//执行人员id

    private int twoDispatchOff;//是否二次派单
    private int isTwoDispatch;//二次派单执行人控制

    /**
     * mediaPlayer plays the main content voice (taskContent views), and mediaPlayer2 plays the
     * rejection voice (taskReason views). Each stays null unless a single non-empty URL was
     * supplied. onPause pauses both and onDestroy releases both.
     */
    private MediaPlayer mediaPlayer, mediaPlayer2;
    /**
     * Trimmed strings from the detail response. images may hold several comma-separated URLs,
     * while voice is played only when it contains no comma.
     */
    private String voice, video, images;//音频,视频,图片

    /**
     * Read from the key "orgSendOrder0" (the int 0 is concatenated onto the prefix). A value of 1
     * routes executor picking to ExecutivePersonnelActivity1 with request 3000; any other value
     * routes to ExecutivePersonnelActivity with request 200.
     */
    private int isMore;//跳转多功能界面

    /**
     * Kept as a field because cancelTaskOrder and cancelTaskWork read the typed reason from this
     * dialog after the confirm button is pressed.
     */
    private MyAlertInputDialog myAlertInputDialog;

    private OrderDetailBean orderDetailBean;

    private TaskWorkDetailBean taskWorkDetailBean;

    /**
     * Taken from MessageSelectEvent.getValue() in onLinear and sent by saveTask. It keeps its
     * default 0 when the selection comes back through onActivityResult instead.
     */
    private int userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_task_pending);

        // Registration lets onLinear receive executor selections. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        // Every later step dereferences this object, so a launch without the extra fails from here
        // on.
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");

        setTitle("任务分配");
        // Handlers are wired before the detail request finishes. The executor click therefore
        // guards against a missing orderDetailBean, and the cancel button label depends only on
        // dataBean.
        onClick();
        getData();

        // These preferences are read after getData starts its request. They are consulted only
        // inside click handlers, which cannot run until onCreate has returned.
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);

        isMore = SPUtils.getInt("orgSendOrder" + 0, -1);

    }

    private void getData() {
        if (dataBean.getTodoId() == 0) {
            getOrderData();
        } else {
            getTodoData();
        }
    }


    /**
     * 获取订单详情
     */
    private void getOrderData() {
        // closeProgress is called in both onSuccess and onFinish, so the dialog is also closed
        // when the request fails and onSuccess never runs.
        showProgressCancelable("正在加载...");

        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail").tag(this)
                .params("orderId", dataBean.getId()).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // A response body that is not valid JSON makes Gson throw here. A body that parses
                // with a non-zero code still replaces orderDetailBean.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                // Code 0 means success. Any other code only shows the server message as a toast
                // and leaves the views unfilled.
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

    /**
     * 获取工单详情
     */
    private void getTodoData() {
        showProgressCancelable("正在加载...");

        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail").tag(this).params("todoId", dataBean.getTodoId())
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
     * Draws an order detail. getVoices, getVideos and getImages are trimmed directly, so the
     * response must provide non-null strings for them.
     */
    private void setOrderData(OrderDetailBean.DataBean data) {
        voice = data.getVoices().trim();
        video = data.getVideos().trim();

        images = data.getImages().trim();

        //调度反馈内容
        if (data.getSchedulContent().equals("")) {
            // The feedback block is hidden only when the text is empty. Otherwise it keeps the
            // layout's own visibility and just receives the text.
            bindingView.taskDdContent.llDdFy.setVisibility(View.GONE);
        } else {
            bindingView.taskDdContent.tvDdFyContent.setText(data.getSchedulContent());
        }

        // workTypeMode picks the title: 0 one-key call, 1 repair, 2 cleaning, 3 transport. Any
        // other value, including unexpected ones, shows the hazard-warning title.
        if (data.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 0) {
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }

        // The contact block is hidden only when name, phone and address are all empty. The three
        // fields below are still set, using "" for each missing one.
        if (TextUtils.isEmpty(data.getName()) && TextUtils.isEmpty(data.getPhone()) && TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }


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

        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());

        // orderMode maps to a status: 1 pending, 2 revoked, 3 cancelled, 4 dispatched, 5
        // completed. Any other value shows the evaluated status.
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

        // The audio row stays hidden unless initAudio manages to prepare a single URL; its
        // prepared callback is what makes the row visible.
        initAudio(voice);

        //初始化视频  图片
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            // The media block is hidden only when there are neither images nor a video. Otherwise
            // each helper ignores its own empty input.
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(video);
            initPictures(images);
        }
    }


    /**
     * 显示工单详情
     *
     * @param data
     */
    private void setTodoData(OrderDetailBean.DataBean data) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = data.getTodoList();
        voice = data.getVoices().trim();
        video = data.getVideos().trim();

        images = data.getImages().trim();

        if (todoList.size() > 0) {
            initAudio2(todoList.get(0).getRejectVoice());//驳回原因中的语音
        }

        if (data.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 0) {
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }

        // Status text is taken ready-made from the server for work items, rather than mapped from
        // a number as setOrderData does.
        if (todoList.size() > 0) {
            bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeText());
        }
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());

        bindingView.taskContent.tvContent.setText(data.getContent());
        bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
        if (todoList.size() > 0 && !todoList.get(0).getNodoReason().equals("")) {
            bindingView.taskReason.tvTitle.setText("驳回原因");
            bindingView.taskReason.tvReason.setText(todoList.get(0).getNodoReason());
        } else {
            bindingView.taskReason.tvReason.setVisibility(View.GONE);
        }

        // The main voice and media are set up the same way as for orders.
        initAudio(voice);

        //初始化视频  图片
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(video);
            initPictures(images);
        }

        // Same contact-block rule as setOrderData: it is hidden only if all three fields are
        // empty.
        if (TextUtils.isEmpty(data.getName()) && TextUtils.isEmpty(data.getPhone()) && TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }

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
    }


    /**
     * 初始化图片
     */
    private void initPictures(String images) {
        // A comma-separated string is split, e.g. "a.jpg,b.jpg" gives two IVBean tiles. picUrl is
        // an ArrayList copy of the fixed-size Arrays.asList result, and it is passed with the
        // tapped index to PhotoImageActivity.
        if (!TextUtils.isEmpty(images)) {
            List<String> picList = Arrays.asList(images.split(","));
            final List<String> picUrl = new ArrayList<>(picList);
            for (int i = 0; i < picList.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean((picList.get(i))));
            }
            //事件监听回调
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                // The grid is used for display only, so the add and delete callbacks do nothing.
                @Override
                public void addOnclickListener(int position) {

                }

                @Override
                public void delOnclickListener(int position, int group) {

                }

                @Override
                public void picOnclickListener(int group, int index) {
                    PhotoImageActivity.start(OneKeyTaskPendingActivity.this, index, picUrl);
                }
            });
            // show() is called after all tiles are added.
            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * A video URL makes the video frame visible at once. The thumbnail is then fetched on a
     * background thread, because getNetVideoBitmap works from the network URL.
     */
    private void initVideo(String url) {
        if (!TextUtils.isEmpty(url)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(url);
                // When no frame is obtained, the video area stays visible with no image and no
                // click listener. With a frame, the image and the listener are set back on the UI
                // thread through runOnUiThread.
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                // The player screen receives the same URL under the key
                                // "videoUrl".
                                Intent intent = new Intent(OneKeyTaskPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", url);
                                OneKeyTaskPendingActivity.this.startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }

    }

    /**
     * Handles only a single URL; a string containing a comma returns early. The player row becomes
     * visible only in the prepared callback, so audio that cannot be prepared never shows a
     * control.
     */
    private void initAudio2(String voice) {
        if (!TextUtils.isEmpty(voice)) {
            if (voice.contains(",")) return;
            mediaPlayer2 = new MediaPlayer();
            mediaPlayer2.setOnPreparedListener((mp) -> {
                bindingView.taskReason.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // From 10000 ms upward, whole seconds are shown, e.g. 12345 ms gives "12″". Below
                // that, one decimal is shown, e.g. 3456 ms gives 3.456 and is formatted as "3.5″".
                if (duration >= 10000) {
                    bindingView.taskReason.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    bindingView.taskReason.tvPlayer.setText(decimalFormat.format((double) duration / 1000) + "″");
                }

            });
            // setDataSource may throw for a bad URL. The error is only logged, the player stays
            // unprepared, and the row stays hidden.
            try {
                mediaPlayer2.setDataSource(voice);
                mediaPlayer2.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voice);
                e.printStackTrace();
            }

            // On completion the icon returns to the play drawable, so the row can start playback
            // again.
            mediaPlayer2.setOnCompletionListener((mp) -> {
                bindingView.taskReason.llPlayer.setEnabled(true);
                bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskReason.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only when the row is visible (which means prepared) and not
                    // already playing. Taps during playback are ignored, and the icon switches to
                    // the stop drawable.
                    if (bindingView.taskReason.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer2.isPlaying()) {
                        bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer2.start();
                    }
                }
            });
        }
    }


    /**
     * Same flow as initAudio2, but for the main content voice and the taskContent views, using the
     * mediaPlayer field.
     */
    private void initAudio(String voice) {
        if (!TextUtils.isEmpty(voice)) {
            if (voice.contains(",")) return;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener((mp) -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // Same duration format as initAudio2: whole seconds from 10000 ms, otherwise one
                // decimal place.
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(decimalFormat.format((double) duration / 1000) + "″");
                }
            });
            try {
                mediaPlayer.setDataSource(voice);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voice);
                e.printStackTrace();
            }

            mediaPlayer.setOnCompletionListener((mp) -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Starts only when the row is visible and the player is idle. The completion
                    // listener restores the play icon afterwards.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                        bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        }
    }


    /**
     * Wires the executor picker, dispatch, cancel and phone actions. Each network action first
     * checks connectivity and shows the not_work string when offline.
     */
    private void onClick() {
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(OneKeyTaskPendingActivity.this)) {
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
                                // The single-choice picker is started for result 3000.
                                // onActivityResult reads one "Name" and one int "Id" when the
                                // result code is 3000.
                                Intent intent = new Intent(OneKeyTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                if (dataBean.getTodoId() == 0) {
                                    intent.putExtra("orgId", orderDetailBean.getData().getOrgId());//部门id
                                    intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());//类型id
                                } else {
                                    intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());//部门id
                                    intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());//类型id
                                }

                                startActivityForResult(intent, 3000);
                            } else {
                                // The multi-choice picker is started for result 200.
                                // onActivityResult reads the returned "itemList" when the result
                                // code is 200.
                                Intent intent = new Intent(OneKeyTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                if (dataBean.getTodoId() == 0) {
                                    intent.putExtra("orgId", orderDetailBean.getData().getOrgId());//部门id
                                    intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());//类型id
                                } else {
                                    intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());//部门id
                                    intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());//类型id
                                }

                                startActivityForResult(intent, 200);
                            }

                        } else {
                            // This picker gets no checkItem and is started without expecting a
                            // result. Here toUserIdArray can only change through onLinear's
                            // EventBus path.
                            Intent intent = new Intent(OneKeyTaskPendingActivity.this, NewExecutivePersonnelActivity.class);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());//部门id
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());//类型id
                            } else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());//部门id
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());//类型id
                            }

                            startActivity(intent);
                        }
                    } else {
                        if (isMore == 1) {
                            Intent intent = new Intent(OneKeyTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());//部门id
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());//类型id
                            } else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());//部门id
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());//类型id
                            }

                            startActivityForResult(intent, 3000);
                        } else {
                            Intent intent = new Intent(OneKeyTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());//部门id
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());//类型id
                            } else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());//部门id
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());//类型id
                            }

                            startActivityForResult(intent, 200);
                        }
                    }
                } else {
                    // Work items ignore twoDispatchOff and isTwoDispatch, and choose the picker
                    // only by isMore.
                    if (isMore == 1) {
                        Intent intent = new Intent(OneKeyTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());//部门id
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());//类型id
                        } else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());//部门id
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());//类型id
                        }

                        startActivityForResult(intent, 3000);
                    } else {
                        Intent intent = new Intent(OneKeyTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());//部门id
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());//类型id
                        } else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());//部门id
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());//类型id
                        }

                        startActivityForResult(intent, 200);
                    }

                }

            }
        });

        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(OneKeyTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // This check guarantees toUserIdArray is non-empty, which the substring calls in
                // saveTask and saveToDoTask rely on: substring(0, -1) would throw.
                if (TextUtils.isEmpty(toUserIdArray)) {
                    CommonUtils.showToast("请选择执行人员");
                    return;
                }

                // Orders are dispatched through the order endpoint, and work items through the
                // second-dispatch endpoint.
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
                if (!ValidUtil.isNetworkReady(OneKeyTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                // cancelTask only opens the reason dialog; the actual request is sent from its
                // confirm button.
                cancelTask();
            }
        });
        bindingView.btnCancel.setText(dataBean.getTodoId() == 0 ? "取消订单" : "取消工单");
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The number is taken from the displayed mobile text, so nothing happens until a
                // detail has filled it. Calling goes through a permission request and then a
                // confirm dialog.
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }

                getPermission(phone);
            }
        });
    }


    /*订单派发*/
    private void saveTask() {
        // Hides the keyboard of the remark field before posting. The trailing comma is dropped,
        // e.g. "12,34," becomes "12,34", and that same string is sent as both toUserId and
        // toRolesId.
        showProgressCancelable("正在派发");
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);

        HttpUtil.getInstance().doPost("http://api.example/api/v1/Orders/send").tag(this)
                .params("id", orderDetailBean.getData().getId())
                .params("userType",userType)//0 多人，1 单人
                .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))//执行人员id
                .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))

                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())//处理意见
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
                        // On code 0, a RefreshBean is posted so EventBus subscribers can reload,
                        // and the screen closes. On any other code the screen stays open with the
                        // server message.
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


    /*二次派单*/
    private void saveToDoTask() {
        showProgressCancelable("正在派发");

        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/createNtbo").tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())//处理意见
                .params("toUserIdArray", "" + toUserIdArray.substring(0, toUserIdArray.length() - 1))//执行人员id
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
                        // Same success handling as saveTask: toast, RefreshBean, finish.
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
        myAlertInputDialog = new MyAlertInputDialog(this).builder().
                setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？");
        myAlertInputDialog.setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(OneKeyTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                // An empty or whitespace-only reason is refused before any request is made.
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
     * 订单取消
     */
    private void cancelTaskOrder() {
        // The reason is read from the dialog field when the request is built, so it is the trimmed
        // text at the moment of confirmation.
        showProgressCancelable("正在取消...");

        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);

        // The order is identified by dataBean.getId(), the same id used to load the order detail.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/updateOrderModeByDispatch").tag(this)
                .params("orderId", dataBean.getId())
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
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

    /**
     * 工单取消
     */
    private void cancelTaskWork() {
        showProgressCancelable("正在取消...");

        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);

        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/updateState").tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoMode", 6)
                .params("nodoReason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // A non-zero code keeps the screen open with the server message. Success
                        // posts a RefreshBean and finishes, the same as the order cancel.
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

    private void getPermission(String phone) {
        // Requests the runtime CALL_PHONE permission through AndPermission. If granted, the
        // confirm dialog opens; if denied, only a toast is shown.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();
    }

    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？").
                setMsg(phone).setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ACTION_CALL places the call directly, which is why the CALL_PHONE permission is
                // requested first. The "tel:" URI is built from the displayed number.
                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        }).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data Intent, as when a picker closes without returning anything, leaves the
        // current selection unchanged.
        if (data == null) {
            return;
        }

        // The branch is chosen by result code, not by request code, so the pickers must return
        // 3000 or 200. For 3000 a single id replaces the selection, e.g. Id 7 gives "7,", and
        // itemList is not changed.
        if (resultCode == 3000) {
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            toUserIdArray = data.getIntExtra("Id", 0) + ",";
        } else if (resultCode == 200) {
            // The 200 path rebuilds everything from the returned list. Checked items A(3) and B(9)
            // give the label "A,B" and the ids "3,9,". If none are checked, both stay empty and
            // dispatch is refused.
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            String value = "";
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    value += itemList.get(i).getRealName() + ",";
                    toUserIdArray += itemList.get(i).getId() + ",";
                    bindingView.taskExecutor.tvExecutor.setText(value.substring(0, value.length() - 1));
                    Log.d("toUserIdArray", toUserIdArray);
                }
            }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is only paused here and does not resume on its own when the screen returns.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
            mediaPlayer2.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate. Each player is stopped if it is
        // playing, then released to free its native resources.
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
     * Runs on the main thread because it updates views. Only events tagged
     * "RepairTaskPendingActivity" are handled; any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent messageEvent) {

        if (messageEvent.getTag().equals("RepairTaskPendingActivity")) {
            // The event value becomes userType, which saveTask sends later. The selection state is
            // reset before the new list is applied.
            userType = messageEvent.getValue();
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(messageEvent.getList());
            // When userType is 0, every checked item is collected, e.g. C(5) and D(8) give "5,8,".
            // Any other value takes the first list item as the sole executor, so the list must not
            // be empty.
            if (userType == 0) {
                String value = "";
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        value += itemList.get(i).getRealName() + ",";
                        toUserIdArray += itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(value.substring(0, value.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }

            } else {
                toUserIdArray += itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }

        }

    }


}
