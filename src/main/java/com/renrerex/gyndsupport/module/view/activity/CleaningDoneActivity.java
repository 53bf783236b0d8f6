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
import com.renrerex.gyndsupport.databinding.ActivityCleaningDoneBinding;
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

public class CleaningDoneActivity extends BaseActivity<ActivityCleaningDoneBinding> {

    private int todoId;
    private OrderDetailBean orderDetailBean;
    /**
     * Created only by initAudio for a single voice URL and null otherwise, which is why onPause
     * and onDestroy null-check it.
     */
    private MediaPlayer mediaPlayer;
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_done);
        todoId = getIntent().getIntExtra("todoId", 0);
        setTitle("完成工单详情");
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        // The request is tagged with this activity. closeProgress is called in both onSuccess and
        // onFinish.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", todoId)
                .execute(new StrCallback(this) {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 super.onSuccess(response);
                                 closeProgress();
                                 orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                                 // A non-zero code toasts the server message and leaves every view
                                 // as laid out, because setData is never reached.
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
                         }
                );
    }

    private void setData(OrderDetailBean.DataBean dataBean) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = dataBean.getTodoList();
        // The voice, image and video strings are trimmed, so a value made only of whitespace
        // counts as empty in the checks below.
        String voices = dataBean.getVoices().trim();
        String pictures = dataBean.getImages().trim();
        String videos = dataBean.getVideos().trim();

        // The whole media block hides only when both pictures and videos are empty; initPictures
        // and initVideo still decide visibility for each part.
        if (TextUtils.isEmpty(pictures) && TextUtils.isEmpty(videos)) {
            bindingView.llMedia.setVisibility(View.GONE);
        }

        // Modes 0 to 3 each have a title; any other value, for example 4, falls through to the
        // hidden-hazard warning title.
        if (dataBean.getWorkTypeMode() == 1) {
            bindingView.tvTitle.setText("报修工单");
        } else if (dataBean.getWorkTypeMode() == 2) {
            bindingView.tvTitle.setText("保洁工单");
        }else if (dataBean.getWorkTypeMode() == 0){
            bindingView.tvTitle.setText("一键呼叫工单");
        }else if (dataBean.getWorkTypeMode() == 3){
            bindingView.tvTitle.setText("运送工单");
        } else {
            bindingView.tvTitle.setText("隐患预警工单");
        }
        bindingView.tvCustomer.setText(dataBean.getRealName());
        bindingView.tvDepartment.setText(dataBean.getDep());
        bindingView.tvMobile.setText(dataBean.getMobile());
        bindingView.tvTime.setText(dataBean.getCreateTime());
        bindingView.tvStatus.setText(todoList.get(0).getTodoModeOutText());
        if (TextUtils.isEmpty(todoList.get(0).getNodoReason())){
            bindingView.tvReport.setVisibility(View.GONE);
        }else {
            bindingView.tvReport.setText(todoList.get(0).getNodoReason());
        }

        // Report images arrive as one comma-separated string; an empty string hides both the
        // report header and ivPicker2.
        String reportImgs = todoList.get(0).getImages().trim();

        if (reportImgs.equals("")) {
            bindingView.hbImg.setVisibility(View.GONE);
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            initReportPictures(reportImgs);

        }
        //点击电话
        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the number shown on screen rather than dataBean, so a blank number does
                // nothing on tap.
                String mobile = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                getPermission(mobile);
            }
        });
        // orderMode is a numeric string. Value 6 switches the screen to evaluation view: new
        // title, a read-only rating bar and a disabled comment box.
        if(Integer.valueOf(dataBean.getOrderMode())==6){
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The same score string is parsed as a float for the bar and as an integer for the
            // label. For example, "4" gives a rating of 4.0 and the text ValidUtil.xingText(4).
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(dataBean.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(dataBean.getComment().getScore())));
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(dataBean.getComment().getContent())?" ":dataBean.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        }

        // The content row hides only when both text and voice are empty. Otherwise the text is
        // set, even if empty, and initAudio decides whether the player appears.
        if (TextUtils.isEmpty(dataBean.getContent()) && TextUtils.isEmpty(voices)) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvContent.setText(dataBean.getContent());
            initAudio(voices);
        }

        initPictures(pictures);
        initVideo(videos);
    }

    private void initPictures(String picUrls) {
        if (TextUtils.isEmpty(picUrls)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            // Splitting "a.jpg,b.jpg" gives two entries. Arrays.asList returns a fixed-size view,
            // so it is copied into an ArrayList that the viewer receives along with the tapped
            // position.
            List<String> ivData = Arrays.asList(picUrls.split(","));
            final List<String> picUrl = new ArrayList<>(ivData);
            for (int i = 0; i < ivData.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(ivData.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            // The maximum equals the URL count, 2 in the example, and deletion is hidden, so the
            // picker only displays images.
            bindingView.ivPicker.setMaxNum(ivData.size());
            // Only picture taps do anything; they open PhotoImageActivity at the tapped index. The
            // add and delete callbacks are left empty.
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int port, int position) {
                    PhotoImageActivity.start(CleaningDoneActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int position) {

                }

                @Override
                public void delOnclickListener(int realPosition, int position) {

                }
            });

            bindingView.ivPicker.show();
        }
    }

    /**
     * Works like initPictures, but for the report images in ivPicker2. setData already hides
     * ivPicker2 for an empty string, so only the else branch runs from there.
     */
    private void initReportPictures(String picUrls) {
        if (TextUtils.isEmpty(picUrls)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            List<String> ivData = Arrays.asList(picUrls.split(","));
            final List<String> picUrl = new ArrayList<>(ivData);
            for (int i = 0; i < ivData.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(ivData.get(i)));
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(ivData.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int port, int position) {
                    PhotoImageActivity.start(CleaningDoneActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int position) {

                }

                @Override
                public void delOnclickListener(int realPosition, int position) {

                }
            });

            bindingView.ivPicker2.show();
        }
    }

    private void initVideo(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // Fetching a frame from a network video blocks, so it runs on a new thread. Only the
            // resulting view updates go back through runOnUiThread.
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                // If no frame comes back, flVideo stays visible but has no image and no click
                // handler.
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(bitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(CleaningDoneActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });

                    });
                }
            }).start();
        }
    }

    private void initAudio(String audioUrl) {
        if (!TextUtils.isEmpty(audioUrl)) {
            // Several comma-separated voice URLs return early without creating a player, so
            // mediaPlayer stays null and llPlayer keeps its layout visibility.
            if (audioUrl.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // 通过异步的方式装载媒体资源
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // At 10000 ms or more, integer division gives whole seconds, so 12500 shows "12″".
                // Shorter clips keep one decimal, so 2500 shows "2.5″".
                if (duration >= 10000) {
                    bindingView.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    double dur = duration / 1000.0;
                    bindingView.tvPlayer.setText(decimalFormat.format(dur) + "″");
                }
            });
            try {
                // 设置要播放的文件
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }
            // On completion the play icon returns, ready for the next tap.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);

            });
            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only once the clip is prepared, shown by llPlayer being
                    // visible, and only while it is not already playing. A second tap during
                    // playback is ignored.
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                        bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        }
    }

    private void getPermission(final String phone) {
        // Granting CALL_PHONE leads to the confirm dialog; denial only shows a toast.
        AndPermission.with(CleaningDoneActivity.this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL dials directly without the system dialer screen, which is
                        // why the permission above is needed first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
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
        // Stops playback first if needed, then releases the player. The field is not cleared
        // afterwards.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop(); // 停止音频的播放
            }
            mediaPlayer.release();// 释放资源
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the position, so a later tap resumes through start from the paused point.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
