/*
 * Shows one dispatch item as either an order or a to-do, lets a dispatcher pick executors, and
 * then dispatches or cancels it. onCreate reads the DispatchListBean.DataBean extra, wires the
 * click handlers and loads the details; a to-do id of 0 selects the order requests throughout, and
 * any other value selects the to-do requests. The loaded OrderDetailBean is kept in a field, fills
 * the header, transport, patient, media, specimen and reject-reason sections, and must be present
 * before the executor picker opens. Executor choices arrive through onActivityResult or an
 * EventBus MessageSelectEvent, and both rebuild the comma-terminated toUserIdArray that the
 * dispatch requests trim and send. A successful dispatch or cancel posts a RefreshBean and
 * finishes the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CyclicTransportationAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportTaskPendingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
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
 * @描述 运送任务待办界面
 */
public class TransportTaskPendingActivity extends BaseActivity<ActivityTransportTaskPendingBinding> {

    /**
     * Last executor selection, replaced wholesale on each result or event; it is sent back to the
     * picker as "checkItem", so the picker receives the previous choice.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    /**
     * Executor ids joined with a trailing comma, e.g. ids 12 and 34 give "12,34,". Empty means
     * nothing is selected, and the distribute button refuses to send in that case. The senders
     * drop the last character, so "12,34," is sent as "12,34".
     */
    private String toUserIdArray = "";
    private DispatchListBean.DataBean dataBean;
    private TransportTypeDetailAdapter2 adapter;
    /**
     * Set only by onLinear from the event value and sent as "userType" by saveTask. It stays 0 if
     * no event arrives, and 0 also selects the multi-select reading in onLinear.
     */
    private int userType;// 执行人员选择类型判断标记
    private CyclicTransportationAdapter cyclicTransportationAdapter; //周转运单标本适配器
    /**
     * Null until a detail request succeeds with code 0 or returns a parsed body. The executor
     * click handler returns early while it is null, so the picker cannot open before data loads.
     */
    private OrderDetailBean orderDetailBean;

