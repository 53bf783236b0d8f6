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
import com.renrerex.gyndsupport.adapter.CyclicTransportationAdapter;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportDistributedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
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

public class TransportDistributedActivity extends BaseActivity<ActivityTransportDistributedBinding> {

    /**
     * Holds one row per comma-separated sample name; created only when the order has a sample
     * string.
     */
    private CyclicTransportationAdapter cyclicTransportationAdapter;
    private ExecutorListAdapter adapter;
    /**
     * Falls back to 0 when the intent has no "orderId" extra, and that 0 is still sent to the
     * server.
     */
    private int orderId;
    private OrderDetailBean orderDetailBean;
    /**
     * Stays null unless initAudio receives exactly one non-empty audio URL, which is why onPause
     * and onDestroy check for null.
     */
    private MediaPlayer mediaPlayer;

    /**
     * The request is started last, so the content view and title are already set when the response
     * comes back.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_distributed);
        orderId = getIntent().getIntExtra("orderId", 0);

        setTitle("工单查看");

        getData();
    }

    /**
     * The progress dialog is closed in onSuccess and again in onFinish, so it also goes away on
     * paths where onSuccess is never reached.
     */
    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/orders/detail")
                .tag(this).params("orderId", orderId).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // The parsed bean is kept in a field, but only its data part is passed on for
                // rendering.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                    return;
                }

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

        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);

        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((t, index) -> {
            // 已完成  点击查看完成详情
            if (t.getTodoMode() == 3) {
                // 工单类型（ 1 维修 2 保洁 3 样送 4 预警 15优质服务 ）
                if (t.getWorkTypeMode() == 1) {
                    // 维修
                    Intent intent = new Intent(this, RepairCompleteActivity.class);
                    intent.putExtra("todoList", t);
                    startActivity(intent);
                } else if (t.getWorkTypeMode() == 2) {
                    // 保洁
                    Intent intent = new Intent(this, CleaningCompleteActivity.class);
                    intent.putExtra("todoList", t);
                    startActivity(intent);
                } else if (t.getWorkTypeMode() == 3) {
                    // 样送
                    Intent intent = new Intent(this, TransportCompleteActivity.class);
                    intent.putExtra("todoList", t);
                    startActivity(intent);
                } else if (t.getWorkTypeMode() == 4) {
                    // 预警
                    Intent intent = new Intent(this, WarningCompleteActivity.class);
                    intent.putExtra("todoList", t);
                    startActivity(intent);
                } else if (t.getWorkTypeMode() == 15) {
                    // 优质服务
                    Intent intent = new Intent(this, QualityCompleteActivity.class);
                    intent.putExtra("todoList", t);
                    startActivity(intent);
                }
            }
        });
    }

    private void setData(OrderDetailBean.DataBean data) {
        // The title is the server's type text followed by a fixed suffix.
        bindingView.tvTitle.setText(data.getWorkTypeModeText() + "工单");

        bindingView.tvCustomer.setText(data.getRealName());
        bindingView.tvDepartment.setText(data.getDep());
        bindingView.tvMobile.setText(data.getMobile());
        bindingView.tvTime.setText(data.getCreateTime());

        // orderMode 1 to 5 map to fixed labels. Any other value, including 0 or negatives, falls
        // through to the last label.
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
        // The sample string is split on commas and each piece becomes a row. For example "A,B,C"
        // gives three rows and a total of 3, while "A,B," gives two because String.split drops
        // trailing empty strings.
        if (!TextUtils.isEmpty(data.getOc().getSample())) {
            bindingView.transportInfo.llSp.setVisibility(View.VISIBLE);
            cyclicTransportationAdapter = new CyclicTransportationAdapter(this);
            bindingView.transportInfo.recycleView.setLayoutManager(new LinearLayoutManager(this));
            bindingView.transportInfo.recycleView.setAdapter(cyclicTransportationAdapter);
            List<String> strings = Arrays.asList(data.getOc().getSample().split(","));
            for (int i = 0; i < strings.size(); i++) {
                CyclicTransportationListBean cyclicTransportationListBean = new CyclicTransportationListBean();
                cyclicTransportationListBean.setName(strings.get(i));
                cyclicTransportationAdapter.add(cyclicTransportationListBean);
            }

            // Delete buttons are hidden because this screen only displays the order.
            cyclicTransportationAdapter.setShowDel(false);
            cyclicTransportationAdapter.notifyDataSetChanged();
            bindingView.transportInfo.number.setText("合计：" + cyclicTransportationAdapter.getData().size());

        } else {
            bindingView.transportInfo.llSp.setVisibility(View.GONE);
        }
        // The media block is hidden only when both strings are blank after trimming. Either one
        // alone keeps it visible for initVideo or initPictures.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }

        // The whole route row is hidden only when both ends are empty. Otherwise each missing end
        // hides only its own label.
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
        // Visibility depends on xqTime alone, so ywcTime is written even when it is empty.
        if (TextUtils.isEmpty(data.getOc().getXqTime())) {
            bindingView.transportInfo.llTime.setVisibility(View.GONE);
        } else {
            bindingView.transportInfo.tvTime1.setText(data.getOc().getXqTime());
            bindingView.transportInfo.tvTime2.setText(data.getOc().getYwcTime());
        }

        bindingView.transportInfo.tvTransportType.setText(data.getOc().getTypeName());
        bindingView.taskTransportNew.tvTransportType.setText(data.getOc().getPriority());
        bindingView.taskTransportNew.tvTransportTime.setText(data.getOc().getDeviceName());
        // Contact details are shown only when both the name and the phone are present. One without
        // the other hides the whole block.
        if (!TextUtils.isEmpty(data.getOc().getName()) && !TextUtils.isEmpty(data.getOc().getPhone())) {
            bindingView.taskTransportNew.etName.setText(data.getOc().getName());
            bindingView.taskTransportNew.etPhone.setText(data.getOc().getPhone());
        } else {
            bindingView.taskTransportNew.lxrxx.setVisibility(View.GONE);
        }

        //病人信息
        if (data.getOc().getConveyTypeCate() == 1) {
            bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            bindingView.taskTransportNew.etCh.setText(data.getOc().getOcp().getBedNumber());
            bindingView.taskTransportNew.etBrName.setText(data.getOc().getOcp().getName());
            bindingView.taskTransportNew.etBah.setText(data.getOc().getOcp().getBaNumber());
            // Gender 1 and 2 have labels, and any other value shows the unknown label.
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

        // Modes 2 and 3 are the withdrawn and cancelled states in the status mapping above, the
        // only states that carry a cancel reason.
        if (data.getOrderMode() == 2 || data.getOrderMode() == 3) {
            bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
            bindingView.taskReason.tvReason.setText(data.getCancelReason());
        }

        // Content is hidden only when both text and voices are empty. A null voices value becomes
        // "", which makes initAudio hide the player row.
        if (TextUtils.isEmpty(data.getContent()) && TextUtils.isEmpty(data.getVoices())) {
            bindingView.taskContent.llContent.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.tvContent.setText(data.getContent());
            initAudio(data.getVoices() == null ? "" : data.getVoices().trim());
        }

        // Both strings are trimmed again here, so whitespace-only values take the empty path in
        // each init method.
        initVideo(data.getVideos().trim());
        initPictures(data.getImages().trim());
    }

    /**
     * Splits the comma-separated image URLs and adds one picker item per URL. The ArrayList copy
     * is captured by the listener, so tapping picture picIndex opens the viewer at that index over
     * the full list.
     */
    private void initPictures(String picUrlStr) {
        if (!TextUtils.isEmpty(picUrlStr)) {
            List<String> list = Arrays.asList(picUrlStr.split(","));
            List picUrl = new ArrayList(list);
            for (int i = 0; i < list.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(list.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int viewIndex) {

                }

                @Override
                public void picOnclickListener(int viewIndex, int picIndex) {
                    PhotoImageActivity.start(TransportDistributedActivity.this, picIndex, picUrl);
                }

                @Override
                public void delOnclickListener(int viewIndex, int picIndex) {

                }
            });
            bindingView.taskMedia.ivPicker.show();
        }
    }

    /**
     * The thumbnail is fetched on a new background thread because it reads from the network, and
     * the result is posted back with runOnUiThread. If the bitmap is null, the video frame stays
     * visible but gets no click listener.
     */
    private void initVideo(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(bitmap);
                        // PerfectClickListener's onNoDoubleClick is used so that rapid taps do not
                        // open the video screen twice.
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent i = new Intent(TransportDistributedActivity.this, VideoActivity.class);
                                i.putExtra("videoUrl", videoUrl);
                                startActivity(i);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * 加载声音
     */
    private void initAudio(String audioUrl) {
        if (!TextUtils.isEmpty(audioUrl)) {
            // A string with several URLs returns early: no player is created, mediaPlayer stays
            // null and the row keeps its layout default.
            if (audioUrl.contains(",")) {
                return;
            }

            mediaPlayer = new MediaPlayer();
            // The player row is shown only after asynchronous preparation succeeds. If
            // setDataSource throws, prepareAsync is never reached and the row stays hidden.
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // Durations of 10 s or more show whole seconds by integer division, so 12345 ms
                // gives "12″". Shorter ones keep one decimal, so 4560 ms gives "4.6″".
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    // 格式化小数 不足的补0
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    // 返回的毫秒级，需要转为秒
                    String length = decimalFormat.format(duration / 1000.0);
                    bindingView.taskContent.tvPlayer.setText(length + "″");
                }
            });
            try {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                // A failure is only logged. The click and completion listeners below are still
                // attached to the unprepared player.
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }
            // When playback ends, the icon goes back to the play drawable so the next tap can
            // start it again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // start is called only when the row is visible, which happens after
                    // preparation, and only when not already playing. A second tap during playback
                    // does nothing.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        } else {
            // An empty URL hides the player row explicitly.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops first if playing, then releases the native player. The field is not cleared
        // afterwards.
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
        // Playback is paused rather than released, so a later tap on the player row resumes it
        // with start.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
