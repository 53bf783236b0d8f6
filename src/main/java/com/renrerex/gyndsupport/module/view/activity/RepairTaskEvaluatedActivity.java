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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairTaskEvaluatedBinding;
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

public class RepairTaskEvaluatedActivity extends BaseActivity<ActivityRepairTaskEvaluatedBinding> {

    /**
     * Order to load, read from the "orderId" intent extra; 0 when the extra is absent, and it is
     * still sent to the server in that case.
     */
    private int orderId;
    /**
     * Last parsed server response; set in getData's success callback and not read again after
     * setData and getRealName have run.
     */
    private OrderDetailBean orderDetailBean;
    private ExecutorListAdapter adapter;
    /**
     * Created only when initAudio receives a single audio URL, so it stays null for orders without
     * voice data; the lifecycle methods check for null before touching it.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_task_evaluated);

        // The id must be read before getData, because the request built there sends it as the
        // "orderId" parameter.
        orderId = getIntent().getIntExtra("orderId", 0);
        setTitle("完成详情");

        getData();
    }

    /**
     * 加载数据
     */
    private void getData() {
        // The progress indicator is closed both in onSuccess and in onFinish, so it also goes away
        // when the request fails.
        showProgressCancelable("正在加载...");
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/orders/detail").tag(this);
        postRequest.params("orderId", orderId);

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                closeProgress();
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                // A non-zero code is an error reply: its message is shown and no view is filled.
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                    return;
                }

                // 设置数据
                setData(orderDetailBean.getData());

                // 设置执行人员列表
                getRealName(orderDetailBean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    private void getRealName(OrderDetailBean.DataBean dataBean) {
        adapter = new ExecutorListAdapter(this);
        bindingView.taskRemark.recycleView.setLayoutManager(new LinearLayoutManager(RepairTaskEvaluatedActivity.this));
        bindingView.taskRemark.recycleView.setAdapter(adapter);

        adapter.clear();
        adapter.addAll(dataBean.getTodoList());
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((bean, position) -> {
            if (bean.getWorkTypeMode() == 1) {
                // 报修工单
                Intent intent = new Intent(this, RepairCompleteActivity.class);
                intent.putExtra("todoList", bean);
                startActivity(intent);
            } else if (bean.getWorkTypeMode() == 2) {
                // 保洁工单
                Intent intent = new Intent(this, CleaningCompleteActivity.class);
                intent.putExtra("todoList", bean);
                startActivity(intent);
            } else if (bean.getWorkTypeMode() == 3) {
                // 运送工单
                Intent intent = new Intent(this, TransportCompleteActivity.class);
                intent.putExtra("todoList", bean);
                startActivity(intent);
            } else if (bean.getWorkTypeMode() == 4) {
                // 隐患预警
                Intent intent = new Intent(this, WarningCompleteActivity.class);
                intent.putExtra("todoList", bean);
                startActivity(intent);
            }
        });
    }


    private void setData(OrderDetailBean.DataBean detailBean) {
        // The three media strings are trimmed so that whitespace-only values count as empty in the
        // visibility checks below.
        String voices = detailBean.getVoices().trim();
        String images = detailBean.getImages().trim();
        String videos = detailBean.getVideos().trim();
        // The media block is hidden only when there are neither images nor videos; voice data is
        // shown in the content block instead.
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(videos)) {
            bindingView.llMedia.setVisibility(View.GONE);
        }

        // The title follows workTypeMode: 0 to 3 each have their own label, and every other value
        // falls through to the hidden-danger warning label.
        if (detailBean.getWorkTypeMode() == 1) {
            bindingView.tvTitle.setText("报修工单");
        } else if (detailBean.getWorkTypeMode() == 2) {
            bindingView.tvTitle.setText("保洁工单");
        } else if (detailBean.getWorkTypeMode() == 0) {
            bindingView.tvTitle.setText("一键呼叫工单");
        } else if (detailBean.getWorkTypeMode() == 3) {
            bindingView.tvTitle.setText("运送工单");
        } else {
            bindingView.tvTitle.setText("隐患预警工单");
        }
        bindingView.tvCustomer.setText(detailBean.getRealName());
        bindingView.tvDepartment.setText(detailBean.getDep());
        bindingView.tvMobile.setText(detailBean.getMobile());
        bindingView.tvTime.setText(detailBean.getCreateTime());
        bindingView.tvContent.setText(detailBean.getContent());

        // 状态
        if (detailBean.getOrderMode() == 1) {
            bindingView.tvStatus.setText("待处理");
        } else if (detailBean.getOrderMode() == 2) {
            bindingView.tvStatus.setText("已撤消");
        } else if (detailBean.getOrderMode() == 3) {
            bindingView.tvStatus.setText("已取消");
        } else if (detailBean.getOrderMode() == 4) {
            bindingView.tvStatus.setText("已派发");
        } else if (detailBean.getOrderMode() == 5) {
            bindingView.tvStatus.setText("已完成");
        } else {
            bindingView.tvStatus.setText("已评价");
        }

        // 类型
        if (TextUtils.isEmpty(detailBean.getRepair().getOrderTypeMatter()) && TextUtils.isEmpty(detailBean.getRepair().getOrderType())) {
            bindingView.repairInfo.llRepair.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(detailBean.getRepair().getOrderTypeMatter())) {
                bindingView.repairInfo.tvMatter.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvMatter.setText(detailBean.getRepair().getOrderTypeMatter());
            }
            if (TextUtils.isEmpty(detailBean.getRepair().getOrderType())) {
                bindingView.repairInfo.tvType.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvType.setText(detailBean.getRepair().getOrderType());
            }
        }

