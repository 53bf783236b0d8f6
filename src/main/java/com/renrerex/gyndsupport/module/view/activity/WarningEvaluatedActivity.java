/*
 * Shows a finished order's details, loaded from the server by order ID, and lets the user rate and
 * comment on it unless the order already has a rating. onCreate reads the intent extras and calls
 * getData. Its success callback fills the content, media and rating area through setData and the
 * list of work items through getRealName. The rating bar's score and the detail text are held
 * until the evaluate button calls evaluate. That method posts them with the loaded order's type
 * and ID, broadcasts a RefreshBean and closes the screen on success. A single audio clip plays
 * through a MediaPlayer that onPause pauses and onDestroy releases.
 */
package com.renrerex.gyndsupport.module.view.activity;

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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarningEvaluatedBinding;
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

public class WarningEvaluatedActivity extends BaseActivity<ActivityWarningEvaluatedBinding> {
    /**
     * Order ID taken from the "orderId" extra; it is 0 when the extra is absent, and it is sent as
     * the detail request's only parameter.
     */
    private int orderId;
    /**
     * Set by getData's success callback; evaluate later reads the order's work type mode and ID
     * from it.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Starts at 5, so an untouched rating bar submits a score of 5; the rating listener overwrites
     * it with whole stars only.
     */
    private int score = 5;
    /**
     * Stays null unless initAudio receives exactly one audio URL, which is why both lifecycle
     * callbacks null-check it.
     */
    private MediaPlayer mediaPlayer;
    private ExecutorListAdapter adapter;
    /**
     * Read from the "AllOrderActivity" extra; the value 100 hides the evaluate button in setData.
     */
    private int fromAllOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_evaluated);
        // Missing extras fall back to 0, which never matches the 100 checked in setData.
        orderId = this.getIntent().getIntExtra("orderId", 0);
        fromAllOrder = this.getIntent().getIntExtra("AllOrderActivity", 0);
        setTitle("完成订单详情");

        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail").tag(this).params("orderId", orderId);
        // The progress dialog is closed in both onSuccess and onFinish, so it also disappears when
        // the request fails.
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                // A nonzero code shows the server's message and leaves the views unfilled; only
                // code 0 fills the screen.
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                } else {
                    setData(orderDetailBean.getData());
                    getRealName(orderDetailBean.getData());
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
        adapter = new ExecutorListAdapter(WarningEvaluatedActivity.this);
        bindingView.taskRemark.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskRemark.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((item, pos) -> {
            if (item.getWorkTypeMode() == 1) {
                //维修
                Intent intent = new Intent(this, RepairCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            } else if (item.getWorkTypeMode()== 2) {
                //保洁
                Intent intent = new Intent(this, CleaningCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            } else if (item.getWorkTypeMode() == 3) {
                //运送
                Intent intent = new Intent(this, TransportCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            }else if (item.getWorkTypeMode() == 4){
                //预警
                Intent intent = new Intent(this, WarningCompleteActivity.class);
                intent.putExtra("todoList", item);
                startActivity(intent);
            }
        });
    }

    /**
     * Mode 6 marks an order that already has a comment; that branch shows the stored score and
     * text read-only and hides the button. Any other mode wires the rating bar and a character
     * counter for a new evaluation.
     */
    private void setData(OrderDetailBean.DataBean data) {
        bindingView.tvContent.setText(data.getContent());
        if (fromAllOrder == 100) {
            bindingView.btEvaluate.setVisibility(View.GONE);
        }
        if (Integer.valueOf(data.getOrderMode()) == 6) {
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The stored score string is parsed twice: as a float for the stars and as an int for
            // the status text.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));
            // An empty stored comment is shown as a single space rather than left blank.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(data.getComment().getContent()) ? " " : data.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.btEvaluate.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        } else {
            bindingView.taskEvaluate.score.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                // Truncating the rating and setting it back snaps the bar to whole stars; a rating
                // of 3.5 becomes 3.
                score = (int) ratingBar.getRating();
                bindingView.taskEvaluate.score.setRating(score);
                bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(score));
            });
            bindingView.taskEvaluate.etTaskDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the current length against 20; seven typed characters show "7/20".
                    bindingView.taskEvaluate.tvSize.setText(bindingView.taskEvaluate.etTaskDetail.length() + "/20");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

        // This is wired in both modes, but the button is hidden for mode 6 and when
        // fromAllOrder is 100. orderDetailBean is always loaded before this runs.
        bindingView.btEvaluate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!ValidUtil.isNetworkReady(WarningEvaluatedActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                ValidUtil.hideKeyBoard(WarningEvaluatedActivity.this, bindingView.taskEvaluate.etTaskDetail);
                evaluate();
            }
        });



        // Audio is set up before the media check, so it appears even when there are no videos or
        // images.
        initAudio(data.getVoices());
        //视频、图片均为空时隐藏媒体布局
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.llMedia.setVisibility(View.GONE);
            bindingView.line.setVisibility(View.GONE);
        } else {
            initVideo(data.getVideos().trim());
            initPictures(data.getImages().trim());
        }

    }

    /**
     * 展示以逗号分隔的图片地址
     */
    private void initPictures(String images) {
        if (TextUtils.isEmpty(images)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            // Each comma-separated part becomes one thumbnail; "a,b" gives two, and the picker's
            // maximum is set to that count.
            List<String> picUrl = Arrays.asList(images.split(","));
            // A separate modifiable copy of the URLs is handed to PhotoImageActivity together with
            // the tapped position.
            List<String> list = new ArrayList<>(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(picUrl.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int type, int position) {
                    PhotoImageActivity.start(WarningEvaluatedActivity.this, position, list);
                }

                @Override
                public void addOnclickListener(int addType) {

                }

                @Override
                public void delOnclickListener(int DelPosition, int type) {
                }

            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * 显示视频缩略图，点击后播放视频
     */
    private void initVideo(String videos) {
        if (!TextUtils.isEmpty(videos)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // The video frame is fetched off the main thread because it needs a network read. The
            // bitmap and click handler are then applied through runOnUiThread. If no frame comes
            // back, the video area stays visible with no image and no click action.
            new Thread(() -> {
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(videos);
                if (netVideoBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                Intent intent = new Intent(WarningEvaluatedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videos);
                                startActivity(intent);
                            }
                        });
                    });

                }
            }).start();
        }
    }

    /**
     * 需要显示的音频数据
     */
    private void initAudio(String audioUrl) {
        if (!TextUtils.isEmpty(audioUrl)) {
            // Several comma-separated clips set up no player and leave the player row's visibility
            // as it is; only a single URL is played.
            if (audioUrl.contains(",")) {
                return;
            } else {//一个音频
                mediaPlayer = new MediaPlayer();
                // The row becomes visible only once preparation succeeds. Clips of 10 seconds or
                // more show whole seconds, so 12345 ms shows "12″". Shorter clips show one
                // decimal, so 3456 ms shows "3.5″".
                mediaPlayer.setOnPreparedListener(mp -> {
                    bindingView.llPlayer.setVisibility(View.VISIBLE);
                    int times = mp.getDuration();
                    if (times >= 10000) {
                        bindingView.tvPlayer.setText(times / 1000 + "″");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        double m = (double) times / 1000;
                        bindingView.tvPlayer.setText(decimalFormat.format(m) + "″");
                    }
                });
                try {
                    mediaPlayer.setDataSource(audioUrl);
                    // Preparation is asynchronous, so the duration label and row visibility update
                    // later in the prepared listener.
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    Log.d(WarningEvaluatedActivity.this.getTag(), "音频加载失败！错误url： " + audioUrl);
                    e.printStackTrace();
                }
                // When playback ends, the icon returns to the play image, ready for the next tap.
                mediaPlayer.setOnCompletionListener(mp -> {
                    bindingView.llPlayer.setEnabled(true);
                    bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
                });
                bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // Taps only start playback when the row is visible and nothing is playing.
                        // After onPause, this call resumes from the paused position, and the icon
                        // switches to the stop image.
                        if (bindingView.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                            bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                });
            }
        } else {
            bindingView.llPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * 获取电话权限
     */
    private void getPermission(String phone) {
        // Requests the runtime CALL_PHONE permission; the confirmation dialog appears only if it
        // is granted, and a denial shows a toast.
        AndPermission.with(WarningEvaluatedActivity.this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    //拿到权限
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    /**
     * @param phone 跳转拨打电话
     */
    private void showDialogPhone(String phone) {
        new MyAlertDialog(WarningEvaluatedActivity.this).builder().setTitle("确认要拨打电话吗？")
                .setMsg(phone).setPositiveButton("确认", v -> {
            // ACTION_CALL places the call at once rather than opening the dialer, which is why the
            // permission is needed first.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));//直接拨打电话
        }).setNegativeButton("取消", v -> {
        }).show();
    }

    /**
     * 评价
     */
    private void evaluate() {
        showProgressCancelable("正在加载...");
        // An empty comment is sent as a single space. The type and fromId come from the detail
        // loaded in getData, so this depends on that request having succeeded.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/comment/add").tag(this)
                .params("score", score)//    评价分数
                .params("type", orderDetailBean.getData().getWorkTypeMode())//    评价类型
                .params("content", TextUtils.isEmpty(bindingView.taskEvaluate.etTaskDetail.getText()) ? " " : bindingView.taskEvaluate.etTaskDetail.getText().toString())//    评价内容
                .params("fromId", orderDetailBean.getData().getId());//    评价订单ID
        request.execute(new StrCallback(WarningEvaluatedActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                } else {
                    WarningEvaluatedActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The RefreshBean lets other EventBus subscribers reload their data
                            // before this screen finishes.
                            EventBus.getDefault().post(new RefreshBean());
                            CommonUtils.showToast("评价成功");
                            finish();
                        }
                    });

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
        // A playing clip is stopped before release, and release frees the native player when the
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
        // Playback pauses when the screen leaves the foreground, and the row's click handler can
        // resume it later.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