    private MyAlertInputDialog myAlertInputDialog;
    private String voice;//音频URLs列表集合
    private String images;//图片URLs列表集合
    private String video;//视频URLs列表集合
    /**
     * One player for the item's own voice (taskContent row) and one for the first to-do's reject
     * voice (taskReason row). Each is created only for a single non-empty URL, so either may stay
     * null, which onPause and onDestroy check.
     */
    private MediaPlayer mediaPlayer;
    private MediaPlayer mediaPlayer2;
    /**
     * Dispatch flags read from SPUtils with a default of -1; a missing key therefore falls into
     * the "not equal to 1 or 2" branches of the executor click handler.
     */
    private int twoDispatchOff;
    private int isTwoDispatch;
    private int isMore;
    /**
     * Read from the launching intent with a default of 0.
     */
    private int froms;
    private int sweepConfig;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_task_pending);
        // Registered here and unregistered in onDestroy, so onLinear can receive
        // MessageSelectEvent while the screen exists.
        EventBus.getDefault().register(this);
        // The cast assumes the caller put a DispatchListBean.DataBean under "dataBean"; the next
        // calls dereference it at once.
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        froms = getIntent().getIntExtra("froms",0);
        sweepConfig = getIntent().getIntExtra("sweepConfig",0);
        setTitle("任务分配");
        onClick();

        // Starts an asynchronous request; the fields filled by its callback are not ready when
        // onCreate returns.
        getData();

        // These flags are read after the request starts, but they are only used inside the
        // executor click handler, which also waits for orderDetailBean, so their order here does
        // not matter.
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder3", -1);

    }

    private void getData() {
        if (dataBean.getTodoId() == 0) {
            getOrderData();
        } else {
            getTodoData();
        }
    }

    /**
     * 获取工单详情
     */
    private void getOrderData() {
        showProgressCancelable("正在加载...");
        // Tagged with this activity and keyed by the item's order id.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", dataBean.getId());

        // The spinner is closed in both onSuccess and onFinish; onFinish runs on failure too, so a
        // failed request still dismisses it.
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();

                // The body is stored even when its code is non-zero; the executor click handler
                // then checks getData for null.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                // A non-zero code shows the server message and leaves the screen unfilled.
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
     * @description 获取代办信息
     */
    private void getTodoData() {
        showProgressCancelable("正在加载...");
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", dataBean.getTodoId());
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // Stored before the code check, as in getOrderData, so a later click sees whatever
                // was parsed.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                    return;
                }

                // Only reached on code 0.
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
     * Fills the order layout from the detail. The voice, video and image strings are trimmed and
     * kept in fields, then drive the audio row, the media area and the picture grid. Sections
     * whose source fields are empty are hidden rather than left blank.
     */
    private void setOrderData(OrderDetailBean.DataBean dataBean) {
        voice = dataBean.getVoices().trim();
        video = dataBean.getVideos().trim();
        images = dataBean.getImages().trim();
        // An empty schedule note hides the whole schedule row; otherwise only the text is set.
        if (dataBean.getSchedulContent().equals("")) {
            bindingView.taskDdContent.llDdFy.setVisibility(View.GONE);
        } else {
            bindingView.taskDdContent.tvDdFyContent.setText(dataBean.getSchedulContent());
        }

        // Work type mode to title: 1 repair, 2 cleaning, 0 one-key call, 3 transport, and any
        // other value falls to the hazard-warning title.
        if (dataBean.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (dataBean.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (dataBean.getWorkTypeMode() == 0) {
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        } else if (dataBean.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvExecutor.setText(dataBean.getRealName());
        bindingView.taskInfo.tvDepartment.setText(dataBean.getDep());
        bindingView.taskInfo.tvMobile.setText(dataBean.getMobile());
        bindingView.taskInfo.tvTime.setText(dataBean.getCreateTime());

        bindingView.taskContent.tvContent.setText(dataBean.getContent());

        // Order mode to status: 1 pending, 2 revoked, 3 cancelled, 4 dispatched, 5 completed, and
        // any other value shows rated.
        if (dataBean.getOrderMode() == 1) {
            bindingView.taskInfo.tvStatus.setText("待处理");
        } else if (dataBean.getOrderMode() == 2) {
            bindingView.taskInfo.tvStatus.setText("已撤消");
        } else if (dataBean.getOrderMode() == 3) {
            bindingView.taskInfo.tvStatus.setText("已取消");
        } else if (dataBean.getOrderMode() == 4) {
            bindingView.taskInfo.tvStatus.setText("已派发");
        } else if (dataBean.getOrderMode() == 5) {
            bindingView.taskInfo.tvStatus.setText("已完成");
        } else {
            bindingView.taskInfo.tvStatus.setText("已评价");
        }

        // With both start and end names empty the whole route row is hidden; with only one empty,
        // only that side's text view is hidden.
        if (TextUtils.isEmpty(dataBean.getOc().getStartName()) && TextUtils.isEmpty(dataBean.getOc().getEndName())) {
            bindingView.transportInfo.llRoute.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(dataBean.getOc().getStartName())) {
                bindingView.transportInfo.tvTransportPath1.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath1.setText(dataBean.getOc().getStartName());
            }

            if (TextUtils.isEmpty(dataBean.getOc().getEndName())) {
                bindingView.transportInfo.tvTransportPath2.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath2.setText(dataBean.getOc().getEndName());
            }
        }

        // Only the first time decides visibility; when it is present the second time is written as
        // is, even if empty.
        if (TextUtils.isEmpty(dataBean.getOc().getXqTime())) {
            bindingView.transportInfo.llTime.setVisibility(View.GONE);
        } else {
            bindingView.transportInfo.tvTime1.setText(dataBean.getOc().getXqTime());
            bindingView.transportInfo.tvTime2.setText(dataBean.getOc().getYwcTime());
        }


        bindingView.transportInfo.tvTransportType.setText(dataBean.getOc().getTypeName());
        bindingView.taskTransportNew.tvTransportType.setText(dataBean.getOc().getPriority());
        bindingView.taskTransportNew.tvTransportTime.setText(dataBean.getOc().getDeviceName());


        //联系人信息
        if (!TextUtils.isEmpty(dataBean.getOc().getName()) && !TextUtils.isEmpty(dataBean.getOc().getPhone())) {
            // Name and phone are shown only when both are non-empty; if either is missing the
            // whole contact block is hidden.
            bindingView.taskTransportNew.etName.setText(dataBean.getOc().getName());
            bindingView.taskTransportNew.etPhone.setText(dataBean.getOc().getPhone());
        } else {
            bindingView.taskTransportNew.lxrxx.setVisibility(View.GONE);
        }

        // Convey category 1 shows the patient block filled from the nested patient record; any
        // other category hides it.
        if (dataBean.getOc().getConveyTypeCate() == 1) {
            bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            bindingView.taskTransportNew.etCh.setText(dataBean.getOc().getOcp().getBedNumber());
            bindingView.taskTransportNew.etBrName.setText(dataBean.getOc().getOcp().getName());
            bindingView.taskTransportNew.etBah.setText(dataBean.getOc().getOcp().getBaNumber());
            // Gender 1 shows male, 2 female, and anything else unknown.
            if (dataBean.getOc().getOcp().getGender() == 1) {
                bindingView.taskTransportNew.tvXb.setText("男");
            } else if (dataBean.getOc().getOcp().getGender() == 2) {
                bindingView.taskTransportNew.tvXb.setText("女");
            } else {
                bindingView.taskTransportNew.tvXb.setText("未知");
            }
            // Back value 1 ticks the round-trip box; any other value clears it.
            if (dataBean.getOc().getOcp().getBack() == 1) {
                bindingView.taskTransportNew.ckWf.setChecked(true);
            } else {
                bindingView.taskTransportNew.ckWf.setChecked(false);
            }
        } else {
            bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
        }

        // Audio is set up before the content visibility checks; its row becomes visible only
        // later, when the player finishes preparing.
        initAudio(voice);

        // If content, images and video are all empty the content card is hidden. Otherwise only
        // the empty parts are hidden, and video and pictures are loaded only when at least one of
        // them exists.
        if (TextUtils.isEmpty(dataBean.getContent()) && TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.ll.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(dataBean.getContent())) {
                bindingView.taskContent.tvContent.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
                bindingView.taskContent.llMedia.setVisibility(View.GONE);
            } else {
                initVideo(video);
                initPictures(images);
            }
        }


        // A null or empty sample string hides the specimen section.
        showSpecimen(dataBean.getOc().getSample());
    }

    /**
     * @description 设置代办数据
     */
    private void setTodoData(OrderDetailBean.DataBean dataBean) {
        // Renders the to-do variant. The first entry of the to-do list supplies the reject voice,
        // the status text and the reject reason; with an empty list those parts are skipped and
        // the status keeps its layout text.
        List<OrderDetailBean.DataBean.TodoListBean> todoList = dataBean.getTodoList();
        voice = dataBean.getVoices().trim();
        video = dataBean.getVideos().trim();
        images = dataBean.getImages().trim();

        // The reject voice goes to the second player and the taskReason row, separate from the
        // item's own voice.
        if (todoList.size() > 0) {
            initAudio2(todoList.get(0).getRejectVoice());
        }

        if (dataBean.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (dataBean.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (dataBean.getWorkTypeMode() == 0) {
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        } else if (dataBean.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        if (todoList.size() > 0) {
            bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeText());
        }
        bindingView.taskInfo.tvTime.setText(dataBean.getCreateTime());
        bindingView.taskInfo.tvExecutor.setText(dataBean.getRealName());
        bindingView.taskInfo.tvDepartment.setText(dataBean.getDep());
        bindingView.taskInfo.tvMobile.setText(dataBean.getMobile());
        bindingView.taskContent.tvContent.setText(dataBean.getContent());

        // The reason card is shown for every to-do. With a non-empty reject reason it gets a
        // reject title and the text; otherwise only the reason text view is hidden.
        bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
        if (todoList.size() > 0 && !todoList.get(0).getNodoReason().equals("")) {
            bindingView.taskReason.tvTitle.setText("驳回原因");
            bindingView.taskReason.tvReason.setText(todoList.get(0).getNodoReason());
        } else {
            bindingView.taskReason.tvReason.setVisibility(View.GONE);
        }

        // Unlike the order layout, the route names are written without hiding empty sides.
        bindingView.transportInfo.tvTransportPath1.setText(dataBean.getOc().getStartName());
        bindingView.transportInfo.tvTransportPath2.setText(dataBean.getOc().getEndName());


        // Same media handling as setOrderData.
        initAudio(voice);
        if (TextUtils.isEmpty(dataBean.getContent()) && TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.ll.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(dataBean.getContent())) {
                bindingView.taskContent.tvContent.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
                bindingView.taskContent.llMedia.setVisibility(View.GONE);
            } else {
                initVideo(video);
                initPictures(images);
            }
        }

        showSpecimen(dataBean.getOc().getSample());
    }

    /**
     * Builds a fresh adapter and list for a non-empty comma-separated sample string, e.g. "A,B,C"
     * gives three rows and a total label of 3. An empty or null string hides the section.
     */
    private void showSpecimen(String sample) {
        if (!TextUtils.isEmpty(sample)) {
            bindingView.transportInfo.llSp.setVisibility(View.VISIBLE);
            //标本信息
            cyclicTransportationAdapter = new CyclicTransportationAdapter(TransportTaskPendingActivity.this);
            bindingView.transportInfo.recycleView.setLayoutManager(new LinearLayoutManager(TransportTaskPendingActivity.this));
            bindingView.transportInfo.recycleView.setAdapter(cyclicTransportationAdapter);
            // split keeps empty middle pieces, so "A,,B" gives three rows with one blank name;
            // trailing empty pieces are dropped by split.
            List<String> samples = Arrays.asList(sample.split(","));

            for (int i = 0; i < samples.size(); i++) {
                CyclicTransportationListBean bean = new CyclicTransportationListBean();
                bean.setName(samples.get(i));
                cyclicTransportationAdapter.add(bean);
            }
            // Turns on the adapter's show-del flag before the single refresh that draws all rows.
            cyclicTransportationAdapter.setShowDel(true);
            cyclicTransportationAdapter.notifyDataSetChanged();
            // The total is the adapter's data size after the loop, which equals the number of
            // split pieces.
            bindingView.transportInfo.number.setText("合计：" + cyclicTransportationAdapter.getData().size());
        } else {
            bindingView.transportInfo.llSp.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化图片
     *
     * @param imageUrls
     */
    private void initPictures(String imageUrls) {
        // Splits the comma-separated image URLs and adds one picker entry per URL; an empty string
        // leaves the picker untouched.
        if (!TextUtils.isEmpty(imageUrls)) {
            List<String> list = Arrays.asList(imageUrls.split(","));
            // A copy of the URL list is handed to the photo viewer, with the tapped position as
            // the start index.
            List<String> picUrl = new ArrayList<>(list);
            for (int i = 0; i < list.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(list.get(i)));
            }
            // Only picture taps do anything; the add and delete callbacks are empty, so the picker
            // acts as a viewer here.
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int row, int position) {
                    PhotoImageActivity.start(TransportTaskPendingActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int position) {
                }

                @Override
                public void delOnclickListener(int position, int index) {
                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * 初始化视频
     *
     * @param videoUrl
     */
    private void initVideo(final String videoUrl) {
        // Shows the video frame at once, then fetches a thumbnail off the main thread because
        // getNetVideoBitmap takes a network URL.
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            // The thread is not tied to the activity; its result is posted back with
            // runOnUiThread, since views may only be changed on the main thread.
            new Thread(() -> {
                final Bitmap videoBitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (videoBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(videoBitmap);
                        // The click handler is attached only when a bitmap was obtained, so if the
                        // fetch yields null the frame stays visible with no image and taps do
                        // nothing.
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                Intent intent = new Intent(TransportTaskPendingActivity.this, VideoActivity.class);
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
     * 加载音频
     *
     * @param audioUrl
     */
    private void initAudio2(String audioUrl) {
        // Prepares the reject-reason audio for one URL. An empty URL or a comma-separated list is
        // skipped, leaving mediaPlayer2 null and the row in its layout state.
        if (!TextUtils.isEmpty(audioUrl)) {
            if (audioUrl.contains(",")) {
                return;
            }
            mediaPlayer2 = new MediaPlayer();
            // The row is made visible only after asynchronous preparation succeeds, so a URL that
            // never prepares keeps the row out of view.
            mediaPlayer2.setOnPreparedListener(mp -> {
                bindingView.taskReason.llPlayer.setVisibility(View.VISIBLE);
                //获得时长
                int duration = mp.getDuration();
                // Durations of 10 s or more show whole seconds, e.g. 12345 ms shows 12″. Shorter
                // ones show one decimal, e.g. 3456 ms shows 3.5″.
                if (duration >= 10 * 1000) {
                    bindingView.taskReason.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskReason.tvPlayer.setText(((df.format(duration / 1000.0)) + "″"));
                }
            });
            // setDataSource can throw for a bad URL; the error is only logged, the player object
            // remains, and the prepared listener then never runs.
            try {
                mediaPlayer2.setDataSource(audioUrl);
                mediaPlayer2.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }

            // When playback ends the icon goes back to the play image, ready for another tap.
            mediaPlayer2.setOnCompletionListener(mp -> {
                bindingView.taskReason.llPlayer.setEnabled(true);
                bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_play);

            });

            // The visibility check means taps before preparation finishes do nothing. A tap while
            // playing is also ignored, so this row starts playback but does not pause it.
            bindingView.taskReason.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (bindingView.taskReason.llPlayer.getVisibility() == View.VISIBLE) {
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
     * 加载音频
     *
     * @param audioUrl
     */
    private void initAudio(String audioUrl) {
        // Same logic as initAudio2, but for the item's own voice, mediaPlayer and the taskContent
        // row.
        if (!TextUtils.isEmpty(audioUrl)) {
            if (audioUrl.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                //获得时长
                int duration = mp.getDuration();
                // Same duration format: 10 s or more in whole seconds, under that with one
                // decimal.
                if (duration >= 10 * 1000) {
                    bindingView.taskContent.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(((df.format(duration / 1000.0)) + "″"));
                }
            });
            try {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }

            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);

            });

            // Starts playback only when the row is visible and not already playing, switching the
            // icon to the stop image.
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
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
     * Wires all buttons once in onCreate; their handlers read dataBean, orderDetailBean, the
     * selection fields and the dispatch flags when clicked, not when wired.
     */
    private void onClick() {
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Every network action on this screen first checks connectivity and shows the
                // not-work string if it is down.
                if (!ValidUtil.isNetworkReady(TransportTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Blocks the picker until details are loaded; a to-do also needs at least one
                // to-do entry, because its org id and mode id are read from the first entry.
                if (orderDetailBean == null || orderDetailBean.getData() == null
                        || (dataBean.getTodoId() != 0 && orderDetailBean.getData().getTodoList().size() == 0)) {
                    return;
                }
                // Order path: the picker depends on twoDispatchOff, isTwoDispatch and isMore. The
                // to-do path looks only at isMore.
                if (dataBean.getTodoId() == 0) {
                    // Only the combination twoDispatchOff 1 with isTwoDispatch not 2 leads to
                    // NewExecutivePersonnelActivity; every other order case falls to the isMore
                    // choice.
                    if (twoDispatchOff == 1) {
                        if (isTwoDispatch == 2) {
                            // isMore 1 opens ExecutivePersonnelActivity1 with request 3000,
                            // otherwise ExecutivePersonnelActivity with request 200; both receive
                            // the current itemList for preselection.
                            if (isMore == 1) {
                                Intent intent = new Intent(TransportTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                if (dataBean.getTodoId() == 0) {
                                    intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                                } else {
                                    intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                                }
                                // onActivityResult branches on the result code, not on this
                                // request code.
                                startActivityForResult(intent, 3000);
                            } else {
                                Intent intent = new Intent(TransportTaskPendingActivity.this, ExecutivePersonnelActivity.class);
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
                            // Started without a result request, so onActivityResult gets nothing
                            // from it; onLinear is the other handler that fills the selection
                            // fields.
                            Intent intent = new Intent(TransportTaskPendingActivity.this, NewExecutivePersonnelActivity.class);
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
                        // With twoDispatchOff not 1 (including the default -1), the choice depends
                        // on isMore alone.
                        if (isMore == 1) {
                            Intent intent = new Intent(TransportTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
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
                            Intent intent = new Intent(TransportTaskPendingActivity.this, ExecutivePersonnelActivity.class);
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
                    // To-do path: same isMore choice, with org id and mode id taken from the first
                    // to-do entry.
                    if (isMore == 1) {
                        Intent intent = new Intent(TransportTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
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
                        Intent intent = new Intent(TransportTaskPendingActivity.this, ExecutivePersonnelActivity.class);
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
            protected void onNoDoubleClick(View view) {
                if (!ValidUtil.isNetworkReady(TransportTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                // This check guarantees the string has at least one character before the senders
                // cut off its last one.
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
            protected void onNoDoubleClick(View view) {
                if (!ValidUtil.isNetworkReady(TransportTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                cancelTask();
            }
        });

        bindingView.btnCancel.setText(dataBean.getTodoId() == 0 ? "取消订单" : "取消工单");
        // Tapping the reporter's phone asks for the call permission first, and the call dialog
        // opens only when the permission is granted; an empty number does nothing.
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });
        // Created here but not attached to any view in this class.
        adapter = new TransportTypeDetailAdapter2(TransportTaskPendingActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TransportTaskPendingActivity.this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * 派发工单
     */
    private void saveTask() {
        // Dispatches an order: hides the keyboard, then sends the order id, userType, the trimmed
        // id list in both the user and role fields, and the trimmed remark.
        showProgressCancelable("正在派发");
        ValidUtil.hideKeyBoard(TransportTaskPendingActivity.this, bindingView.taskExecutor.etRemark);
        // For "12,34," both id fields are sent as "12,34".
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/Orders/send")
                .tag(this)
                .params("id", orderDetailBean.getData().getId())
                .params("userType", userType)
                .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim());
        postRequest.execute(new StrCallback(this) {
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

                // A non-zero code shows the server message and keeps the screen open so the user
                // can retry.
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("派发成功");
                // On success other subscribers are told to refresh through RefreshBean before this
                // screen closes.
                EventBus.getDefault().post(new RefreshBean());
                finish();
            }
        });
    }

    private void saveToDoTask() {
        showProgressCancelable("正在派发");
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/todo/createNtbo")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("toUserIdArray", "" + toUserIdArray.substring(0, toUserIdArray.length() - 1));
        postRequest.execute(new StrCallback(this) {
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

    /**
     * 取消订单或工单
     */
    private void cancelTask() {

        // The dialog is kept in a field because the cancel requests read the typed reason from it
        // after confirm.
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？");
        myAlertInputDialog.setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransportTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // A blank or whitespace-only reason stops the confirm and keeps the dialog.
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

    //取消订单
    private void cancelTaskOrder() {
        // Sends the order id and the trimmed reason; success refreshes listeners and finishes, a
        // non-zero code shows the server message.
        showProgressCancelable("正在取消...");
        ValidUtil.hideKeyBoard(TransportTaskPendingActivity.this, bindingView.taskExecutor.etRemark);
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/orders/updateOrderModeByDispatch")
                .tag(this)
                .params("orderId", dataBean.getId())
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        postRequest.execute(new StrCallback(this) {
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

    //取消工单
    private void cancelTaskWork() {
        showProgressCancelable("正在取消...");
        ValidUtil.hideKeyBoard(TransportTaskPendingActivity.this, bindingView.taskExecutor.etRemark);
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoMode", 6)
                .params("nodoReason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        postRequest.execute(new StrCallback(this) {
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
     * Requests CALL_PHONE at runtime; granted shows the confirm dialog for the number, denied
     * shows a failure toast.
     */
    private void getPermission(String phone) {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                }).start();
    }

    /**
     * Confirm starts ACTION_CALL with a tel: URI, which dials directly and so needs the permission
     * asked for in getPermission.
     */
    private void showDialogPhone(String phone) {
        new MyAlertDialog(TransportTaskPendingActivity.this).builder().setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                        startActivity(phoneIntent);
                    }
                }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        })
                .show();
    }

    /**
     * Rebuilds the selection from a picker result; a null data intent, e.g. when the picker is
     * closed without setting one, leaves the selection unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Result code 3000 means one person: the name is shown and the single id becomes the list,
        // e.g. Id 7 gives "7,". A missing Id extra gives "0,".
        if (resultCode == 3000) {
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            toUserIdArray = data.getIntExtra("Id", 0) + ",";
        } else {
            // Any other result code replaces itemList with the returned "itemList" and keeps only
            // the checked entries.
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));

            String name = "";
            // Names and ids build up in step. The label is rewritten on each checked entry without
            // its trailing comma, e.g. checked Li and Wang show "Li,Wang" while the ids read
            // "3,9,".
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    name += itemList.get(i).getRealName() + ",";
                    toUserIdArray += itemList.get(i).getId() + ",";
                    bindingView.taskExecutor.tvExecutor.setText(name.substring(0, name.length() - 1));
                    Log.d("toUserIdArray", toUserIdArray);
                }
            }
        }
    }

    /**
     * Receives executor choices posted on EventBus, on the main thread; only events tagged
     * "RepairTaskPendingActivity" are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {
        // The event's value becomes userType, which also chooses how the list is read below.
        if (event.getTag().equals("RepairTaskPendingActivity")) {
            userType = event.getValue();
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            // The previous selection is cleared first, so the new list replaces it rather than
            // adding to it.
            itemList.addAll(event.getList());

            String name = "";
            // userType 0 takes every checked entry, as onActivityResult does; any other value
            // takes only the first entry, checked or not, and reads index 0 directly.
            if (userType == 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        name += itemList.get(i).getRealName() + ",";
                        toUserIdArray += itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(name.substring(0, name.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            } else {
                toUserIdArray += itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered, then stops each audio only if it is playing
        // before releasing it.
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

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the audio when the screen leaves the foreground. It stays paused until the
        // user taps play again.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (null != mediaPlayer2 && mediaPlayer2.isPlaying()) {
            mediaPlayer2.pause();
        }
    }
}