        // 地址
        if (TextUtils.isEmpty(detailBean.getRepair().getAddressTitle())) {
            bindingView.repairInfo.llAdd.setVisibility(View.GONE);
        } else {
            bindingView.repairInfo.tvLocation.setText(detailBean.getRepair().getAddressTitle());
        }

        // 完工报告
        bindingView.tvStartTime.setText(detailBean.getTodoList().get(0).getConfirmTime());
        bindingView.tvEndTime.setText(detailBean.getTodoList().get(0).getDoneTime());
        bindingView.tvReport.setText(detailBean.getTodoList().get(0).getTodoContent());

        // 呼叫电话
        bindingView.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = bindingView.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }

                getPermission(phone);
            }
        });

        // For evaluated orders the rating bar is made read-only and filled from the comment score;
        // the same string is also parsed as an integer to pick the status text from ValidUtil.
        if (detailBean.getOrderMode() == 6) {
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(detailBean.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(detailBean.getComment().getScore())));
            // An empty comment is replaced by a single space before it is set on the field.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(detailBean.getComment().getContent()) ? " " : detailBean.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
        }

        // The content block is hidden only when there is neither text nor voice; otherwise the
        // text is set and initAudio decides on its own whether the player appears.
        if (TextUtils.isEmpty(detailBean.getContent()) && TextUtils.isEmpty(voices)) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvContent.setText(detailBean.getContent());
            initAudio(voices);

        }

        initPictures(images);
        initVideo(videos);
        initReportPictures(detailBean.getTodoList().get(0).getImages());
    }

    /**
     * 加载图片
     */
    private void initPictures(String data) {
        if (TextUtils.isEmpty(data)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            String[] pictures = data.split(",");
            // A separate list copy of the URLs is kept for the tap handler, which passes the whole
            // list to the photo viewer.
            List<String> picUrl = new ArrayList<>(Arrays.asList(pictures));
            for (int i = 0; i < pictures.length; i++) {
                bindingView.ivPicker.addData(new IVBean(pictures[i]));
            }
            bindingView.ivPicker.setShowDel(false);
            // The maximum is set to exactly the number of URLs loaded.
            bindingView.ivPicker.setMaxNum(pictures.length);
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int remId) {

                }

                @Override
                public void delOnclickListener(int remId, int position) {

                }

                // Only tapping a picture does anything; the add and delete callbacks are left
                // empty.
                @Override
                public void picOnclickListener(int position, int num) {
                    PhotoImageActivity.start(RepairTaskEvaluatedActivity.this, num, picUrl);
                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * 加载完工照片
     */
    private void initReportPictures(String data) {
        if (TextUtils.isEmpty(data)) {
            bindingView.ivPicker2.setVisibility(View.GONE);
        } else {
            String[] pictures = data.split(",");
            List<String> picUrl = new ArrayList<>(Arrays.asList(pictures));
            for (int i = 0; i < pictures.length; i++) {
                bindingView.ivPicker2.addData(new IVBean(pictures[i]));
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(pictures.length);
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int remId) {

                }

                @Override
                public void delOnclickListener(int remId, int position) {

                }

                @Override
                public void picOnclickListener(int position, int num) {
                    PhotoImageActivity.start(RepairTaskEvaluatedActivity.this, num, picUrl);
                }
            });
            bindingView.ivPicker2.show();
        }
    }

    /**
     * 加载视频图片
     */
    private void initVideo(String data) {
        // The video frame is made visible at once, before any thumbnail exists; if no bitmap comes
        // back, it stays visible with no image and no click handler.
        if (!TextUtils.isEmpty(data)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                // 在子线程中
                // 这里面填写的是一个网络视频，因此需要联网才能生效。
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(data);
                if(bitmap != null) {
                    // Image and click listener are set back on the UI thread, since views may only
                    // be changed there.
                    runOnUiThread(() -> {
                        // 在UI线程执行
                        bindingView.ivVideo.setImageBitmap(bitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(RepairTaskEvaluatedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", data);
                                startActivity(intent);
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
    private void initAudio(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (data.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // 准备完后执行方法
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                //准备好开始播放
                int duration = mp.getDuration();
                // Ten seconds or more shows whole seconds, shorter clips one decimal: 12345 ms
                // gives "12″", 4560 ms gives "4.6″".
                if (duration >= 10 * 1000) {
                    bindingView.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.tvPlayer.setText(df.format((double) duration / 1000) + "″");
                }
            });

            try {
                mediaPlayer.setDataSource(data);
                // prepareAsync returns at once and reports through the prepared listener set
                // above; if setDataSource throws, the error is only logged and the listener never
                // fires.
                mediaPlayer.prepareAsync(); // 异步准备
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + data);
                e.printStackTrace();
            }

            // When playback ends, the icon is reset to the play image so the row can start the
            // clip again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE) {
                        // A tap while the clip is already playing is ignored; otherwise the icon
                        // switches to stop and playback starts from the current position.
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
     */
    private void getPermission(String phone) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                // 拨打电话
                .onGranted(data -> showDialogPhone(phone))
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    /**
     * 拨打电话
     */
    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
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
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
