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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyDoneBinding;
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
 * 一键完成工单详情界面
 */
public class OneKeyDoneActivity extends BaseActivity<ActivityOneKeyDoneBinding> {

    /**
     * Stays null unless the voice field holds exactly one URL with no comma, so every lifecycle
     * use must null-check it.
     */
    private MediaPlayer mediaPlayer;//语音播放器
    private boolean isOpen;
    private int todoId;
    /**
     * Holds the last parsed response and is overwritten on each successful load.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_done);
        //获取工单Id
        todoId = getIntent().getIntExtra("todoId", 0);
        setTitle("完成工单详情");
        getData();
    }

    /**
     * 获取工单详情数据
     */
    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", todoId)
                .execute(new StrCallback(this) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closing here as well as in onSuccess makes sure the progress dialog goes
                        // away when the request fails.
                        closeProgress();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);

                        // A non-zero code means the server rejected the request: its message is
                        // shown and the views keep their layout defaults.
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
                        //设置数据
                        setData(orderDetailBean.getData());
                    }
                });

    }

    /**
     * 设置数据内容
     */
    private void setData(OrderDetailBean.DataBean dataBean) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = dataBean.getTodoList();
        // Media fields are trimmed without a null check, so the server must send empty strings
        // rather than null; empty means absent.
        String strVoice = dataBean.getVoices().trim();
        String strImg = dataBean.getImages().trim();
        String strVideo = dataBean.getVideos().trim();

        //如果图片和视频都没有 图片那边直接隐藏
        if (TextUtils.isEmpty(strImg) && TextUtils.isEmpty(strVideo)) {
            // The whole media block is hidden only when both images and video are absent;
            // otherwise initPictures and initVideo each hide their own part.
            bindingView.llMedia.setVisibility(View.GONE);
        }

        //顶部的标题
        if (dataBean.getWorkTypeMode() == 1) {
            bindingView.tvTitle.setText("报修工单");
        } else if (dataBean.getWorkTypeMode() == 2) {
            bindingView.tvTitle.setText("保洁工单");
        } else if (dataBean.getWorkTypeMode() == 0) {
            bindingView.tvTitle.setText("一键呼叫工单");
        } else if (dataBean.getWorkTypeMode() == 3) {
            bindingView.tvTitle.setText("运送工单");
        } else {
            bindingView.tvTitle.setText("隐患预警工单");
        }

        //客户信息 以及工单信息
        bindingView.tvCustomer.setText(dataBean.getRealName());
        bindingView.tvDepartment.setText(dataBean.getDep());
        bindingView.tvMobile.setText(dataBean.getMobile());
        bindingView.tvTime.setText(dataBean.getCreateTime());
        bindingView.tvStatus.setText(todoList.get(0).getTodoModeOutText());
        // The contact block is shown when at least one of name, phone or address is non-empty.
        if (!TextUtils.isEmpty(dataBean.getName()) || !TextUtils.isEmpty(dataBean.getPhone()) || !TextUtils.isEmpty(dataBean.getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getName())) {
            bindingView.taskLxr.etName.setText(dataBean.getName());
        } else {
            bindingView.taskLxr.etName.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getPhone())) {
            bindingView.taskLxr.etPhone.setText(dataBean.getPhone());
        } else {
            bindingView.taskLxr.etPhone.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getAddress())) {
            bindingView.taskLxr.address.setText(dataBean.getAddress());
        } else {
            bindingView.taskLxr.address.setText("");
        }
        if (TextUtils.isEmpty(todoList.get(0).getNodoReason())) {
            bindingView.tvReport.setVisibility(View.GONE);
        } else {
            bindingView.tvReport.setText(todoList.get(0).getNodoReason());
        }

        // An empty report image list hides both the heading and the second picker, so
        // initReportPictures only receives non-empty strings from here.
        String reportImages = todoList.get(0).getImages().trim();
        if (reportImages.equals("")) {
            bindingView.hbImg.setVisibility(View.GONE);
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            initReportPictures(reportImages);
        }
        //拨打电话
        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Reads the displayed text, so it dials whatever setData put in tvMobile; an empty
                // number does nothing.
                String mobile = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                getPermission(mobile);
            }
        });
        //评价数据
        int orderMode = Integer.valueOf(dataBean.getOrderMode());
        // Mode 6 shows the customer's evaluation read-only: the rating bar is an indicator, the
        // text box is disabled and its counter hidden.
        if (orderMode == 6) {
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(dataBean.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            // The score must be a whole-number string: "4" works for both the float rating and
            // this int parse, but "4.5" would throw here.
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(dataBean.getComment().getScore())));

            // Empty evaluation content is replaced by a single space before display.
            String strSMS = TextUtils.isEmpty(dataBean.getComment().getContent()) ? " " : dataBean.getComment().getContent();
            bindingView.taskEvaluate.etTaskDetail.setText(strSMS);
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        }

        //语音文字内容
        if (TextUtils.isEmpty(dataBean.getContent()) && TextUtils.isEmpty(strVoice)) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvContent.setText(dataBean.getContent());
            initAudio(strVoice);
        }

        //图片
        initPictures(strImg);
        //视频
        initVideo(strVideo);
    }

    private void initPictures(String img) {
        // A picker with no images is hidden rather than left empty.
        if (TextUtils.isEmpty(img)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {

            // String.split drops trailing empty strings but keeps inner ones, so "a.jpg,b.jpg,"
            // gives two entries and "a.jpg,,b.jpg" gives three, the middle one empty.
            List<String> imgs = Arrays.asList(img.split(","));
            // Arrays.asList is fixed-size, so the list passed to the full-size viewer is copied
            // into an ArrayList.
            List<String> picUrl = new ArrayList<>(imgs);
            for (int index = 0; index < imgs.size(); index++) {
                IVBean ivBean = new IVBean(imgs.get(index));
                bindingView.ivPicker.addData(ivBean);
            }
            bindingView.ivPicker.setShowDel(false);
            // The max count equals the number of images, and deletion is turned off, so the picker
            // only displays.
            bindingView.ivPicker.setMaxNum(imgs.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int pos, int position) {
                    //查看大图
                    PhotoImageActivity.start(OneKeyDoneActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int position) {

                }

                @Override
                public void delOnclickListener(int pos, int index) {
                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * 加载报修图片
     */
    private void initReportPictures(String img) {
        // Same handling as initPictures, but for the report images in the second picker.
        if (TextUtils.isEmpty(img)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            List<String> imgs = Arrays.asList(img.split(","));
            List<String> picUrl = new ArrayList<>(imgs);
            for (int index = 0; index < imgs.size(); index++) {
                IVBean ivBean = new IVBean(imgs.get(index));
                bindingView.ivPicker2.addData(ivBean);
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(imgs.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int pos, int position) {
                    //查看大图
                    PhotoImageActivity.start(OneKeyDoneActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int position) {

                }

                @Override
                public void delOnclickListener(int pos, int index) {
                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * 视频
     */
    private void initVideo(final String videoUrl) {
        // The video frame is shown straight away, and its thumbnail is loaded afterwards.
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is fetched from the network, so it runs on a new thread, and views are
            // touched only inside runOnUiThread.
            new Thread(() -> {
                Bitmap bm = CommonUtils.getNetVideoBitmap(videoUrl);
                // If no frame can be fetched, the video area stays visible but gets no click
                // listener, so the video cannot be opened from it.
                if (bm != null) {
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(bm);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                Intent videoIntent = new Intent(OneKeyDoneActivity.this, VideoActivity.class);
                                videoIntent.putExtra("videoUrl", videoUrl);
                                startActivity(videoIntent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * 初始化音频
     */
    private void initAudio(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Several comma-separated voice URLs are not supported: no player is created and the
            // player row keeps its layout default.
            if (url.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // Registered before prepareAsync so the prepared callback is not missed; the player
            // row appears only once preparation succeeds.
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                int duration = mediaPlayer.getDuration();
                // Durations of 10 seconds or more show whole seconds, shorter ones one decimal:
                // 12345 ms gives "12″" and 5432 ms gives "5.4″".
                if (duration >= 10 * 1000) {
                    bindingView.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                    bindingView.tvPlayer.setText(df.format(duration / 1000.0) + "″");
                }
            });
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + url);
                e.printStackTrace();
            }
            // When playback ends, the icon goes back to the play image so the next tap can start
            // again.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // A tap only starts playback; tapping while it plays does nothing, and after
                    // onPause a tap resumes from the paused position.
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        }
    }

    /**
     * 拨打电话
     */
    private void getPermission(final String phone) {
        // CALL_PHONE is requested because ACTION_CALL dials without going through the dialer; if
        // granted, the user must still confirm in a dialog, and if denied, a toast is shown.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(final String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The number is appended to "tel:" unchanged, so spaces or symbols in the
                        // displayed text are passed through.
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
        // The player is stopped only if it is playing and is always released, because calling stop
        // in some states throws IllegalStateException.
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
        // Pauses instead of releasing so the same player can be resumed by a later tap; it is
        // released only in onDestroy.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
