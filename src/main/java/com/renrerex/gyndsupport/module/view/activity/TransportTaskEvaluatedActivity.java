/*
 * Shows the read-only detail of one finished transport work order, loaded by its order id from the
 * launching Intent. onCreate reads the extras and calls getData, whose success callback first
 * fills the main views through setData and then builds the executor list through getRealName.
 * setData also starts the transport-summary request and sets up the picture pickers, the video
 * thumbnail and the single voice clip. The MediaPlayer field created in initAudio is the one piece
 * of state shared with the lifecycle methods, which pause it in onPause and stop and release it in
 * onDestroy.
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
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportTaskEvaluatedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TaskBean;
import com.renrerex.gyndsupport.module.model.bean.TransportTypeDetailBeanNew;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运送工单完成页面
 */

public class TransportTaskEvaluatedActivity extends BaseActivity<ActivityTransportTaskEvaluatedBinding> {

    /**
     * Holds the last parsed detail response; it is replaced on each successful load and read
     * nowhere else in the shown code.
     */
    private OrderDetailBean orderDetailBean;
    private CyclicTransportationAdapter cyclicTransportationAdapter;
    private ExecutorListAdapter executorAdapter;
    private TransportTypeDetailAdapter2 adapter;
    /**
     * All three come from Intent extras and default to 0 when absent; orderId is what both
     * requests send.
     */
    private int sweepConfig, orderId, froms;
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_task_evaluated);
        // A missing "orderId" extra leaves 0, and that 0 is still posted to both endpoints.
        orderId = getIntent().getIntExtra("orderId", 0);
        froms = getIntent().getIntExtra("froms", 0);
        sweepConfig = getIntent().getIntExtra("sweepConfig", 0);
        setTitle("完成详情");
        // The layout and title are set before loading, so the screen shows its skeleton while the
        // request runs.
        getData();
    }

    /**
     * 根据orderId获取工单详情
     */
    private void getData() {
        // The dialog is closed in both onSuccess and onFinish, so it also goes away when the
        // request fails and onSuccess never runs.
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail")
                .tag(TransportTaskEvaluatedActivity.this)
                .params("orderId", orderId);
        request.execute(new StrCallback(TransportTaskEvaluatedActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // The whole body is parsed before the code check, so a server error still comes
                // back as a bean whose message can be shown.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                // Any non-zero code is treated as an error: the message is toasted and no views
                // are filled.
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                    return;
                }
                setData(orderDetailBean.getData());
                getRealName(orderDetailBean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * 点击执行单
     */
    private void getRealName(OrderDetailBean.DataBean data) {
        // Creates a fresh adapter and layout manager on each call, then replaces the list
        // contents, so reloading does not stack old rows.
        executorAdapter = new ExecutorListAdapter(this);
        bindingView.taskRemark.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskRemark.recycleView.setAdapter(executorAdapter);
        executorAdapter.clear();
        executorAdapter.addAll(data.getTodoList());
        executorAdapter.notifyDataSetChanged();

        executorAdapter.setOnItemClickListener((todoList, position) -> {

            // Modes 1 to 4 map to the repair, cleaning, transport and warning completion screens;
            // any other mode does nothing on click.
            if (todoList.getWorkTypeMode() == 1) {
                Intent intent = new Intent(this, RepairCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            } else if (todoList.getWorkTypeMode() == 2) {
                Intent intent = new Intent(this, CleaningCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            } else if (todoList.getWorkTypeMode() == 3) {
                Intent intent = new Intent(this, TransportCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            } else if (todoList.getWorkTypeMode() == 4) {
                Intent intent = new Intent(this, WarningCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills every section from one DataBean; the voices, images and videos strings and the oc
     * object must be non-null, since they are trimmed or dereferenced without checks.
     */
    private void setData(OrderDetailBean.DataBean data) {
        // Trimming first means a value of only spaces counts as empty in every TextUtils.isEmpty
        // check below.
        String audio = data.getVoices().trim();
        String picture = data.getImages().trim();
        String video = data.getVideos().trim();
        String path1 = data.getOc().getStartName();
        String path2 = data.getOc().getEndName();

        // The whole block is hidden only when content, pictures and video are all empty; with text
        // but no media only the media row goes away.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(picture) && TextUtils.isEmpty(video)) {
            bindingView.ll.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(picture) && TextUtils.isEmpty(video)) {
                bindingView.llMedia.setVisibility(View.GONE);
                if (TextUtils.isEmpty(data.getContent())) {
                    bindingView.tvContent.setVisibility(View.GONE);
                }
            }
        }

        // Mode 0 is the one-key call order, 1 to 3 are repair, cleaning and transport, and every
        // other value, 4 included, falls to the hazard warning title.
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
        bindingView.tvContent.setText(data.getContent());

        // Modes 1 to 5 get their own status text; any other value, such as 6, is shown as
        // evaluated.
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

        // 基础运送信息
        if (!TextUtils.isEmpty(data.getOc().getSample())) {
            bindingView.transportInfo.llSp.setVisibility(View.VISIBLE);
            cyclicTransportationAdapter = new CyclicTransportationAdapter(TransportTaskEvaluatedActivity.this);
            bindingView.transportInfo.recycleView.setLayoutManager(new LinearLayoutManager(TransportTaskEvaluatedActivity.this));
            bindingView.transportInfo.recycleView.setAdapter(cyclicTransportationAdapter);
            // The sample field is a comma-separated list with one row per name; "A,B,C" gives
            // three rows and the total label reads "合计：3", while trailing empty parts are dropped
            // by split, so "A,B," gives two.
            List<String> samples = Arrays.asList(data.getOc().getSample().split(","));
            for (int i = 0; i < samples.size(); i++) {
                CyclicTransportationListBean cyclicTransportationListBean = new CyclicTransportationListBean();
                cyclicTransportationListBean.setName(samples.get(i));
                cyclicTransportationAdapter.add(cyclicTransportationListBean);
            }
            // The total comes from the adapter's own data size after all rows are added, so it
            // always matches the rows shown.
            cyclicTransportationAdapter.setShowDel(true);
            cyclicTransportationAdapter.notifyDataSetChanged();
            bindingView.transportInfo.number.setText("合计：" + cyclicTransportationAdapter.getData().size());
        } else {
            bindingView.transportInfo.llSp.setVisibility(View.GONE);
        }

        // The route row is hidden only when both ends are empty; with one end present, just the
        // empty side's text view is hidden.
        if (TextUtils.isEmpty(data.getOc().getStartName()) && TextUtils.isEmpty(data.getOc().getEndName())) {
            bindingView.transportInfo.llRoute.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(path1)) {
                bindingView.transportInfo.tvTransportPath1.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath1.setText(data.getOc().getStartName());
            }

            if (TextUtils.isEmpty(path2)) {
                bindingView.transportInfo.tvTransportPath2.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath2.setText(data.getOc().getEndName());
            }
        }

        // The time row depends only on the first time; when it is present the second time is shown
        // as given, even if empty.
        if (TextUtils.isEmpty(data.getOc().getXqTime())) {
            bindingView.transportInfo.llTime.setVisibility(View.GONE);
        } else {
            bindingView.transportInfo.tvTime1.setText(data.getOc().getXqTime());
            bindingView.transportInfo.tvTime2.setText(data.getOc().getYwcTime());
        }

        bindingView.transportInfo.tvTransportType.setText(data.getOc().getTypeName());
        bindingView.taskTransportNew.tvTransportType.setText(data.getOc().getPriority());
        bindingView.taskTransportNew.tvTransportTime.setText(data.getOc().getDeviceName());

        // Contact details appear only when both name and phone are present; one of them alone
        // hides the whole contact block.
        if (!TextUtils.isEmpty(data.getOc().getName()) && !TextUtils.isEmpty(data.getOc().getPhone())) {
            bindingView.taskTransportNew.etName.setText(data.getOc().getName());
            bindingView.taskTransportNew.etPhone.setText(data.getOc().getPhone());
        } else {
            bindingView.taskTransportNew.lxrxx.setVisibility(View.GONE);
        }

        // Patient details apply only to category 1; then getOcp() must be non-null because its
        // fields are read directly.
        if (data.getOc().getConveyTypeCate() == 1) {
            bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            bindingView.taskTransportNew.etCh.setText(data.getOc().getOcp().getBedNumber());
            bindingView.taskTransportNew.etBrName.setText(data.getOc().getOcp().getName());
            bindingView.taskTransportNew.etBah.setText(data.getOc().getOcp().getBaNumber());
            // Gender codes are 1 and 2; any other number, 0 included, shows the unknown label.
            if (data.getOc().getOcp().getGender() == 1) {
                bindingView.taskTransportNew.tvXb.setText("男");
            } else if (data.getOc().getOcp().getGender() == 2) {
                bindingView.taskTransportNew.tvXb.setText("女");
            } else {
                bindingView.taskTransportNew.tvXb.setText("未知");
            }

            // The checkbox only mirrors the stored flag: it is checked for 1 and cleared for any
            // other value.
            if (data.getOc().getOcp().getBack() == 1) {
                bindingView.taskTransportNew.ckWf.setChecked(true);
            } else {
                bindingView.taskTransportNew.ckWf.setChecked(false);
            }
        } else {
            bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
        }

        //运送小结
        adapter = new TransportTypeDetailAdapter2(this);
        // This manager blocks scrolling in both directions so a list placed in a scrolling parent
        // would take its full height instead of scrolling itself.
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
        // Sent right after the summary adapter is created, because its callback adds the rows
        // straight into that adapter.
        getTransportDetail();

        //执行人报告
        bindingView.tvStartTime.setText(data.getTodoList().get(0).getConfirmTime());
        bindingView.tvEndTime.setText(data.getTodoList().get(0).getDoneTime());
        bindingView.tvReport.setText(data.getTodoList().get(0).getTodoContent());

        // Reads the number back from the view rather than from data, so an empty mobile field
        // makes the tap a no-op.
        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                String phone = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });

        // Mode 6 is the only one that shows the evaluation block; otherwise it keeps its layout
        // visibility.
        if (data.getOrderMode() == 6) {
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The score string must hold a whole number, since it is parsed as a float here and as
            // an Integer below; "4" sets four stars and passes 4 to the label lookup.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true); //不可拖动
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));
            // An empty comment is replaced with a single space so the field is never blank.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(data.getComment().getContent()) ? " " : data.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
        }

        // The text-and-audio block hides only when both are empty; otherwise the text is set again
        // and audio setup runs, which does nothing for an empty audio string.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(audio)) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvContent.setText(data.getContent());
            initAudio(audio);
        }

        // Each media helper hides or skips its own view when its string is empty, so they can run
        // in any order.
        initPictures(picture);
        initVideo(video);
        initReportPictures(data.getTodoList().get(0).getImages());
    }

    /**
     * 显示图片
     */
    private void initPictures(String picture) {
        // A single comma-separated string of image URLs; an empty value hides the picker instead
        // of showing an empty grid.
        if (TextUtils.isEmpty(picture)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            List<String> result = Arrays.asList(picture.split(","));
            // A separate ArrayList is kept for the viewer, so the click handler gets its own list
            // rather than the fixed-size view from Arrays.asList.
            List<String> picUrl = new ArrayList<>(result);
            for (int i = 0; i < result.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(result.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            // The maximum equals the current count and deleting is off, so the picker only
            // displays; the add and delete callbacks are left empty.
            bindingView.ivPicker.setMaxNum(result.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int willaddNum) {

                }

                @Override
                public void picOnclickListener(int position, int viewPosition) {
                    // viewPosition is passed as the index to open in the full-screen viewer, over
                    // the full URL list.
                    PhotoImageActivity.start(TransportTaskEvaluatedActivity.this, viewPosition, picUrl);
                }

                @Override
                public void delOnclickListener(int position, int leftCount) {
                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * 执行人图片
     */
    private void initReportPictures(String picture1) {
        if (TextUtils.isEmpty(picture1)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            List<String> result = Arrays.asList(picture1.split(","));
            List<String> picReportUrl = new ArrayList<>(result);
            for (int i = 0; i < result.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(result.get(i)));
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(result.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int willaddNum) {

                }

                @Override
                public void picOnclickListener(int position, int viewPosition) {
                    PhotoImageActivity.start(TransportTaskEvaluatedActivity.this, viewPosition, picReportUrl);
                }

                @Override
                public void delOnclickListener(int position, int leftCount) {
                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * Created only when exactly one audio URL is present; stays null otherwise, which is why the
     * lifecycle methods check it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * 显示视频
     */
    private void initVideo(String video) {
        // With no video the container keeps its layout visibility; with one it is shown at once
        // and the thumbnail fills in later.
        if (TextUtils.isEmpty(video)) {
            return;
        }
        bindingView.flVideo.setVisibility(View.VISIBLE);
        // Grabbing a frame from a network video does I/O, so it runs on a plain background thread
        // and never blocks the UI thread.
        new Thread(() -> {
            Bitmap bitmap = CommonUtils.getNetVideoBitmap(video);
            if (bitmap != null) {
                // View changes must happen on the UI thread; if no frame comes back, no thumbnail
                // and no click handler are set.
                runOnUiThread(() -> {
                    bindingView.ivVideo.setImageBitmap(bitmap);
                    bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent(TransportTaskEvaluatedActivity.this, VideoActivity.class);
                            intent.putExtra("videoUrl", video);
                            startActivity(intent);
                        }
                    });
                });
            }
        }).start();
    }

    /**
     * 初始化录音控制器
     */
    private void initAudio(String audio) {
        // Only a single URL is handled; an empty value or a comma-separated list returns without
        // creating a player, so no player row appears.
        if (TextUtils.isEmpty(audio)) {
            return;
        }

        if (audio.contains(",")) {
            return;
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            bindingView.llPlayer.setVisibility(View.VISIBLE);
            // Clips of 10 s or more show whole seconds by integer division, so 12345 ms shows
            // "12″"; shorter clips keep one decimal, so 2500 ms shows "2.5″".
            int duration = mp.getDuration();
            if (duration >= 10000) {
                bindingView.tvPlayer.setText(duration / 1000 + "″");
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                bindingView.tvPlayer.setText(decimalFormat.format((double) duration / 1000) + "″");
            }
        });
        // prepareAsync returns at once and the prepared listener shows the player row later, so
        // the row stays hidden if preparing never succeeds.
        try {
            mediaPlayer.setDataSource(audio);
            // 准备播放
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad source is only logged; the listeners below are still attached to the
            // unprepared player.
            Log.d(getTag(), "音频加载失败！错误url： " + audio);
            e.printStackTrace();
        }

        // 录音播放完成
        mediaPlayer.setOnCompletionListener(mp -> {
            bindingView.llPlayer.setEnabled(true);
            bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
        });

        bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Starting is allowed only while the row is visible, that is after prepare, and
                // not while already playing, so repeated taps do not restart the clip.
                if (bindingView.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                    bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                    mediaPlayer.start();
                }
            }
        });
    }

    /**
     * 运送小结接口
     */
    private void getTransportDetail() {
        // Loads the transport summary for the same orderId, grouped by type; the rows go into the
        // adapter created in setData.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/orderConveyType/list").tag(this).
                params("orderId", orderId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Dismisses through the shared progress helper, as this request shows no dialog of
                // its own.
                ProgressUtils.dismiss();
                TransportTypeDetailBeanNew bean = new Gson().fromJson(response.body(), TransportTypeDetailBeanNew.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // A null data map means no summary rows are added and the adapter stays empty
                // without an error.
                if (bean.getData() != null) {
                    List<TaskBean> beanList = new ArrayList<>();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        TaskBean taskBean = new TaskBean();
                        // Each map entry becomes one group: the key is the group title and its
                        // list, if not null, becomes the group's items, so a null list gives a
                        // titled empty group.
                        taskBean.title = bean.getData().keyAt(i);
                        if (bean.getData().valueAt(i) != null) {
                            taskBean.dataBeanList.addAll(bean.getData().valueAt(i));
                        }
                        beanList.add(taskBean);
                    }
                    adapter.addAll(beanList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //拨打电话
    private void getPermission(String phone) {
        // The call dialog appears only after the runtime phone permission is granted; a denial
        // just shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .permission("android.permission.CALL_PHONE")
                // 用户授予权限回调
                .onGranted(permissions ->
                        showDialogPhone(phone))
                // 用户拒绝权限回调
                .onDenied(permissions ->
                        CommonUtils.showToast("获取权限失败"))
                .start();
    }

    /**
     * 展示弹框
     */
    private void showDialogPhone(String phone) {
        // The confirm button places the call with ACTION_CALL, which relies on the permission
        // granted in getPermission; cancel only closes the dialog.
        MyAlertDialog myAlertDialog = new MyAlertDialog(TransportTaskEvaluatedActivity.this).builder();
        myAlertDialog.setTitle("确认要拨打电话吗？")
                .setMsg(phone).setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The number is appended to the "tel:" scheme as read from the view.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
            }
        }).show();
    }

    /**
     * Playback is stopped before release, and the null check covers screens that never created a
     * player.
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
     * Pausing keeps the player's position, and tapping the player row again resumes from there
     * through the same start call.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
