/*
 * Loads one repair work order by id and shows its details, then lets the user either revoke it or
 * grab it, depending on the "type" extra. onCreate reads the extras, sets up the action button and
 * starts getData. On a zero response code, getData hands the order to setData, which fills the
 * contact and header views and passes the voice, video and image URL strings to initAudio,
 * initVideo and initPictures. Revoking goes through a reason dialog before cancelTaskOrder posts
 * the request; grabbing posts at once. Each of the two actions posts an EventBus event and
 * finishes on success. The MediaPlayer made in initAudio is paused in onPause and released in
 * onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairPendingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the generated ActivityRepairPendingBinding through the bindingView inherited from
 * BaseActivity.
 */
public class RepairPendingActivity extends BaseActivity<ActivityRepairPendingBinding> {

    /**
     * Read from the "orderId" extra, defaulting to 0 when missing, and sent as the orderId
     * parameter in the detail, grab and revoke requests.
     */
    private int orderId;
    /**
     * 1 selects revoke mode. Any other value, including the default 0 when the extra is absent,
     * selects grab mode; onClick branches on the same test so the button label matches its action.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_pending);
        orderId = getIntent().getIntExtra("orderId", 0);
        type = getIntent().getIntExtra("type", 0);
        if(type == 1){
            bindingView.btRevoke.setText("撤销");
            bindingView.llInfo.setVisibility(View.GONE);
        }else {
            bindingView.btRevoke.setText("抢单");
            bindingView.llInfo.setVisibility(View.VISIBLE);
        }
        setTitle("工单查看");
        // Listeners are wired before the detail request, so the button responds even if loading
        // fails.
        onClick();
        getData();
    }

    /**
     * Tags the request with this activity, as OkGo allows requests to be cancelled by tag, and
     * stores the parsed response in orderDetailBean.
     */
    private void getData(){
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://service.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // A non-zero code shows the server message and leaves every view as the
                        // layout defines it.
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }

