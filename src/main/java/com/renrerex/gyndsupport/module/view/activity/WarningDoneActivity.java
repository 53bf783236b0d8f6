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

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarningDoneBinding;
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

public class WarningDoneActivity extends BaseActivity<ActivityWarningDoneBinding> {
    private int todoId;
    private OrderDetailBean orderDetailBean;
    private MediaPlayer mediaPlayer;
    private boolean isOpen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_done);
        todoId = getIntent().getIntExtra("todoId", 0);
        setTitle("完成工单详情");
        // The detail is fetched once per creation; nothing re-fetches on resume.
        getData();
    }
    private void getData(){
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail")
                .tag(this).params("todoId", todoId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // closeProgress also runs in onFinish, so the progress dialog closes on
                        // paths that never reach onSuccess.
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // A non-zero code is a server-side failure: only the message is toasted,
                        // and the views keep their layout defaults.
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

    /**
     * 赋值
     * @param bean bean
     */
    private void setData(OrderDetailBean.DataBean bean) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList=bean.getTodoList();
        // The three media fields are comma-separated URL lists; trimming them makes
        // whitespace-only values count as empty in the checks below.
        String voices = bean.getVoices().trim();
        String images = bean.getImages().trim();
        String videos = bean.getVideos().trim();
        /*媒体资料*/
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(videos)){
            bindingView.llMedia.setVisibility(View.GONE);
        }

        /*工单基本信息*/
        if (bean.getWorkTypeMode()==1){
            bindingView.tvTitle.setText("报修工单");
        }else if(bean.getWorkTypeMode()==2){
            bindingView.tvTitle.setText("保洁工单");
        }else if (bean.getWorkTypeMode()==0){
            bindingView.tvTitle.setText("一键呼叫工单");
        }else if (bean.getWorkTypeMode()==3){
            bindingView.tvTitle.setText("运送工单");
        }else {
            bindingView.tvTitle.setText("隐患预警工单");
        }
        bindingView.tvCustomer.setText(bean.getRealName());
        bindingView.tvDepartment.setText(bean.getDep());
        bindingView.tvMobile.setText(bean.getMobile());
        bindingView.tvTime.setText(bean.getCreateTime());
        bindingView.tvStatus.setText(todoList.get(0).getTodoModeOutText());

        /*工单报告*/
        if (TextUtils.isEmpty(todoList.get(0).getNodoReason())){
            bindingView.tvReport.setVisibility(View.GONE);
        }else {
            bindingView.tvReport.setText(todoList.get(0).getNodoReason());
        }
        // Because an empty report string is handled here, initReportPictures is only reached with
        // a non-empty string.
        String reportImages = todoList.get(0).getImages().trim();
        if (reportImages.equals("")) {
            bindingView.hbImg.setVisibility(View.GONE);
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            initReportPictures(reportImages);
        }

        /*点击拨打电话*/
        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The number is read from the TextView at click time, so whatever text is
                // displayed is what gets dialed.
                String phone = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });
        /*完成评价*/
        if (Integer.valueOf(bean.getOrderMode())==6){
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The score must be a whole-number string such as "4", because it is also parsed with
            // Integer.valueOf for the star text below.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(bean.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(bean.getComment().getScore())));
            // Empty comment content is replaced by a single space, so the disabled field still
            // holds text.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(bean.getComment().getContent())?" ":bean.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        }
        /*基本内容*/
        if (TextUtils.isEmpty(bean.getContent()) && TextUtils.isEmpty(voices)) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvContent.setText(bean.getContent());
            initAudio(voices);
        }
        initPictures(images);
        initVideo(videos);

    }
    /**
     * 任务图片
     *
     * @param str str
     */
    private void initPictures(String str) {
        List<String> listData;
        if (TextUtils.isEmpty(str)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            // For example, "a.jpg,b.jpg" gives two grid items and a max of 2. picUrl copies the
            // fixed-size list into an ArrayList that is handed to the viewer together with the
            // tapped index.
            listData = Arrays.asList(str.split(","));
            ArrayList<String> picUrl = new ArrayList<>(listData);
            for (int i = 0; i < listData.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(listData.get(i)));
            }
            // With delete turned off and empty add/delete callbacks, the grid can only be viewed.
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(listData.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int max) {
                }
                @Override
                public void picOnclickListener(int position, int onclickGridPosion) {
                    PhotoImageActivity.start(WarningDoneActivity.this, onclickGridPosion, picUrl);
                }
                @Override
                public void delOnclickListener(int position, int max) {
                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * 报告图片
     *
     * @param str str
     */
    private void initReportPictures(String str) {
        List<String> listData;
        if (TextUtils.isEmpty(str)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            // Same pattern as initPictures, but with its own picUrl, so the viewer pages through
            // report pictures only.
            listData = Arrays.asList(str.split(","));
            ArrayList<String> picUrl = new ArrayList<>(listData);
            for (int i = 0; i < listData.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(listData.get(i)));
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(listData.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int max) {
                }
                @Override
                public void picOnclickListener(int position, int onclickGridPosion) {
                    PhotoImageActivity.start(WarningDoneActivity.this, onclickGridPosion, picUrl);
                }
                @Override
                public void delOnclickListener(int position, int max) {
                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * 视频显示
     *
     * @param str str
     */
    private void initVideo(final String str) {
        if (!TextUtils.isEmpty(str)) {
            // The frame becomes visible before the thumbnail loads; if no bitmap comes back, it
            // stays visible with no image and no click handler.
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is extracted off the main thread, and the image and click handler are
            // set through runOnUiThread because views may only be changed on the UI thread.
            new Thread(() -> {
                final Bitmap bitmap = CommonUtils.getNetVideoBitmap(str);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(bitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(WarningDoneActivity.this, VideoActivity.class);
                                // Unlike images, the video string is passed whole without
                                // splitting on commas.
                                intent.putExtra("videoUrl", str);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * 音频
     *
     * @param str str
     */
    private void initAudio(final String str) {
        if (!TextUtils.isEmpty(str)) {
            // More than one voice URL skips audio setup entirely, leaving mediaPlayer null and the
            // player row untouched.
            if (str.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row only appears once preparation succeeds, so a source that fails to
            // load never shows a play control.
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // At 10 s or more, whole seconds are shown (12345 ms gives "12″"); below that, one
                // decimal is shown (4560 ms gives "4.6″").
                if (duration >= 10000) {
                    bindingView.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    bindingView.tvPlayer.setText(decimalFormat.format(duration / 1000.0) + "″");
                }

            });
            // If setDataSource throws, prepareAsync is skipped and the prepared listener never
            // fires; the error is only logged.
            try {
                mediaPlayer.setDataSource(str);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + str);
                e.printStackTrace();
            }
            // Completion resets the stop icon that was set when playback started back to the play
            // icon.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The visibility check ignores taps before preparation; while audio is
                    // playing, taps do nothing, so playback can't be paused or restarted from
                    // here.
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE) {
                        if (mediaPlayer.isPlaying()) {
                            return;
                        } else {
                            bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        }
    }

    /**
     * 权限拨打电话
     *
     * @param mobile 电话号码
     */
    private void getPermission(final String mobile) {
        // If permission is granted, the confirmation dialog opens; if it is denied, only a toast
        // is shown.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> showDialogPhone(mobile))
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    /**
     * 显示拨打电话框
     *
     * @param phone 电话号码
     */
    private void showDialogPhone(final String phone) {
        new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？").setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL places the call without a dialer step, which is why
                        // CALL_PHONE is requested before this dialog.
                        Intent phoneIntent = new Intent(
                                "android.intent.action.CALL", Uri
                                .parse("tel:" + phone));
                        startActivity(phoneIntent);
                    }
                }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        }).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mediaPlayer is null unless initAudio received exactly one voice URL.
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
        // Pausing keeps the position, so the next tap's start() resumes where playback stopped.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
