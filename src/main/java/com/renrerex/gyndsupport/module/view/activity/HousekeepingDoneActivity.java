/*
 * Shows the details of a finished work order whose id arrives in the launching intent. getData
 * posts that id, parses the JSON reply into an OrderDetailBean and, when the reply code is 0,
 * passes its data to setData. setData fills the header, house and remark views, shows the
 * evaluation block for order mode 6, and hands the media strings to initAudio, initPictures,
 * initVideo and initReportPictures. The one MediaPlayer is created in initAudio and is later
 * paused in onPause and released in onDestroy. Tapping the mobile number leads through a runtime
 * permission request and a confirm dialog to a direct call.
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

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesListDetailTextAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingDoneBinding;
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
 * description 完成工单详情
 */
public class HousekeepingDoneActivity extends BaseActivity<ActivityHousekeepingDoneBinding> {
    private boolean isOpen;
private ConsumablesListDetailTextAdapter listDetailAdapter;
    private OrderDetailBean orderDetailBean;
    /**
     * Stays null unless initAudio gets exactly one non-empty clip URL, which is why both lifecycle
     * methods check for null first.
     */
    private MediaPlayer mediaPlayer;
    private int todoId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housekeeping_done);
        todoId = getIntent().getIntExtra("todoId", 0);
        setTitle("完成工单详情");
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://service.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", todoId);
        // onFinish also closes the progress dialog, so it is hidden even when the request fails
        // and onSuccess never runs.
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // Only a reply with code 0 fills the screen; any other code shows the server's
                // message and leaves the views as laid out.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode() == 0) {
                    setData(orderDetailBean.getData());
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


    private void setData(OrderDetailBean.DataBean data) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = data.getTodoList();
        // All three media strings are trimmed, so a value made only of spaces counts as empty in
        // the checks that follow.
        String audioPlay = data.getVoices().trim();
        String imageUrl = data.getImages().trim();
        String videoUrl = data.getVideos().trim();
        // The media section is hidden only when both images and video are empty; the voice clip is
        // shown in the content block instead.
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(videoUrl)) {
            bindingView.llMedia.setVisibility(View.GONE);
        }
        // The title follows the mode: for example 2 gives the cleaning order title and 19 the
        // housekeeping service title, while any value not listed, such as 4, falls through to the
        // hazard warning title.
        if(data.getWorkTypeMode() == 1){
            bindingView.tvTitle.setText("报修工单");
        }else if(data.getWorkTypeMode() == 2){
            bindingView.tvTitle.setText("保洁工单");
        }else if(data.getWorkTypeMode() == 3){
            bindingView.tvTitle.setText("运送工单");
        }else if(data.getWorkTypeMode() == 19){
            bindingView.tvTitle.setText("家政服务工单");
        }else{
            bindingView.tvTitle.setText("隐患预警工单");
        }
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());//科室信息
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        bindingView.tvStatus.setText(todoList.get(0).getTodoModeOutText());

        // Each house field follows one pattern: fill the text when it is non-empty, otherwise hide
        // its whole row.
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

        // Money is always shown; appending "" turns the number into text, because TextView.setText
        // with an int would treat it as a string resource id.
        bindingView.transportInfo.money.setText(data.getHouse().getMoney()+"");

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


        if (TextUtils.isEmpty(todoList.get(0).getNodoReason())) {
            bindingView.tvReport.setVisibility(View.GONE);//备注
        } else {
            bindingView.tvReport.setText( todoList.get(0).getNodoReason());
        }

        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The number is read from the view at click time, and an empty number does
                // nothing.
                String phone = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });
        // Order mode arrives as a string and must parse as an integer; mode 6 turns the screen
        // into a read-only evaluation view.
        if (Integer.valueOf(data.getOrderMode()) == 6) {
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The score feeds both the float rating bar and Integer.valueOf for the label text, so
            // it must be a whole-number string such as "4".
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));
            // Empty evaluation text is shown as a single space, and the field is then disabled so
            // it cannot be edited.
            bindingView.taskEvaluate.etTaskDetail.setText((TextUtils.isEmpty(data.getComment().getContent()) ? " " : data.getComment().getContent()));
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        }
        // The content block stays visible when either the text or the voice clip is present, and
        // the audio is only set up in that case.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(audioPlay)) {
            bindingView.llContent.setVisibility(View.GONE);

        } else {
            bindingView.tvContent.setText(data.getContent());
            initAudio(audioPlay);
        }
        initPictures(imageUrl);
        initVideo(videoUrl);
        String todoImages = todoList.get(0).getImages().trim();
        if (todoImages.equals("")) {
            bindingView.hbImg.setVisibility(View.GONE);
        } else {
            initReportPictures(todoImages);
        }



    }

    /**
     * 设置图片
     *
     * @param imageUrl
     */
    private void initPictures(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            //字符串变list
            List<String> list = Arrays.asList(imageUrl.split(","));
            // The comma split yields one URL per image, so "a,b" gives two entries; this copy is
            // what the viewer receives.
            final List<String> picUrl = new ArrayList<>(list);
            for (int i = 0; i < list.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(list.get(i)));
            }
            // Delete buttons are off and the maximum equals the image count, which keeps the
            // picker display-only; a tap opens the viewer at the tapped index.
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(list.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int position, int index) {
                    PhotoImageActivity.start(HousekeepingDoneActivity.this, index, picUrl);
                }

                @Override
                public void addOnclickListener(int position) {

                }

                @Override
                public void delOnclickListener(int position, int index) {

                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * Works like initPictures but fills the second picker with the report images.
     */
    private void initReportPictures(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            //字符串变list
            List<String> list = Arrays.asList(imageUrl.split(","));
            final List<String> picUrl = new ArrayList<>(list);
            for (int i = 0; i < list.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(list.get(i)));
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(list.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int position, int index) {
                    PhotoImageActivity.start(HousekeepingDoneActivity.this, index, picUrl);
                }

                @Override
                public void addOnclickListener(int position) {

                }

                @Override
                public void delOnclickListener(int position, int index) {

                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * 设置视频
     *
     * @param videoUrl
     */
    private void initVideo(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // The thumbnail is fetched on a background thread, and the view is touched only
            // through runOnUiThread.
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                // A null bitmap leaves the video frame visible but with no image and no click
                // handler.
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(bitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(HousekeepingDoneActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        } else {
            bindingView.flVideo.setVisibility(View.GONE);
        }
    }

    /**
     * 设置音频
     *
     * @param audioUrl
     */
    private void initAudio(String audioUrl) {
        if (!TextUtils.isEmpty(audioUrl)) {
            // A string holding a comma is treated as several clips and left unplayed, so no player
            // is created and mediaPlayer stays null.
            if (audioUrl.contains(",")){
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row and duration label appear only after preparation succeeds.
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                int duration = mediaPlayer.getDuration();
                // Ten seconds or more shows whole seconds, so 12345 ms gives "12″"; shorter clips
                // keep one decimal, so 4560 ms gives "4.6″".
                if (duration >= 10000) {
                    bindingView.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat format = new DecimalFormat("0.0");
                    bindingView.tvPlayer.setText(format.format(duration / 1000.0) + "″");
                }
            });
            // If setDataSource throws, the error is only logged, prepareAsync is never reached,
            // and the prepared listener never runs.
            try {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }
            // When playback ends the icon goes back to the play image, so the next tap can start
            // the clip again.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A tap only starts playback when the player is not already playing; tapping
                    // while it plays does nothing.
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
     * 获取拨打电话权限
     *
     * @param phone
     */
    private void getPermission(String phone) {
        // The call dialog opens only after the CALL_PHONE runtime permission is granted; a denial
        // shows a toast instead.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();


    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    private void showDialogPhone(String phone) {
        // Confirming sends ACTION_CALL, which dials straight away instead of opening the dialer,
        // and so relies on the permission granted earlier.
        MyAlertDialog myAlertDialog = new MyAlertDialog(HousekeepingDoneActivity.this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        //直接拨出电话
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                });
        myAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A playing player is stopped before release so that its resources are freed when the
        // screen is destroyed.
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
        // Playback is paused, not stopped, so a later start continues from the same position.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }
}
