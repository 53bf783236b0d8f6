/*
 * Shows the details of one work order. It reads an integer "orderId" from the launching Intent,
 * posts it to the order-detail endpoint and parses the JSON reply with Gson into OrderDetailBean.
 * On code 0 it fills the header, house info, cancel reason, text content, voice, video and
 * pictures, then lists the order's to-do entries. Tapping an entry opens a completion or pause
 * screen chosen by its modes. The mediaPlayer field is created only when there is a single voice
 * URL; onPause and onDestroy check it for null before pausing or releasing it.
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
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingDistributedBinding;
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

public class HousekeepingDistributedActivity extends BaseActivity<ActivityHousekeepingDistributedBinding> {
    /**
     * Defaults to 0 when the "orderId" extra is missing, and that 0 is still sent to the server.
     */
    private int orderId;
    /**
     * Set only in getData's success callback, from the parsed response body.
     */
    private OrderDetailBean orderDetailBean;
    private ExecutorListAdapter adapter;
    /**
     * Stays null unless initAudio receives exactly one non-empty voice URL, so both lifecycle
     * methods guard against null.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housekeeping_distributed);
        orderId = getIntent().getIntExtra("orderId",0);
        setTitle("工单查看");
        // The request is asynchronous; the views are filled later from the callback, not here.
        getData();
    }
    private void getData() {
        showProgressCancelable("正在加载...");
        // The request is tagged with this activity, which is the key OkGo uses to cancel requests
        // by tag.
        HttpUtil.getInstance().doPost("http://support.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The progress dialog is closed here and again in onFinish, so it also
                        // goes away when the request fails.
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // Only code 0 fills the screen; any other code shows the server's message
                        // as a toast and leaves the views unfilled.
                        if (orderDetailBean.getCode()==0){
                            setData(orderDetailBean.getData());
                            getRealName(orderDetailBean.getData());
                        }else{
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
    private void getRealName(OrderDetailBean.DataBean data) {
        adapter = new ExecutorListAdapter(this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener<OrderDetailBean.DataBean.TodoListBean>() {
            @Override
            public void onClick(OrderDetailBean.DataBean.TodoListBean gongdans, int pos) {
                if (gongdans.getTodoMode() == 3) {
                    if (gongdans.getWorkTypeMode() == 1){
                        Intent intent = new Intent(HousekeepingDistributedActivity.this, RepairCompleteActivity.class);
                        intent.putExtra("todoList",gongdans);
                        startActivity(intent);
                    }else if (gongdans.getWorkTypeMode() == 2){
                        Intent intent = new Intent(HousekeepingDistributedActivity.this, CleaningCompleteActivity.class);
                        intent.putExtra("todoList",gongdans);
                        startActivity(intent);
                    }else if (gongdans.getWorkTypeMode() == 3){
                        Intent intent = new Intent(HousekeepingDistributedActivity.this, TransportCompleteActivity.class);
                        intent.putExtra("todoList",gongdans);
                        startActivity(intent);
                    }else if (gongdans.getWorkTypeMode() == 4){
                        Intent intent = new Intent(HousekeepingDistributedActivity.this, WarningCompleteActivity.class);
                        intent.putExtra("todoList",gongdans);
                        startActivity(intent);
                    }else if (gongdans.getWorkTypeMode() == 15){
                        Intent intent = new Intent(HousekeepingDistributedActivity.this, QualityCompleteActivity.class);
                        intent.putExtra("todoList",gongdans);
                        startActivity(intent);
                    }else if (gongdans.getWorkTypeMode() == 19){
                        Intent intent = new Intent(HousekeepingDistributedActivity.this, QualityCompleteActivity.class);
                        intent.putExtra("todoList",gongdans);
                        startActivity(intent);
                    }
                } else if (gongdans.getPause() == 1) {
                    Intent intent = new Intent(HousekeepingDistributedActivity.this, RepairPauseActivity.class);
                    intent.putExtra("todoList",gongdans);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Fills the fixed header fields, then shows or hides each optional section depending on
     * whether its data is empty.
     */
    private void setData(OrderDetailBean.DataBean data) {
        bindingView.tvTitle.setText(data.getWorkTypeModeText()+"工单");
        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());
        // Values 1 to 5 each have their own label; any other value, such as 0 or 6, falls through
        // to the final label.
        if (data.getOrderMode()==1){
            bindingView.tvStatus.setText("待处理");
        }else if (data.getOrderMode()==2){
            bindingView.tvStatus.setText("已撤消");
        }else if (data.getOrderMode()==3){
            bindingView.tvStatus.setText("已取消");
        }else if (data.getOrderMode()==4){
            bindingView.tvStatus.setText("已派发");
        }else if (data.getOrderMode()==5){
            bindingView.tvStatus.setText("已完成");
        }else{
            bindingView.tvStatus.setText("已评价");
        }
        // The media block is hidden only when both the trimmed video and image strings are empty;
        // one non-empty value keeps it shown.
        if (TextUtils.isEmpty(data.getVideos().trim())&&TextUtils.isEmpty(data.getImages().trim())){
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
        // Each house field with text is written into its view, and an empty one hides its whole
        // row. Money is the exception: it is always written, through string concatenation.
        if(!TextUtils.isEmpty(data.getHouse().getHouseTypeName())){
            bindingView.transportInfo.fwlx.setText(data.getHouse().getHouseTypeName());
        }else{
            bindingView.transportInfo.llType1.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(data.getHouse().getSn())){
            bindingView.transportInfo.dh.setText(data.getHouse().getSn());
        }else{
            bindingView.transportInfo.llType2.setVisibility(View.GONE);
        }
        bindingView.transportInfo.money.setText(data.getHouse().getMoney()+"");
        if(!TextUtils.isEmpty(data.getHouse().getName())){
            bindingView.transportInfo.lxr.setText(data.getHouse().getName());
        }else{
            bindingView.transportInfo.llType4.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(data.getHouse().getPhone())){
            bindingView.transportInfo.phone.setText(data.getHouse().getPhone());
        }else{
            bindingView.transportInfo.llType5.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(data.getHouse().getAddress())){
            bindingView.transportInfo.address.setText(data.getHouse().getAddress());
        }else{
            bindingView.transportInfo.llType6.setVisibility(View.GONE);
        }
        // A non-empty cancel reason shows the reason block and hides the executor list, so a
        // cancelled order shows no to-do entries.
        if (!data.getCancelReason().equals("")){
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
            bindingView.taskExecutor.llExecutor.setVisibility(View.GONE);
        }
        // The content section stays visible if either text or voice is present. The voices string
        // is trimmed, and null becomes "", which initAudio treats as no audio.
        if (TextUtils.isEmpty(data.getContent())&&TextUtils.isEmpty(data.getVoices())){
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        }else{
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }
        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());
    }
    private void initPictures(String url) {
        if (!TextUtils.isEmpty(url)){
            // Splits the URLs on commas. For example, "a.jpg,b.jpg" gives two picker items, and
            // tapping the second opens PhotoImageActivity at position 1 with the full list.
            List<String> pics = Arrays.asList(url.split(","));
            List<String> picUrl = new ArrayList<>(pics);
            for (int i = 0; i < pics.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(pics.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int group, int position) {
                    PhotoImageActivity.start(HousekeepingDistributedActivity.this, position,
                            picUrl);
                }

                // The add and delete callbacks are empty, so the picker here only shows pictures
                // and opens the viewer.
                @Override
                public void addOnclickListener(int group) {

                }

                @Override
                public void delOnclickListener(int group, int position) {
                }
            });
            bindingView.taskMedia.ivPicker.show();
        }
    }
    /**
     * Makes the video frame visible straight away and builds the thumbnail on a background thread.
     * The image and click handler are set on the UI thread only when the bitmap is non-null;
     * otherwise the frame stays visible with no handler.
     */
    private void initVideo(String media) {
        if (!TextUtils.isEmpty(media)){
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            // The video thumbnail is fetched off the main thread
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(media);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(HousekeepingDistributedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", media);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }
    private void initAudio(String audio) {
        if (!TextUtils.isEmpty(audio)) {
            // Only a single audio file is supported
            if (audio.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The row is shown only after the asynchronous prepare succeeds. Durations of 10 s or
            // more are shown as whole seconds, so 12345 ms gives "12″"; shorter ones keep one
            // decimal, so 4560 ms gives "4.6″".
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format(duration / (double) 1000) + "″");
                }
            });
            // If setDataSource throws, the error is only logged. The player is never prepared, so
            // the prepared listener never runs.
            try {
                mediaPlayer.setDataSource(audio);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audio);
                e.printStackTrace();
            }
            // When playback ends, the icon goes back to the play image so the next tap can start
            // playback again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A tap starts playback only when the row is visible and the player is not
                    // already playing. Tapping during playback neither stops nor pauses it.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        } else {
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the player if it is playing, then releases it when the activity is destroyed.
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
     * Pausing leaves the icon showing the stop image. Playback resumes only when the user taps the
     * row again, because the click handler calls start.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }
}
