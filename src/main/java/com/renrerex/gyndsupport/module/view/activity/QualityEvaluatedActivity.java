package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityQualityEvaluatedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 已完成品质评价界面
 */
public class QualityEvaluatedActivity extends BaseActivity<ActivityQualityEvaluatedBinding> {

    /**
     * Starts at five stars and changes only through the rating bar listener, so a user who never
     * touches the stars submits 5.
     */
    private int score = 5;

    /**
     * Stays null when there is no voice url or when there are several, which is why onPause and
     * onDestroy check for null.
     */
    private MediaPlayer mediaPlayer;
    private ExecutorListAdapter adapter;
    /**
     * Set when the detail response is parsed; the submit listener is attached in setData, which
     * runs only after a code 0 response, so evaluate reads the type and id from a parsed order.
     */
    private OrderDetailBean orderDetailBean;
    private int orderId;
    /**
     * The value 100 hides the submit button in setData; it is 0 when the extra is absent.
     */
    private int fromAllOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_evaluated);
        // Defaults to 0 when the extra is missing, and that 0 is then posted as the order id.
        orderId = getIntent().getIntExtra("orderId", 0);
        fromAllOrder = getIntent().getIntExtra("AllOrderActivity", 0);
        setTitle("完成订单详情");
        getData();
    }

    //获取订单详情
    private void getData() {
        // Closed both in onSuccess and in onFinish, so the dialog is dismissed whichever way the
        // request ends.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://service.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        Gson gson = new Gson();
                        // 调用fromJson方法将json串转换成对应的对象
                        orderDetailBean = gson.fromJson(response.body(), OrderDetailBean.class);
                        // Code 0 means success; any other code shows the server message and leaves
                        // the screen with only its title set.
                        if (orderDetailBean.getCode() == 0) {
                            setData(orderDetailBean.getData());
                            getRealName(orderDetailBean.getData());
                        } else {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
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
        //创建默认的线性LayoutManager
        bindingView.taskRemark.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskRemark.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(dataBean.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((todoList, pos) -> {
            //维修（工单处理）
            if (todoList.getWorkTypeMode() == 1) {
                Intent intent = new Intent(QualityEvaluatedActivity.this, RepairCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            } else if (todoList.getWorkTypeMode() == 2) {
                //清洁
                Intent intent = new Intent(QualityEvaluatedActivity.this, CleaningCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            } else if (todoList.getWorkTypeMode() == 3) {
                //物资出入库
                Intent intent = new Intent(QualityEvaluatedActivity.this, TransportCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            } else if (todoList.getWorkTypeMode() == 4) {
                //预警
                Intent intent = new Intent(QualityEvaluatedActivity.this, WarningCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            } else if (todoList.getWorkTypeMode() == 15) {
                //品质
                Intent intent = new Intent(QualityEvaluatedActivity.this, QualityCompleteActivity.class);
                intent.putExtra("todoList", todoList);
                startActivity(intent);
            }
        });
    }

    private void setData(OrderDetailBean.DataBean data) {
        //订单内容
        bindingView.tvContent.setText(data.getContent());
        // Only the button's visibility changes; its click listener is still attached further down.
        if (fromAllOrder == 100) {
            //全部订单界面进来的
            bindingView.btEvaluate.setVisibility(View.GONE);
        }
        // The order mode arrives as a string and is parsed with Integer.valueOf, which throws
        // NumberFormatException for non-numeric text; 6 means already rated.
        if (Integer.valueOf(data.getOrderMode()) == 6) {
            //0已拒绝、1待执行、2转派中、3结单中、4已完结、5已同步、6已评价
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The stored score string is parsed as a float for the bar and as an integer for the
            // status text, and the bar is made an indicator so it cannot be changed.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));
            // An empty stored comment is shown as a single space.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(data.getComment().getContent()) ? " " : data.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.btEvaluate.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        } else {
            //星星点击监听
            bindingView.taskEvaluate.score.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
                // The cast drops any fraction, e.g. a rating of 3.5 becomes 3, and setting it back
                // makes the bar show whole stars; the callback that triggers then sees 3.0 and
                // keeps the same value.
                score = (int) ratingBar1.getRating();
                bindingView.taskEvaluate.score.setRating(score);
                bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(score));
            });
            //评价内容回调
            bindingView.taskEvaluate.etTaskDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the current length against 20, e.g. "7/20" after seven characters.
                    bindingView.taskEvaluate.tvSize.setText(bindingView.taskEvaluate.etTaskDetail.length() + "/20");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        //评价提交
        bindingView.btEvaluate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no network a toast is shown and no request is sent.
                if (!ValidUtil.isNetworkReady(QualityEvaluatedActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                //关闭软键盘
                ValidUtil.hideKeyBoard(QualityEvaluatedActivity.this, bindingView.taskEvaluate.etTaskDetail);
                //提交
                evaluate();
            }
        });
        // 音频加载
        initAudio(data.getVoices());
        // Both strings are trimmed, so whitespace-only values count as empty; when both are empty
        // the whole media block and its divider are hidden, otherwise each loader handles its own
        // empty case.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.llMedia.setVisibility(View.GONE);
            bindingView.line.setVisibility(View.GONE);
        } else {
            // 视频加载
            initVideo(data.getVideos().trim());

            // 图片加载
            initPictures(data.getImages().trim());
        }
    }

    private void initPictures(String images) {
        if (TextUtils.isEmpty(images)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            // Splits on commas, e.g. "a.jpg,b.jpg" gives two pictures and a maximum of 2, so the
            // picker has no room to add more; picUrl is a separate copy of the list that is passed
            // to the full-size viewer.
            String[] split = images.split(",");
            List<String> asList = Arrays.asList(split);
            List<String> picUrl = new ArrayList<>(asList);
            for (int i = 0; i < asList.size(); i++) {
                String url = asList.get(i);
                bindingView.ivPicker.addData(new IVBean(url));
            }
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(asList.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                // Opens the viewer at maxPosition over all picture urls; the add and delete
                // callbacks do nothing because deletion is turned off.
                @Override
                public void picOnclickListener(int position, int maxPosition) {
                    // 查看大图
                    PhotoImageActivity.start(QualityEvaluatedActivity.this, maxPosition, picUrl);
                }

                @Override
                public void addOnclickListener(int position) {
                }

                @Override
                public void delOnclickListener(int maxPosition, int tag) {
                }
            });
            // Called last so the picker draws with the data, delete flag and maximum already set.
            bindingView.ivPicker.show();
        }
    }

    /**
     * 加载视频
     */
    private void initVideo(String video) {
        if (!TextUtils.isEmpty(video)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // The video frame is fetched on a background thread and the bitmap is handed back
            // through runOnUiThread; if no frame comes back, the video area stays visible but gets
            // no click handler.
            new Thread(() -> {
                Bitmap myBitmap = CommonUtils.getNetVideoBitmap(video);
                if (myBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(myBitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(QualityEvaluatedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", video);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * 加载音频
     */
    private void initAudio(String voice) {
        if (!TextUtils.isEmpty(voice)) {
            // A comma means several voice urls, which this screen does not play: it returns before
            // any player is created and leaves the player row as it is.
            if (voice.contains(",")) {
                //多人语音
                return;
            }
        } else {
            bindingView.llPlayer.setVisibility(View.GONE);
            return;
        }
        // The row is made visible only from onPrepared, so a url that never prepares keeps it
        // hidden.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            bindingView.llPlayer.setVisibility(View.VISIBLE);
            int duration = mp.getDuration();
            // Durations of 10 s or more are shown as whole seconds, e.g. 12345 ms gives "12″";
            // shorter ones keep one decimal, e.g. 3456 ms gives "3.5″".
            if (duration >= 10000) {
                //时间不少于10秒
                bindingView.tvPlayer.setText(duration / 1000 + "″");
            } else {
                DecimalFormat myformat = new DecimalFormat("0.0");
                bindingView.tvPlayer.setText(myformat.format((double) duration / 1000) + "″");
            }
        });
        // A bad url is only logged; the player is then never prepared and the row is never shown
        // by this code.
        try {
            mediaPlayer.setDataSource(voice);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.d(getTag(), "音频加载失败！错误url： " + voice);
            e.printStackTrace();
        }
        // Re-enables the row and restores the play icon once playback ends, so it can be tapped
        // again.
        mediaPlayer.setOnCompletionListener(mp -> {
            bindingView.llPlayer.setEnabled(true);
            bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
        });
        bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The visibility check ensures start is called only after preparation, and the
                // isPlaying check ignores taps during playback.
                if (bindingView.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                    bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                    mediaPlayer.start();
                }
            }
        });
    }

    /**
     * Asks for the CALL_PHONE runtime permission; if granted the call confirmation dialog opens,
     * and if denied a toast is shown.
     */
    private void getPermission(String phone) {
        AndPermission.with(this).runtime().permission(Manifest.permission.CALL_PHONE).onGranted(
                data -> {
                    showDialogPhone(phone);
                }).onDenied(data -> {
            CommonUtils.showToast("获取权限失败");
        }).start();
    }

    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", v -> {
                    // ACTION_CALL dials without another prompt and needs the CALL_PHONE permission
                    // that getPermission asks for.
                    Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));//直接拨打电话
                    startActivity(dialIntent);
                }).setNegativeButton("取消", v -> {

                }).show();
    }

    /**
     * 提交评价
     */
    private void evaluate() {
        showProgressCancelable("正在加载...");
        // Posts the current score, the order's work type mode as the type, the typed text (a
        // single space when empty) and the order id.
        HttpUtil.getInstance().doPost("http://service.example/api/v1/comment/add")
                .tag(this)
                .params("score", score)
                .params("type", orderDetailBean.getData().getWorkTypeMode())
                .params("content", TextUtils.isEmpty(bindingView.taskEvaluate.etTaskDetail.getText()) ? " " : bindingView.taskEvaluate.etTaskDetail.getText().toString())
                .params("fromId", orderDetailBean.getData().getId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        Gson gson = new Gson();
                        // 调用fromJson方法将json串转换成对应的对象
                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        // On code 0 a RefreshBean is posted on the default EventBus so subscribed
                        // screens can reload, then this screen closes; any other code only shows
                        // the server message.
                        if (baseBean.getCode() == 0) {
                            runOnUiThread(() -> {
                                EventBus.getDefault().post(new RefreshBean());
                                CommonUtils.showToast("评价成功");
                                QualityEvaluatedActivity.this.finish();
                            });
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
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
        super.onDestroy();
        // Stops playback if it is running, then releases the player's native resources.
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
        // Only pauses, so tapping the row again resumes from where playback stopped.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
