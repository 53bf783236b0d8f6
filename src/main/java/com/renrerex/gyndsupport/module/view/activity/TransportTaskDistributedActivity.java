/*
 * Shows one transport work order for task assignment. It posts the order id from the intent,
 * parses the JSON reply into OrderDetailBean and fills the info, content, transport, patient,
 * reason and executor sections of the bound layout. The order's media goes to three helpers:
 * comma-separated image URLs fill the picker grid, a video URL gets a thumbnail built off the main
 * thread, and a single voice URL gets a MediaPlayer. That MediaPlayer is the one field the
 * lifecycle methods also use: onPause pauses it and onDestroy releases it. Tapping the phone
 * number asks for call permission, then shows a confirmation dialog, then dials.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.annotation.SuppressLint;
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
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CyclicTransportationAdapter;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportTaskDistributedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransportTaskDistributedActivity extends BaseActivity<ActivityTransportTaskDistributedBinding> {


    /**
     * Read once from the launching intent in onCreate; each is 0 when its extra is missing, and
     * orderId is then sent to the server as 0.
     */
    private int orderId, froms, sweepConfig;
    private OrderDetailBean orderDetailBean;
    private CyclicTransportationAdapter cyclicTransportationAdapter;
    private ExecutorListAdapter adapter;
    /**
     * Created only by initAudio for a single voice URL and null otherwise; the null checks in
     * onPause and onDestroy rely on this.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_task_distributed);
        orderId = getIntent().getIntExtra("orderId", 0);
        froms = getIntent().getIntExtra("froms", 0);
        sweepConfig = getIntent().getIntExtra("sweepConfig", 0);
        setTitle("任务分配");
        // The phone listener is attached before the request goes out, so it is in place whatever
        // the request's outcome; it only acts once setData has filled in the number.
        onClick();
        getData();
    }

    private void getData() {
        // The cancelable progress dialog is closed in onSuccess and again in onFinish, so it also
        // goes away when the request fails.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // Any non-zero code shows the server message and returns, which leaves
                        // every section of the screen unfilled.
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
                        // setData runs before getRealName, and both read the same DataBean.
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


    /**
     * Fills the executor list from the to-do list. An empty list hides the whole executor block
     * instead of showing an empty RecyclerView, and a null list would throw on size().
     */
    private void getRealName(OrderDetailBean.DataBean data) {
        if (data.getTodoList().size() > 0) {
            adapter = new ExecutorListAdapter(this);
            bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
            bindingView.taskExecutor.recycleView.setAdapter(adapter);
            adapter.clear();
            adapter.addAll((data.getTodoList()));
            adapter.notifyDataSetChanged();
        } else {
            //判断无数据时隐藏布局
            bindingView.taskExecutor.llExecutor.setVisibility(View.GONE);

        }

    }

    /**
     * 设置数据
     *
     * @param data data
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale", "SimpleDateFormat"})
    private void setData(OrderDetailBean.DataBean data) {
        // Work type modes 1 to 3 each have their own title. Any other value, including 0, gets the
        // last title.
        if (data.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());
        // Order modes 1 to 5 each map to a status label, and any other value shows the last one.
        // Modes 2 and 3 also reveal the reason block further down.
        if (data.getOrderMode() == 1) {
            bindingView.taskInfo.tvStatus.setText("待处理");
        } else if (data.getOrderMode() == 2) {
            bindingView.taskInfo.tvStatus.setText("已撤消");
        } else if (data.getOrderMode() == 3) {
            bindingView.taskInfo.tvStatus.setText("已取消");
        } else if (data.getOrderMode() == 4) {
            bindingView.taskInfo.tvStatus.setText("已派发");
        } else if (data.getOrderMode() == 5) {
            bindingView.taskInfo.tvStatus.setText("已完成");
        } else {
            bindingView.taskInfo.tvStatus.setText("已评价");
        }
        // trim is called directly, so all three media strings must be non-null. After trimming, a
        // value made only of spaces counts as empty in the checks below.
        String voices = data.getVoices().trim();
        String pictures = data.getImages().trim();
        String video = data.getVideos().trim();

        // Voice is not part of this check. Text, pictures and video all empty hides the block even
        // when a voice URL exists. With text present but no pictures or video, only the media row
        // is hidden.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(pictures) && TextUtils.isEmpty(video)) {
            //判断文字图片视频都为空
            bindingView.taskContent.ll.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(pictures) && TextUtils.isEmpty(video)) {
            //判断当图片或视频都为空
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        }
        //是否送检样本
        if (!TextUtils.isEmpty(data.getOc().getSample())) {
            bindingView.transportInfo.llSp.setVisibility(View.VISIBLE);
            cyclicTransportationAdapter = new CyclicTransportationAdapter(this);
            bindingView.transportInfo.recycleView.setLayoutManager(new LinearLayoutManager(this));
            bindingView.transportInfo.recycleView.setAdapter(cyclicTransportationAdapter);

            String sample = data.getOc().getSample();
            // One row per comma-separated piece: "A,B" gives two rows and a total of 2.
            // String.split drops trailing empty pieces, so "A,B," also gives 2, but an empty piece
            // in the middle becomes a blank row.
            List<String> list = Arrays.asList(sample.split(","));
            for (int i = 0; i < list.size(); i++) {
                CyclicTransportationListBean bean = new CyclicTransportationListBean();
                bean.setName(list.get(i));
                cyclicTransportationAdapter.add(bean);
            }
            cyclicTransportationAdapter.setShowDel(true);
            cyclicTransportationAdapter.notifyDataSetChanged();
            // The total is read back from the adapter, so it always matches the rows that were
            // added.
            bindingView.transportInfo.number.setText("合计：" + cyclicTransportationAdapter.getData().size());
        } else {
            bindingView.transportInfo.llSp.setVisibility(View.GONE);
        }

        // 判断运送路线
        if (TextUtils.isEmpty(data.getOc().getStartName()) && TextUtils.isEmpty(data.getOc().getEndName())) {
            bindingView.transportInfo.llRoute.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.getOc().getStartName())) {
                bindingView.transportInfo.tvTransportPath1.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath1.setText(data.getOc().getStartName());
            }
            if (TextUtils.isEmpty(data.getOc().getEndName())) {
                bindingView.transportInfo.tvTransportPath2.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath2.setText(data.getOc().getEndName());
            }
        }
        //时间
        if (TextUtils.isEmpty(data.getOc().getXqTime())) {
            // Only the first time decides visibility. When it exists, the second time is shown as
            // is, even if it is empty.
            bindingView.transportInfo.llTime.setVisibility(View.GONE);
        } else {
            bindingView.transportInfo.tvTime1.setText(data.getOc().getXqTime());
            bindingView.transportInfo.tvTime2.setText(data.getOc().getYwcTime());
        }
        //运输工具
        bindingView.transportInfo.tvTransportType.setText(data.getOc().getTypeName());
        bindingView.taskTransportNew.tvTransportType.setText(data.getOc().getPriority());
        bindingView.taskTransportNew.tvTransportTime.setText(data.getOc().getDeviceName());
        //联系人信息
        if (TextUtils.isEmpty(data.getOc().getName()) || TextUtils.isEmpty(data.getOc().getPhone())) {
            bindingView.taskTransportNew.lxrxx.setVisibility(View.GONE);
        } else {
            bindingView.taskTransportNew.etName.setText(data.getOc().getName());
            bindingView.taskTransportNew.etPhone.setText(data.getOc().getPhone());

        }
        //判断是否是转运病人
        if (data.getOc().getConveyTypeCate() == 1) {
            bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            bindingView.taskTransportNew.etCh.setText(data.getOc().getOcp().getBedNumber());
            bindingView.taskTransportNew.etBrName.setText(data.getOc().getOcp().getName());
            bindingView.taskTransportNew.etBah.setText(data.getOc().getOcp().getBaNumber());
            if (data.getOc().getOcp().getGender() == 1) {
                bindingView.taskTransportNew.tvXb.setText("男");
            } else if (data.getOc().getOcp().getGender() == 2) {
                bindingView.taskTransportNew.tvXb.setText("女");
            } else {
                bindingView.taskTransportNew.tvXb.setText("未知");
            }
            if (data.getOc().getOcp().getBack() == 1) {
                bindingView.taskTransportNew.ckWf.setChecked(true);
            } else {
                bindingView.taskTransportNew.ckWf.setChecked(false);
            }
        } else {
            bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
        }
        //判断如果是已撤销或取消，显示原因
        if (data.getOrderMode() == 2 || data.getOrderMode() == 3) {
            // The reason block is only ever made visible here and never hidden, so for other modes
            // its visibility is whatever the layout sets.
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
        }
        //判断如果语音文字都为空
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(voices)) {
            bindingView.taskContent.flContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(voices);
        }
        // Both helpers return at once on an empty string.
        initPictures(pictures);
        initVideo(video);
    }


    /**
     * 初始化图片
     *
     * @param pictures pictures
     */
    private void initPictures(String pictures) {
        if (!TextUtils.isEmpty(pictures)) {

            // Each comma-separated piece becomes one picker item. picUrl is an ArrayList copy of
            // the same URLs in the same order, so the tapped position indexes the right image in
            // the viewer.
            List<String> pics = Arrays.asList(pictures.split(","));
            List<String> picUrl = new ArrayList<>(pics);
            for (int i = 0; i < pics.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(pics.get(i)));
            }
            // Only taps on a picture do anything; the add and delete callbacks are empty.
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int type) {
                }

                @Override
                public void delOnclickListener(int type, int index) {

                }

                @Override
                public void picOnclickListener(int type, int position) {
                    PhotoImageActivity.start(TransportTaskDistributedActivity.this, position, picUrl);
                }
            });

            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * 初始化视频
     *
     * @param url url
     */
    private void initVideo(final String url) {
        if (!TextUtils.isEmpty(url)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            // Thumbnail retrieval runs on its own thread, and view updates are posted back with
            // runOnUiThread. If no bitmap comes back, the video frame stays visible but gets
            // neither an image nor a click listener.
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(url);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        // Tapping the thumbnail opens VideoActivity with the same URL under the
                        // "videoUrl" extra that VideoActivity reads.
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {

                                Intent intent = new Intent(TransportTaskDistributedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", url);
                                startActivity(intent);

                            }
                        });
                    });


                }
            }).start();
        }
    }

    /**
     * 初始化音频
     *
     * @param url url
     */
    private void initAudio(final String url) {
        if (!TextUtils.isEmpty(url)) {
            // 暂时不考虑同时存在多个音频的处理。
            if (url.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The row is shown and the length label set only after asynchronous preparation
            // succeeds. Durations of 10 s or more show whole seconds, so 12345 ms gives "12″".
            // Shorter ones show one decimal, so 4567 ms gives "4.6″".
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                final int duration = mediaPlayer.getDuration();
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");

                    bindingView.taskContent.tvPlayer.setText(df.format(duration / 1000.0) + "″");
                }
            });
            // If setDataSource throws, the error is only logged. The prepared callback then never
            // fires, so the row stays hidden and the click handler never starts playback.
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + url);
                e.printStackTrace();
            }
            // When playback ends, the icon goes back to the play drawable, so the next tap can
            // start playback again.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                // 播放结束恢复默认按钮
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                    // Row visibility serves as the prepared flag: start is called only on a
                    // prepared, idle player, and a tap during playback does nothing.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });

        }
    }


    /**
     * Only the mobile number is clickable. An empty number does nothing; otherwise the call path
     * starts with the permission request.
     */
    private void onClick() {
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                } else {
                    getPermission(phone);
                }
            }
        });
    }


    /**
     * 获取权限
     *
     * @param phone phone
     */
    private void getPermission(String phone) {
        // ACTION_CALL dials directly and needs the CALL_PHONE runtime permission, so the dialog
        // only appears after the permission is granted. A denial only shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> showDialogPhone(phone))
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }


    /**
     * 拨打电话
     *
     * @param phone phone
     */
    private void showDialogPhone(String phone) {
        // The confirm button places the call with a tel: URI built from the displayed number; the
        // cancel button has no action of its own.
        new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop is called only while the player is playing. release runs whenever a player was
        // created.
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
        // Pausing keeps the playback position, and a later tap on the row calls start, which
        // resumes a paused MediaPlayer.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
