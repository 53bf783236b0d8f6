/*
 * Loads one order by id and renders its details and its to-do list. onCreate reads "orderId" and
 * getData posts it to the order detail endpoint. On a response with code 0, setData fills the
 * header, contact, repair, cancel-reason, content and media sections, then getRealName fills the
 * executor list. Tapping a row there opens a completion screen chosen by the row's work type, or
 * the pause screen. Images become a thumbnail grid, and a video thumbnail is fetched on a
 * background thread. A single voice URL is prepared in the mediaPlayer field, which onPause pauses
 * and onDestroy releases.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairDistributedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Desc: 维修详情界面
 */
public class RepairDistributedActivity extends BaseActivity<ActivityRepairDistributedBinding> {

    /**
     * Taken from the intent, defaulting to 0 when the extra is missing, and sent as the only
     * request parameter.
     */
    private int orderId;
    /**
     * The last parsed response. It is replaced on each successful load and holds the data that
     * setData and getRealName render.
     */
    private OrderDetailBean orderDetailBean;
    private ExecutorListAdapter adapter;
    /**
     * Created only when the order has exactly one voice URL and stays null otherwise, which is why
     * onPause and onDestroy check it for null.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_distributed);
        orderId = getIntent().getIntExtra("orderId", 0);
        setTitle("工单查看");
        getData();
    }

    private void getData() {
        // The dialog is closed in both onSuccess and onFinish, so it goes away whether the request
        // succeeds or fails.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://support.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // Any code other than 0 shows the server message as a toast and leaves the
                        // screen unfilled.
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
                        // setData runs first. When there is a cancel reason it hides the executor
                        // block, but getRealName still fills that list.
                        setData(orderDetailBean.getData());
                        getRealName(orderDetailBean.getData());

                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs at the end of the request whatever the outcome, so a
                        // failed request does not leave the progress dialog showing.
                        closeProgress();
                    }
                });
    }

    /**
     * Builds a fresh adapter and attaches it each time it is called. clear followed by addAll
     * makes the list show exactly the order's to-do entries.
     */
    private void getRealName(OrderDetailBean.DataBean data) {
        adapter = new ExecutorListAdapter(this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((data1, position) -> {
            if (data1.getTodoMode() == 3) {
                if (data1.getWorkTypeMode() == 1) {
                    Intent intent = new Intent(this, RepairCompleteActivity.class);
                    intent.putExtra("todoList", data1);
                    startActivity(intent);
                } else if (data1.getWorkTypeMode() == 2) {
                    Intent intent = new Intent(this, CleaningCompleteActivity.class);
                    intent.putExtra("todoList", data1);
                    startActivity(intent);
                } else if (data1.getWorkTypeMode() == 3) {
                    Intent intent = new Intent(this, TransportCompleteActivity.class);
                    intent.putExtra("todoList", data1);
                    startActivity(intent);
                } else if (data1.getWorkTypeMode() == 4) {
                    Intent intent = new Intent(this, WarningCompleteActivity.class);
                    intent.putExtra("todoList", data1);
                    startActivity(intent);
                } else if (data1.getWorkTypeMode() == 15) {
                    Intent intent = new Intent(this, QualityCompleteActivity.class);
                    intent.putExtra("todoList", data1);
                    startActivity(intent);
                }
            } else if (data1.getPause() == 1) {
                Intent intent = new Intent(this, RepairPauseActivity.class);
                intent.putExtra("todoList", data1);
                startActivity(intent);
            }

        });
    }

    private void setData(OrderDetailBean.DataBean data) {
        bindingView.tvTitle.setText(data.getWorkTypeModeText()+"工单");
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        // Modes 1 to 5 each have their own label, and every other value, such as 0 or 6, falls
        // through to the evaluated label.
        if (data.getOrderMode() == 1) {
            bindingView.tvStatus.setText("待处理");
        } else if (data.getOrderMode() == 2) {
            bindingView.tvStatus.setText("已撤消");
        } else if (data.getOrderMode() == 3) {
            bindingView.tvStatus.setText("已取消");
        } else if (data.getOrderMode() == 4) {
            bindingView.tvStatus.setText("已派发");
        }else if (data.getOrderMode() == 5){
            bindingView.tvStatus.setText("已完成");
        }else {
            bindingView.tvStatus.setText("已评价");
        }
        // The contact block is hidden only when name, phone and address are all empty. Each field
        // below is still set, to its value or to "".
        if (TextUtils.isEmpty(data.getRepair().getName())
                && TextUtils.isEmpty(data.getRepair().getPhone())
                && TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getRepair().getName())) {
            bindingView.taskLxr.etName.setText(data.getRepair().getName());
        } else {
            bindingView.taskLxr.etName.setText("");
        }
        if (!TextUtils.isEmpty(data.getRepair().getPhone())) {
            bindingView.taskLxr.etPhone.setText(data.getRepair().getPhone());
        } else {
            bindingView.taskLxr.etPhone.setText("");
        }
        if (!TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.address.setText(data.getRepair().getAddress());
        } else {
            bindingView.taskLxr.address.setText("");
        }
        // The media block is hidden only when both videos and images are empty after trimming, so
        // both getters must return non-null. initVideo and initPictures still run below and skip
        // empty input themselves.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
        // Clearing the drawables leaves the repair info rows without arrow icons on this read-only
        // screen.
        bindingView.repairInfo.ivArrow.setImageDrawable(null);
        bindingView.repairInfo.ivArrow2.setImageDrawable(null);
        // The repair block is hidden when both matter and type are empty. When only one is empty,
        // just that label is hidden.
        if (TextUtils.isEmpty(data.getRepair().getOrderTypeMatter()) && TextUtils.isEmpty(data.getRepair().getOrderType())) {
            bindingView.repairInfo.llRepair.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.getRepair().getOrderTypeMatter())) {
                bindingView.repairInfo.tvMatter.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvMatter.setText(data.getRepair().getOrderTypeMatter());
            }
            if (TextUtils.isEmpty(data.getRepair().getOrderType())) {
                bindingView.repairInfo.tvType.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvType.setText(data.getRepair().getOrderType());
            }
        }
        if (TextUtils.isEmpty(data.getRepair().getAddressTitle())) {
            bindingView.repairInfo.llAdd.setVisibility(View.GONE);
        } else {
            bindingView.repairInfo.tvLocation.setText(data.getRepair().getAddressTitle());
        }
        // getCancelReason must be non-null. A non-empty reason shows the reason row and hides the
        // executor block.
        if (!data.getCancelReason().equals("")){
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
            bindingView.taskExecutor.llExecutor.setVisibility(View.GONE);
        }
        // The content block stays if either text or voice is present. A null voice value is passed
        // as "", which hides the player row.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());
    }

    /**
     * 初始化照片选择器
     */
    private void initPictures(String images) {
        // There is no hiding branch here because setData already hid the media block when both
        // images and videos are empty. Unlike the completion screen, the max count and delete flag
        // are left unchanged.
        if (!TextUtils.isEmpty(images)) {
            List<String> picUrl = Arrays.asList(images.split(","));
            List<String> urls = new ArrayList(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int index) {

                }

                @Override
                public void delOnclickListener(int index, int pos) {

                }

                @Override
                public void picOnclickListener(int index, int position) {
                    PhotoImageActivity.start(RepairDistributedActivity.this, position, urls);
                }
            });
            bindingView.taskMedia.ivPicker.show();
        }
    }

    /**
     * 初始化视频选择器
     */
    private void initVideo(String url) {
        // The video frame is shown at once, but the thumbnail and its click handler are set only
        // if a bitmap is obtained. On null, the frame stays blank and tapping it does nothing.
        if (!TextUtils.isEmpty(url)) {
            //视频
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            //获取视频pic
            Thread thread = new Thread(() -> {
                // The frame is fetched off the main thread, and the view updates are posted back
                // with runOnUiThread because views may only be touched on the UI thread.
                Bitmap videoPic = CommonUtils.getNetVideoBitmap(url);
                if (videoPic != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(videoPic);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent i = new Intent(RepairDistributedActivity.this, VideoActivity.class);
                                i.putExtra("videoUrl", url);
                                startActivity(i);
                            }
                        });
                    });
                }
            });
            thread.start();
        }
    }


    /**
     * 语音播报
     */
    private void initAudio(String voice) {
        // A comma means several voice URLs. The method then returns without creating a player, so
        // mediaPlayer stays null and the player row keeps its layout visibility.
        if (!TextUtils.isEmpty(voice)) {
            if (voice.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row becomes visible only once preparation finishes. Durations of 10 s or
            // more show whole seconds (12345 ms gives "12″"). Shorter ones show one decimal place
            // (4560 ms gives "4.6″").
            mediaPlayer.setOnPreparedListener(player -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = player.getDuration();
                if (duration >= 1000 * 10) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    double seconds = duration / 1000.0;
                    String num = df.format(seconds) + "″";
                    bindingView.taskContent.tvPlayer.setText(num);
                }
            });
            // If setDataSource throws, the failure is only logged. prepareAsync is never reached,
            // so the prepared listener never shows the player row.
            try {
                mediaPlayer.setDataSource(voice);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voice);
                e.printStackTrace();
            }
            // When playback ends, the row is re-enabled and the play icon is restored, so the next
            // tap can start it again.
            mediaPlayer.setOnCompletionListener(player -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The visibility check relies on the prepared listener, which is the only code
                    // that shows the row. A tap while audio is already playing is ignored, because
                    // this click has no pause action.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        } else {
            // An empty or null-derived voice value hides the player row.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop is called only while the player is playing, and release is always called when a
        // player exists.
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the position. Nothing here resumes playback, so a later tap's start
        // continues from where it paused.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