                        setData(orderDetailBean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after both success and error, so the progress dialog
                        // also closes when onSuccess never runs.
                        closeProgress();
                    }
                });
    }

    /**
     * Written only by getData's success callback.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Expects getRepair(), getVideos() and getImages() to be non-null, since their fields are read
     * or trimmed directly; getVoices() is the only one given a null check.
     */
    private void setData(OrderDetailBean.DataBean dataBean){
        // The contact block is hidden only when name, phone and address are all empty. Each empty
        // field below is still set to "" so no stale text stays.
        if(TextUtils.isEmpty(dataBean.getRepair().getName()) && TextUtils.isEmpty(dataBean.getRepair().getPhone()) && TextUtils.isEmpty(dataBean.getRepair().getAddress())){
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        }else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(dataBean.getRepair().getName())) {
            //报修人
            bindingView.taskLxr.etName.setText(dataBean.getRepair().getName());
        }else {
            bindingView.taskLxr.etName.setText("");
        }

        if(!TextUtils.isEmpty(dataBean.getRepair().getPhone())) {
            //联系电话
            bindingView.taskLxr.etPhone.setText(dataBean.getRepair().getPhone());
        }else {
            bindingView.taskLxr.etPhone.setText("");
        }

        if(!TextUtils.isEmpty(dataBean.getRepair().getAddress())) {
            //维修地址
            bindingView.taskLxr.address.setText(dataBean.getRepair().getAddress());
        }else {
            bindingView.taskLxr.address.setText("");
        }

        //工单类型
        bindingView.tvTitle.setText(dataBean.getWorkTypeModeText() + "工单");
        //报修人
        bindingView.tvCustomer.setText(dataBean.getRealName());
        //所属部门
        bindingView.tvDepartment.setText(dataBean.getDep());
        //联系电话
        bindingView.tvMobile.setText(dataBean.getMobile());
        //生成时间
        bindingView.tvTime.setText(dataBean.getCreateTime());
        //状态 1待处理 2已撤消 3已取消 4已派发 5已完成 其他已评价
        if (dataBean.getOrderMode() == 1) {
            bindingView.tvStatus.setText("待处理");
        } else if (dataBean.getOrderMode() == 2) {
            bindingView.tvStatus.setText("已撤消");
        } else if (dataBean.getOrderMode() == 3) {
            bindingView.tvStatus.setText("已取消");
        } else if (dataBean.getOrderMode() == 4) {
            bindingView.tvStatus.setText("已派发");
        } else if (dataBean.getOrderMode() == 5) {
            bindingView.tvStatus.setText("已完成");
        } else {
            bindingView.tvStatus.setText("已评价");
        }

        //故障描述
        if(TextUtils.isEmpty(dataBean.getContent()) && TextUtils.isEmpty(dataBean.getVoices())){
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        }else {
            bindingView.taskContent.tvContent.setText(dataBean.getContent());
            //音频
            initAudio(dataBean.getVoices() == null ? "" : dataBean.getVoices().trim());
        }

        //视频链接
        initVideo(dataBean.getVideos().trim());
        //图片链接
        initPictures(dataBean.getImages().trim());
        // The init calls above run first. The whole media block hides only when both trimmed
        // strings are empty, so with one present the other's views stay as the init methods left
        // them.
        if(TextUtils.isEmpty(dataBean.getVideos().trim()) && TextUtils.isEmpty(dataBean.getImages().trim())){
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
    }

    /**
     * Splits on commas, so "a.jpg,b.jpg" gives two IVBean entries. picUrl is a separate resizable
     * list captured by the listener and opened at the tapped position. The add and delete
     * callbacks are empty, so those taps do nothing.
     */
    private void initPictures(String picUrls){
        if(!TextUtils.isEmpty(picUrls)) {
            String[] split = picUrls.split(",");
            List<String> asList = Arrays.asList(split);
            final ArrayList<String> picUrl = new ArrayList<>(asList);
            for(int i = 0;i < asList.size();i++){
                bindingView.taskMedia.ivPicker.addData(new IVBean(asList.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int viewType, int position) {
                    PhotoImageActivity.start(RepairPendingActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int listSize) {

                }

                @Override
                public void delOnclickListener(int position,int listSize) {

                }
            });
            // Called only after all data is added and the listener is set.
            bindingView.taskMedia.ivPicker.show();
        }
    }

    /**
     * Shows the video frame at once, then runs CommonUtils.getNetVideoBitmap on a new thread and
     * returns to the UI thread through runOnUiThread. A null bitmap leaves the frame visible with
     * no thumbnail and no click handler.
     */
    private void initVideo(String videoUrl) {
        if(!TextUtils.isEmpty(videoUrl)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                final Bitmap netWorkBitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (netWorkBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(netWorkBitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(RepairPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private MediaPlayer mediaPlayer;
    /**
     * Handles a single URL only. A value containing a comma returns early: no player is made and
     * the player row's visibility is left unchanged. An empty value hides the row.
     */
    private void initAudio(String audioUrl) {
        if(!TextUtils.isEmpty(audioUrl)) {
            if(audioUrl.contains(",")){
                return;
            }
            mediaPlayer = new MediaPlayer();

            //异步准备，准备结束后调用回调函数
            mediaPlayer.setOnPreparedListener((mp) -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // Duration is in milliseconds. 12345 takes this branch and shows "12″" by integer
                // division; 3456 goes to the else branch and DecimalFormat "0.0" shows "3.5″".
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    //格式化
                    DecimalFormat df = new DecimalFormat("0.0");
                    String time = df.format(duration / 1000.0) + "″";
                    bindingView.taskContent.tvPlayer.setText(time);
                }
            });

            // If setDataSource throws, the error is logged and prepareAsync never runs. onPrepared
            // then never fires, and this method never shows the player row.
            try {
                mediaPlayer.setDataSource(audioUrl);
                //异步读取
                mediaPlayer.prepareAsync();
                //这里需要在onPrepared回调中才能使用start()
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }

            // Restores the play icon when playback ends, so the row can be tapped to play again.
            mediaPlayer.setOnCompletionListener((mp) -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Starts playback only when not already playing, so a tap during playback
                    // neither pauses nor restarts it.
                    if(bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        }else {
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    private void onClick(){
        bindingView.btRevoke.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (type == 1){
                    cancelTask();
                }else {
                    grab();
                }
            }
        });
    }

    //抢单
    private void grab(){
        // Unlike getData, progress is closed only in onFinish. On success, subscribers get a
        // "GrabRefresh" MessageEvent and the screen closes.
        showProgress("加载中...");
        HttpUtil.getInstance().doPost("http://service.example/api/v1/orders/grabOrders")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        CommonUtils.showToastLong("恭喜抢单成功");
                        EventBus.getDefault().post(new MessageEvent("GrabRefresh", "刷新抢单列表"));
                        RepairPendingActivity.this.finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * The positive button checks the network first, then requires a non-empty trimmed reason;
     * either failure shows a toast and sends no request. The negative button's handler is empty.
     */
    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle("是否撤销订单？");
        myAlertInputDialog.setEditText("撤销订单原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                String trim = myAlertInputDialog.getContentEditText().getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    CommonUtils.showToast("请输入撤销订单原因");
                    return;
                }
                cancelTaskOrder();
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        myAlertInputDialog.show();
    }

    /**
     * Set by cancelTask; cancelTaskOrder reads the reason from it, so it must be built before that
     * call.
     */
    private MyAlertInputDialog myAlertInputDialog;
    private void cancelTaskOrder() {
        // Hides the keyboard opened for the reason field before the progress dialog appears.
        ValidUtil.hideKeyBoard(this, bindingView.btRevoke);
        showProgressCancelable("正在取消...");
        // The reason is read and trimmed again here; the positive button has already checked that
        // this same text is non-empty.
        HttpUtil.getInstance().doPost("http://service.example/api/v1/orders/updateOrderModeByUser")
                .tag(this)
                .params("orderId", orderId)
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }

                        // On success, posts a RefreshBean instead of grab's MessageEvent, so
                        // revoke and grab notify different subscribers.
                        runOnUiThread(() -> {
                            CommonUtils.showToast("取消成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        });
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A playing player is stopped before release; a player that was never prepared is released
        // directly.
        super.onDestroy();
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
        // Pausing does not reset the stop icon set when playback started.
        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
