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
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCleaningTaskEvaluatedBinding;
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

public class CleaningTaskEvaluatedActivity extends BaseActivity<ActivityCleaningTaskEvaluatedBinding> {

    /**
     * Read from the "orderId" intent extra in onCreate; it defaults to 0 when the extra is
     * missing, and that 0 is still sent to the server.
     */
    private int orderId;
    private ExecutorListAdapter adapter;
    private OrderDetailBean orderDetailBean;
    /**
     * Created only by initAudio when exactly one voice URL is present, so it stays null otherwise;
     * onPause and onDestroy both check for null before using it.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_task_evaluated);
        orderId = getIntent().getIntExtra("orderId", 0);
        setTitle("完成详情");

        getData();
    }

    private void getData() {
        // The progress dialog is closed in both onSuccess and onFinish, so it is dismissed whether
        // or not the request succeeds.
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail");
        request.tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);

                        // A non-zero code means the server rejected the request: its message is
                        // shown as a toast, and neither setData nor getRealName runs, so the
                        // screen stays unfilled.
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }

                        // setData runs before getRealName. Both read data.getTodoList(), and
                        // setData takes the start time, end time, report text and acceptance
                        // photos from its first entry.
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

    private void getRealName(OrderDetailBean.DataBean data) {
        adapter = new ExecutorListAdapter(this);
        bindingView.taskRemark.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskRemark.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((item, position) -> {
            if (item.getWorkTypeMode() == 1) {
                Intent intent = new Intent(CleaningTaskEvaluatedActivity.this, RepairCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            } else if (item.getWorkTypeMode() == 2) {
                Intent intent = new Intent(CleaningTaskEvaluatedActivity.this, CleaningCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            } else if (item.getWorkTypeMode() == 3) {
                Intent intent = new Intent(CleaningTaskEvaluatedActivity.this, TransportCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            } else if (item.getWorkTypeMode() == 4) {
                Intent intent = new Intent(CleaningTaskEvaluatedActivity.this, WarningCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            }
        });
    }

    private void setData(OrderDetailBean.DataBean data) {
        //语音地址
        String voiceUrl = data.getVoices().trim();
        // All three media strings are trimmed, so a value made only of spaces counts as empty in
        // the TextUtils.isEmpty checks that follow.
        String pictureString = data.getImages().trim();
        String videoString = data.getVideos().trim();

        // The media block is hidden only when both images and videos are empty. Otherwise
        // initPictures and initVideo decide separately which of their widgets to show.
        if (TextUtils.isEmpty(pictureString) && TextUtils.isEmpty(videoString)) {
            bindingView.llMedia.setVisibility(View.GONE);
        }

        // workTypeMode picks the header title. Any value other than 1, 2 or 3 falls through to the
        // hazard-warning title.
        if (data.getWorkTypeMode() == 1) {
            bindingView.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.tvTitle.setText("保洁工单");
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
        // orderMode values 1 to 5 map to fixed status labels. Every other value, including 6,
        // shows the evaluated label.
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
        bindingView.tvStartTime.setText(data.getTodoList().get(0).getConfirmTime());
        bindingView.tvEndTime.setText(data.getTodoList().get(0).getDoneTime());
        bindingView.tvReport.setText(data.getTodoList().get(0).getTodoContent());

        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The number is read back from the view, so a tap on an empty mobile field does
                // nothing.
                String phone = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) return;
                getPermission(phone);
            }
        });

        // orderMode 6 is the evaluated state, and only then is the evaluation block shown. With a
        // comment score of "4", the rating bar gets 4.0f and xingText gets 4. setIsIndicator(true)
        // makes the bar display-only.
        if (data.getOrderMode() == 6) {
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));
            // An empty comment is shown as a single space.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(data.getComment().getContent())?" ":data.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
        }

        // The content block is hidden only when both the text and the voice URL are empty.
        // Otherwise initAudio decides whether the player row appears.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(voiceUrl)) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvContent.setText(data.getContent());
            initAudio(voiceUrl);
        }

        //初始化图片
        initPictures(pictureString);
        //初始化视频
        initVideo(videoString);
        //初始化验收照片
        initReportPictures(data.getTodoList().get(0).getImages());
    }

    /**
     * Splits the comma-separated URL list and adds one IVBean per URL. It hides deletion and caps
     * the picker at that count, so the picker only displays images. For "a.jpg,b.jpg", two tiles
     * appear, and tapping the second opens PhotoImageActivity at position 1 with both URLs.
     */
    private void initPictures(String images) {
        if (TextUtils.isEmpty(images)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            String[] mImages = images.split(",");
            // This copy of the URLs is captured by the click handler, which passes the whole list
            // and the tapped position to PhotoImageActivity.
            final List<String> picUrl = new ArrayList<>(Arrays.asList(mImages));
            for (int i = 0; i < mImages.length; i++) {
                bindingView.ivPicker.addData(new IVBean(mImages[i]));
            }
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(mImages.length);
            bindingView.ivPicker.setIVListener(new IVListener() {

                @Override
                public void picOnclickListener(int gallery, int position) {
                    PhotoImageActivity.start(CleaningTaskEvaluatedActivity.this,
                            position, picUrl);
                }

                // Delete and add taps do nothing on this screen.
                @Override
                public void delOnclickListener(int gallery, int position) {

                }

                @Override
                public void addOnclickListener(int gallery) {

                }
            });
            bindingView.ivPicker.show();
        }
    }

