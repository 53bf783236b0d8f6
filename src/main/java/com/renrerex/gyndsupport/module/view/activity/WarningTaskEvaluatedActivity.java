/*
 * Loads one work order from the server by its id and shows it read-only: requester details,
 * status, text with optional audio, images, video, the first executor's report with its photos,
 * and the rating panel once the order is evaluated. onCreate reads orderId and calls getData,
 * whose success callback fills the views through setData and then builds the executor list through
 * getRealName. setData hands each media string to initAudio, initPictures, initVideo and
 * initReportPictures, which mostly hide their view when the string is empty. The mediaPlayer field
 * is shared by initAudio and the lifecycle methods, which pause it in onPause and release it in
 * onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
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
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarningTaskEvaluatedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 隐患预警工单详情
 */
public class WarningTaskEvaluatedActivity extends BaseActivity<ActivityWarningTaskEvaluatedBinding> {
    /**
     * Id sent as the "orderId" request parameter; it is 0 when the launching intent carries no
     * such extra.
     */
    private int orderId;

    private ExecutorListAdapter adapter;

    /**
     * Last parsed response, kept so the callback's result outlives the request.
     */
    private OrderDetailBean orderDetailBean;

    /**
     * Stays null unless initAudio gets exactly one audio URL, so onPause and onDestroy must check
     * for null.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Entry point: reads the id from the intent, then starts the single network load that drives
     * everything else on the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_task_evaluated);

        orderId = getIntent().getIntExtra("orderId", 0);
        setTitle("完成详情");

        getData();
    }

    /**
     * 获取工单详情信息
     */
    private void getData() {
        // The progress dialog is closed both in onSuccess and in onFinish, so it also goes away
        // when the request fails.
        showProgressCancelable("正在加载...");

        // Tagging the request with this activity lets it be found by tag later, for example to
        // cancel it.
        PostRequest<String> postRequest = HttpUtil.getInstance().
                doPost("http://service.example/api/v1/orders/detail")
                .tag(this);
        postRequest.params("orderId",orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        // Closing here hides the dialog before the views are filled, even though
                        // onFinish will close it again.
                        closeProgress();
                        Gson gson = new Gson();
                        // The whole body is parsed into OrderDetailBean; code 0 means success, and
                        // any other code only shows the server message as a toast.
                        orderDetailBean = gson.fromJson(response.body(), OrderDetailBean.class);

                        // setData runs before getRealName, so the order's fields are shown before
                        // the executor list is built.
                        if (orderDetailBean.getCode() == 0) {
                            setData(orderDetailBean.getData());
                            getRealName(orderDetailBean.getData());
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
     * 隐患预警待办人展示
     */
    private void getRealName(OrderDetailBean.DataBean dataBean) {
        // A fresh adapter and layout manager are attached on every call, so reloading replaces the
        // list rather than appending to it.
        adapter = new ExecutorListAdapter(this);
        bindingView.taskRemark.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskRemark.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(dataBean.getTodoList());
        adapter.notifyDataSetChanged();

        // A tapped executor entry opens the completion screen that matches its workTypeMode: 1
        // repair, 2 cleaning, 3 transport, 4 warning; any other mode does nothing.
        adapter.setOnItemClickListener((todoList, position) -> {
            if (todoList.getWorkTypeMode() == 1){
                Intent intent = new Intent(this, RepairCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            }else if (todoList.getWorkTypeMode() == 2){
                Intent intent = new Intent(this, CleaningCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            } else if (todoList.getWorkTypeMode() == 3){
                Intent intent = new Intent(this, TransportCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            } else if (todoList.getWorkTypeMode() == 4){
                Intent intent = new Intent(this, WarningCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置数据
     *
     * @param data 发布工单数据
     */
    private void setData(OrderDetailBean.DataBean data) {
        // All three media fields are trimmed, so a value made only of spaces counts as empty in
        // the checks below.
        String audioUrl = data.getVoices().trim();
        String imageUrl = data.getImages().trim();
        String videoUrl = data.getVideos().trim();

        // The media block is hidden only when both images and video are empty; audio is shown in
        // the content block instead.
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(videoUrl)) {
            bindingView.llMedia.setVisibility(View.GONE);
        }

        // workTypeMode picks the title: 0 one-key call, 1 repair, 2 cleaning, 3 transport, and any
        // other value falls back to the hazard-warning title.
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

        // orderMode maps 1 to 5 onto pending, withdrawn, cancelled, dispatched and completed; any
        // other value, including 6, shows "evaluated".
        if (data.getOrderMode() == 1){
            bindingView.tvStatus.setText("待处理");
        }else if (data.getOrderMode() == 2){
            bindingView.tvStatus.setText("已撤消");
        }else if (data.getOrderMode() == 3){
            bindingView.tvStatus.setText("已取消");
        }else if (data.getOrderMode() == 4){
            bindingView.tvStatus.setText("已派发");
        }else if (data.getOrderMode() == 5){
            bindingView.tvStatus.setText("已完成");
        } else {
            bindingView.tvStatus.setText("已评价");
        }

        bindingView.tvStartTime.setText(data.getTodoList().get(0).getConfirmTime());

        bindingView.tvEndTime.setText(data.getTodoList().get(0).getDoneTime());

        bindingView.tvReport.setText(data.getTodoList().get(0).getTodoContent());

        // The number is read back from the view at tap time; an empty number does nothing,
        // otherwise the call permission is requested first.
        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    return;
                }
                getPermission(phone);
            }
        });

        // The rating panel is filled only for orderMode 6, the evaluated state.
        if (data.getOrderMode() == 6) {
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The score string is parsed twice, as a float for the star bar and as an int passed
            // to ValidUtil.xingText. setIsIndicator makes the stars display-only.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));
            // An empty comment is replaced by a single space before being set as the detail text.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(data.getComment().getContent()) ? " " : data.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
        }

        // The content block is hidden only when both text and audio are empty; otherwise the audio
        // player is prepared too.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(audioUrl)) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvContent.setText(data.getContent());
            initAudio(audioUrl);
        }

        initPictures(imageUrl);

        initVideo(videoUrl);

        initReportPictures(data.getTodoList().get(0).getImages());
    }

    /**
     * 初始化工单图片内容
     *
     * @param string 图片URl地址
     */
    private void initPictures(String string) {
        // An empty string hides the picker. Otherwise the string is split on commas, so
        // "a.jpg,b.jpg" adds two items.
        if (TextUtils.isEmpty(string)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            List<String> list = Arrays.asList(string.split(","));

            // The mutable copy is captured by the click listener and passed to the photo viewer
            // together with the tapped index num.
            final List<String> picUrl = new ArrayList<String>(list);
            for (int i = 0; i < list.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(list.get(i)));
            }

            bindingView.ivPicker.setShowDel(false);
            // The maximum is set to the number of URLs, and deletion is turned off, so the picker
            // works only as a viewer.
            bindingView.ivPicker.setMaxNum(list.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int i, int num) {
                    PhotoImageActivity.start(WarningTaskEvaluatedActivity.this, num, picUrl);
                }

                @Override
                public void addOnclickListener(int i) {

                }

                @Override
                public void delOnclickListener(int i, int i1) {

                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * 初始化工单图片内容
     *
     * @param string 网路图片地址
     */
    private void initReportPictures(String string) {
        if (TextUtils.isEmpty(string)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            // Same split-and-show steps as initPictures, but for the executor's report pictures in
            // ivPicker2.
            List<String> list = Arrays.asList(string.split(","));

            final List<String> picUrl = new ArrayList<String>(list);
            for (int i = 0; i < list.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(list.get(i)));
            }

            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(list.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int i, int num) {
                    PhotoImageActivity.start(WarningTaskEvaluatedActivity.this, num, picUrl);
                }

                @Override
                public void addOnclickListener(int i) {

                }

                @Override
                public void delOnclickListener(int i, int i1) {

                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * 初始化视频内容
     *
     * @param video 网络视频地址
     */
    private void initVideo(String video) {
        // The video frame is made visible right away, before the thumbnail is loaded.
        if (!TextUtils.isEmpty(video)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // 获取网络视频(url)第一帧图
            new Thread(() -> {
                // The first frame is fetched on a background thread, so the network read stays off
                // the main thread. The image and the tap handler are then set through
                // runOnUiThread; if no bitmap comes back, the frame stays visible but does nothing
                // on tap.
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(video);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(bitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(WarningTaskEvaluatedActivity.this, VideoActivity.class);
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
     * 初始化音频内容
     *
     * @param audioUrl 网络音频地址
     */
    private void initAudio(String audioUrl) {
        if (!TextUtils.isEmpty(audioUrl)) {
            // More than one comma-separated audio URL creates no player at all, so llPlayer is
            // never made visible.
            if (audioUrl.contains(",")) {

                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row appears only once preparation succeeds. Durations of 10 s or more are
            // shown as whole seconds (12345 ms becomes "12″"); shorter ones get one decimal (4500
            // ms becomes "4.5″").
            mediaPlayer.setOnPreparedListener(mediaPlayer1 -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                //精度转换 防止除不开的情况
                int time = mediaPlayer1.getDuration();
                if (time >= 10 * 1000) {
                    bindingView.tvPlayer.setText(time / 1000 + "″");//秒
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                    String sTime = df.format((double) time / 1000);//返回的是String类型
                    bindingView.tvPlayer.setText(sTime + "″");//秒
                }
            });
            // Preparation is asynchronous. A bad URL is only logged, and the prepared listener
            // never fires, so the row stays hidden.
            try {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();//异步加载
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }
            //通过播放完成的回调设置状态
            mediaPlayer.setOnCompletionListener(mp -> {
                // When playback ends, the stop icon set on start is swapped back to the play icon.
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only if the row is visible, which means the player is
                    // prepared, and only if nothing is playing yet. Each tap plays from the
                    // current position.
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                        bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        }
    }

    /**
     * 获取电话拨打权限
     *
     * @param phone 拨打的电话号码
     */
    private void getPermission(String phone) {

        // The dialog is shown only after the CALL_PHONE runtime permission is granted; a denial
        // only shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permission -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();
    }

    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？").setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL dials directly, without opening the dialer, which is why the
                        // permission and the confirmation come first.
                        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(dialIntent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped if it is playing and then released, because the activity no longer
        // owns it.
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
        // Audio is paused rather than stopped, so the prepared player can start again from the
        // same point after the activity resumes.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
