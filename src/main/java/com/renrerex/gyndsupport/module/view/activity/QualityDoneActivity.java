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
import com.renrerex.gyndsupport.databinding.ActivityQualityDoneBinding;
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

public class QualityDoneActivity extends BaseActivity<ActivityQualityDoneBinding> {

    private int todoId;
    private OrderDetailBean orderDetailBean;
    /**
     * Created only when voices holds exactly one URL, so it stays null otherwise and the lifecycle
     * methods check for null.
     */
    private MediaPlayer mediaPlayer;
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_done);
        todoId = getIntent().getIntExtra("todoId", 0);
        setTitle("完成工单详情");
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        // Tagging the request with this activity lets it be looked up by that tag later.
        HttpUtil.getInstance().doPost("http://support.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", todoId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // A non-zero code shows the server message as a toast and leaves the views
                        // unfilled.
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                        } else {
                            setData(orderDetailBean.getData());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closing here as well covers failed requests, where onSuccess is not
                        // called.
                        closeProgress();
                    }
                });
    }

    private void setData(OrderDetailBean.DataBean data) {

        List<OrderDetailBean.DataBean.TodoListBean> todoListBean = data.getTodoList();

        String voices = data.getVoices().trim();
        String images = data.getImages().trim();
        String videos = data.getVideos().trim();

        // The whole media block is hidden only when both images and videos are empty; otherwise
        // initPictures and initVideo handle each part on its own.
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(videos)) {
            bindingView.llMedia.setVisibility(View.GONE);
        }

        // Modes 0 to 3 have their own titles; any other value, such as 4, falls through to the
        // last title.
        if (data.getWorkTypeMode() == 1) {
            //维修工单
            bindingView.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            //保洁工单
            bindingView.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 0) {
            //一键呼叫工单
            bindingView.tvTitle.setText("一键呼叫工单");
        } else if (data.getWorkTypeMode() == 3) {
            //运送工单
            bindingView.tvTitle.setText("运送工单");
        } else {
            bindingView.tvTitle.setText("隐患预警工单");
        }

        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        bindingView.tvStatus.setText(todoListBean.get(0).getTodoModeOutText());
        if (TextUtils.isEmpty(todoListBean.get(0).getNodoReason())) {
            bindingView.tvReport.setVisibility(View.GONE);
        }else {
            bindingView.tvReport.setText(todoListBean.get(0).getNodoReason());
        }
        String reImages = todoListBean.get(0).getImages().trim();
        // Because the trimmed empty case is handled here, initReportPictures only receives
        // non-empty strings from this caller, and the header is hidden together with the picker.
        if (reImages.equals("")) {
            bindingView.hbImg.setVisibility(View.GONE);
            bindingView.ivPicker2.setVisibility(View.GONE);
        }else{
            initReportPictures(reImages);
        }

        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The number is read from the TextView at click time, so an empty field does
                // nothing.
                String phone = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) return;
                getPermission(phone);
            }
        });

        // orderMode arrives as a string; 6 switches the title and shows the read-only evaluation
        // block.
        if (Integer.valueOf(data.getOrderMode()) == 6) {
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The score is parsed twice, as a float for the rating bar and as an integer for the
            // text, so it must be a whole number such as "4"; Integer.valueOf rejects "4.5".
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));
            // Empty comment content is shown as a single space.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(data.getComment().getContent()) ? " " : data.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        }
        // The content block is hidden only when both text and voices are empty, and initAudio runs
        // only in the other branch.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(voices)) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvContent.setText(data.getContent());
            initAudio(voices);
        }
        initPictures(images);
        initVideo(videos);
    }

    private void initPictures(String images) {
        //图片显示
        if (TextUtils.isEmpty(images)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            // Pictures are stored as comma-separated URLs. The copy into a List<String> is what
            // the viewer receives, and the column index selects the picture to open first.
            List<String> picUrl = Arrays.asList(images.split(","));
            // A trimmed value such as "a.jpg,b.jpg" splits into two URLs and two IVBeans.
            List<String> url = new ArrayList<>(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            // Deletion is turned off and the maximum equals the count, so the picker shows only
            // the supplied pictures.
            bindingView.ivPicker.setMaxNum(picUrl.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int i) {
                }

                @Override
                public void picOnclickListener(int row, int column) {
                    PhotoImageActivity.start(QualityDoneActivity.this, column,
                            url);
                }

                @Override
                public void delOnclickListener(int resultCode, int i) {

                }

            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * Same flow as initPictures, but fills ivPicker2 with the report images and opens the viewer
     * on the clicked column.
     */
    private void initReportPictures(String images) {
        //图片显示
        if (TextUtils.isEmpty(images)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            List<String> picUrl = Arrays.asList(images.split(","));
            List<String> url = new ArrayList<>(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(picUrl.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int i) {
                }

                @Override
                public void picOnclickListener(int row, int column) {
                    PhotoImageActivity.start(QualityDoneActivity.this, column,
                            url);
                }

                @Override
                public void delOnclickListener(int resultCode, int i) {

                }

            });
            bindingView.ivPicker2.show();
        }
    }

    private void initVideo(final String url) {
        if (!TextUtils.isEmpty(url)) {
            // The thumbnail is fetched on a new thread and applied through runOnUiThread, because
            // views may only be changed on the UI thread.
            new Thread(() -> {
                Bitmap videoThumb = CommonUtils.getNetVideoBitmap(url);
                // When no bitmap comes back, the video view gets neither an image nor a click
                // listener.
                if (videoThumb != null) {
                    QualityDoneActivity.this.runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(videoThumb);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(QualityDoneActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", url);
                                QualityDoneActivity.this.startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private void initAudio(String voices) {
        if (!TextUtils.isEmpty(voices)) {
            String url = voices;

            // 获取url到的音频文件，设置播放状态
            if (url.contains(",")) return;
            // A comma means several clips, and the method returned above before this point, so no
            // player is created and the player row stays hidden.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> {
                // The row becomes visible only once preparation succeeds, which is what the
                // visibility check in the click listener relies on.
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // Clips of 10 s or more show whole seconds by integer division (12345 ms gives
                // 12″); shorter ones show one decimal (3456 ms gives 3.5″).
                if (duration >= 10000) {
                    bindingView.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                    String num = df.format(duration / 1000.0);//返回的是String类型
                    bindingView.tvPlayer.setText(num + "″");
                }
            });
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                // A bad URL is only logged; onPrepared never fires, so the row stays hidden.
                Log.d(getTag(), "音频加载失败！错误url： " + url);
                e.printStackTrace();
            }

            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                bindingView.llPlayer.setEnabled(true);
                // Resets the icon to play after the clip ends so the next tap can start it again.
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE) {
                        // A tap while playing is ignored; there is no tap-to-pause.
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        }
    }

    private void getPermission(String phone) {
        // Runs the call-permission request at runtime; granting leads to the confirmation dialog,
        // denying shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    // 判断权限成功，展开操作
                    showDialogPhone(phone);

                })
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(String number) {
        final MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？")
                .setMsg(number)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL dials without further user input and needs the CALL_PHONE
                        // permission, which is why getPermission runs before this dialog.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                });
        myAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Stops first if playing, then releases the player's resources; the null check covers
            // orders without a single voice clip.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Playback is only paused; it resumes when the user taps the player row again.
            mediaPlayer.pause();
        }
    }
}