    private void initReportPictures(String images) {
        if (TextUtils.isEmpty(images)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            String[] reportImages = images.split(",");
            final List<String> reportPicUrl = new ArrayList<>(Arrays.asList(reportImages));

            for (int i = 0; i < reportImages.length; i++) {
                bindingView.ivPicker2.addData(new IVBean(reportImages[i]));
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(reportImages.length);
            bindingView.ivPicker2.setIVListener(new IVListener() {

                @Override
                public void picOnclickListener(int gallery, int position) {
                    PhotoImageActivity.start(CleaningTaskEvaluatedActivity.this,
                            position, reportPicUrl);
                }

                @Override
                public void delOnclickListener(int gallery, int position) {

                }

                @Override
                public void addOnclickListener(int gallery) {

                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * The container is made visible at once. The thumbnail frame is fetched on a new thread
     * because it needs network access, and it is applied on the UI thread through runOnUiThread.
     */
    private void initVideo(final String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                //从网络上获视频文件加载bitmap
                final Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                // If no frame can be obtained, the container stays visible but gets no image and
                // no click handler, so the video cannot be opened from here.
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(bitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(CleaningTaskEvaluatedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private void initAudio(String voiceUrl) {
        if (!TextUtils.isEmpty(voiceUrl)) {
            // A voice value holding a comma (several clips) is skipped. mediaPlayer then stays
            // null and the player row is never shown.
            if (voiceUrl.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row becomes visible only once preparation succeeds. Clips of 10 s or more
            // show whole seconds; shorter ones show one decimal. For example, 12345 ms shows 12″
            // and 3456 ms shows 3.5″.
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                if (duration >= (10 * 1000)) {
                    bindingView.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                    bindingView.tvPlayer.setText(df.format(duration / 1000.0) + "″");
                }
            });
            try {
                mediaPlayer.setDataSource(voiceUrl);
                // prepareAsync returns at once, and the prepared listener above runs when the clip
                // is ready. A failure here is only logged, so the row never becomes visible.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voiceUrl);
                e.printStackTrace();
            }
            // When playback ends, the icon is reset to the play image so the row reads as ready to
            // play again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A tap during playback does nothing. Otherwise the icon switches to the stop
                    // image and playback starts from the player's current position.
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE
                            && !mediaPlayer.isPlaying()) {
                        bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        }
    }

    private void getPermission(String phone) {
        // The confirmation dialog, and therefore the call, appear only after CALL_PHONE is
        // granted. A denial shows a toast instead.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> showDialogPhone(phone))
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(String phone) {
        new MyAlertDialog(CleaningTaskEvaluatedActivity.this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL dials directly without opening the dialer screen, which is
                        // why the CALL_PHONE permission is requested first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri
                                .parse("tel:" + phone));
                        startActivity(intent);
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
        // The player is stopped first if it is playing, then released to free its resources when
        // the screen is destroyed.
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
        // Playback pauses when the screen leaves the foreground. It is not resumed automatically;
        // the user must tap the row again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
