/*
 * Shows one finished order fetched by its id, lists the order's to-do items, plays or previews any
 * attached voice, video and images, and lets the user submit a star rating with a short comment.
 * onCreate reads the intent extras and calls getData. A successful load stores the response in
 * orderDetailBean and then runs setData and getRealName to fill the screen. The evaluate button is
 * wired only inside setData, so evaluate always runs after a successful load and can read the
 * stored order. The mediaPlayer field is created by initAudio and then paused or released by the
 * lifecycle callbacks.
 */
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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCleaningEvaluatedBinding;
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
 * Screen for a completed order. It is read-only when the order is already rated or was opened with
 * the AllOrderActivity extra set to 100.
 */
public class CleaningEvaluatedActivity extends BaseActivity<ActivityCleaningEvaluatedBinding> {


    private ExecutorListAdapter adapter;
    /**
     * Defaults to 0 when the "orderId" extra is missing. It is sent unchanged as the detail
     * request parameter.
     */
    private int orderId;
    /**
     * Starts at 5, so an untouched rating bar submits five stars. The rating listener replaces it
     * with the whole-star value.
     */
    private int score = 5;
    /**
     * Stays null unless initAudio received exactly one voice URL, which is why onPause and
     * onDestroy check for null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * A value of 100 from the "AllOrderActivity" extra hides the evaluate button.
     */
    private int fromAllOrder;
    /**
     * Kept after getData succeeds because evaluate reads workTypeMode and id from it.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_evaluated);
        orderId = getIntent().getIntExtra("orderId", 0);
        fromAllOrder = getIntent().getIntExtra("AllOrderActivity", 0);
        setTitle("完成订单详情");
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        // The progress dialog is closed in both onSuccess and onFinish, so it goes away whether
        // the request succeeds or fails.
        HttpUtil.getInstance().doPost("http://server.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // A non-zero code shows the server message and stops, so setData and
                        // getRealName never run and the evaluate button stays unwired.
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

    private void getRealName(OrderDetailBean.DataBean dataBean) {
        adapter = new ExecutorListAdapter(this);
        bindingView.taskRemark.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskRemark.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(dataBean.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((baseView, position) -> {
            if (baseView.getWorkTypeMode() == 1) {//维修
                Intent intent = new Intent(this, RepairCompleteActivity.class);
                intent.putExtra("todoList", baseView);
                startActivity(intent);
            } else if (baseView.getWorkTypeMode() == 2) {//打扫
                Intent intent = new Intent(this, CleaningCompleteActivity.class);
                intent.putExtra("todoList", baseView);
                startActivity(intent);
            } else if (baseView.getWorkTypeMode() == 3) {//运送
                Intent intent = new Intent(this, TransportCompleteActivity.class);
                intent.putExtra("todoList", baseView);
                startActivity(intent);
            } else if (baseView.getWorkTypeMode() == 4) {//报警
                Intent intent = new Intent(this, WarningCompleteActivity.class);
                intent.putExtra("todoList", baseView);
                startActivity(intent);
            }
        });
    }

    private void setData(OrderDetailBean.DataBean dataBean) {
        bindingView.tvContent.setText(dataBean.getContent());
        if(fromAllOrder==100){
            bindingView.btEvaluate.setVisibility(View.GONE) ;
        }
        // orderMode 为 6：已评价，只读显示评价内容
        if(Integer.valueOf(dataBean.getOrderMode())==6){
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The stored score string is parsed to a float for the bar. setIsIndicator on the next
            // line stops the user from changing it.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(dataBean.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(dataBean.getComment().getScore())));
            // Empty saved content is shown as a single space.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(dataBean.getComment().getContent())?" ":dataBean.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.btEvaluate.setVisibility(View.GONE) ;
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        }else {
            bindingView.taskEvaluate.score.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {

                // The cast drops any fraction, and setRating snaps the bar to whole stars; for
                // example, 3.5 becomes score 3.
                score = (int) ratingBar.getRating();
                bindingView.taskEvaluate.score.setRating(score);
                bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(score));
            });
            bindingView.taskEvaluate.etTaskDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Shows the current length against 20; for example, seven typed characters
                    // display "7/20".
                    bindingView.taskEvaluate.tvSize.setText(bindingView.taskEvaluate.etTaskDetail.length() + "/20");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        // PerfectClickListener guards against double taps. The network check runs before the
        // keyboard is hidden, and no request is sent when offline.
        bindingView.btEvaluate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(CleaningEvaluatedActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                ValidUtil.hideKeyBoard(CleaningEvaluatedActivity.this, bindingView.taskEvaluate.etTaskDetail);
                evaluate();
            }
        });

        // Audio is set up in every mode. The media row below is hidden only when both the video
        // and image strings are blank after trimming.
        initAudio(dataBean.getVoices());
        if (TextUtils.isEmpty(dataBean.getVideos().trim()) && TextUtils.isEmpty(dataBean.getImages().trim())) {
            bindingView.llMedia.setVisibility(View.GONE);
            bindingView.line.setVisibility(View.GONE);
        } else {
            initVideo(dataBean.getVideos().trim());
            initPictures(dataBean.getImages().trim());
        }
    }

    /**
     * Splits the comma-separated URL string into picker tiles with deletion turned off and the
     * limit set to the image count. For example, "a.jpg,b.jpg" gives two tiles and a maximum of 2.
     */
    private void initPictures(String images) {
        if (TextUtils.isEmpty(images)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            List<String> asList = Arrays.asList(images.split(","));
            // Arrays.asList is a fixed-size view over the split array, so the viewer gets its own
            // ArrayList copy of the URLs.
            List<String> picUrl = new ArrayList<>(asList);
            for (int i = 0; i < asList.size(); i++) {
                IVBean bean = new IVBean(asList.get(i));
                bindingView.ivPicker.addData(bean);
            }
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(asList.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int position, int position1) {
                    // position1 is passed as the starting index into picUrl for the full-screen
                    // viewer.
                    PhotoImageActivity.start(CleaningEvaluatedActivity.this, position1, picUrl);
                }

                @Override
                public void addOnclickListener(int position) {

                }

                @Override
                public void delOnclickListener(int position, int position2) {

                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * The video frame is fetched over the network, so it is grabbed on a background thread. The
     * bitmap and click handler are applied back on the UI thread.
     */
    private void initVideo(final String url) {
        if (!TextUtils.isEmpty(url)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                final Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(url);
                // If no frame comes back, flVideo stays visible but has no image and no click
                // action.
                if (netVideoBitmap != null) {
                    CleaningEvaluatedActivity.this.runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(CleaningEvaluatedActivity.this, VideoActivity.class);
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
     * Handles exactly one voice URL. A string containing a comma returns early, and an empty one
     * hides the player row.
     */
    private void initAudio(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")){
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row becomes visible only once preparation finishes, so a failed load
            // never shows it.
            mediaPlayer.setOnPreparedListener((MediaPlayer.OnPreparedListener) mp -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                int duration = mp.getDuration();
                // Durations of 10 seconds or more show whole seconds, such as 12345 ms giving
                // "12″". Shorter ones keep one decimal, such as 3456 ms giving "3.5″".
                if (duration >= 10000) {
                    bindingView.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.tvPlayer.setText(df.format(duration / 1000.0) + "″");
                }
            });
            try {
                mediaPlayer.setDataSource(url);
                // prepareAsync keeps buffering the network stream off the UI thread, and the
                // prepared listener reports when it is ready.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                // Failures from setDataSource or prepareAsync are only logged, and the player row
                // stays hidden.
                Log.d(getTag(), "音频加载失败！错误url： " + url);
                e.printStackTrace();
            }
            // When playback ends, the play icon returns.
            mediaPlayer.setOnCompletionListener((MediaPlayer.OnCompletionListener) mp -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only after preparation, which the visible row signals, and
                    // only when the player is not already playing. A second tap during playback
                    // does nothing, and a tap after onPause resumes from the paused position.
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                        bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        } else {
            bindingView.llPlayer.setVisibility(View.GONE);
        }
    }


    /**
     * Asks for the CALL_PHONE runtime permission first because ACTION_CALL in showDialogPhone
     * dials directly and needs it. A denial shows a toast and no dialog.
     */
    private void getPermission(String user_phone) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> {
                    showDialogPhone(user_phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();
    }


    private void showDialogPhone(final String user_phone) {
        new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？").setMsg(user_phone)
                .setPositiveButton("确认", view -> {
                    // ACTION_CALL places the call immediately instead of opening the dialer.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + user_phone)));
                }).setNegativeButton("取消", view -> {
        }).show();
    }

    /**
     * Posts the rating as "score", the order's workTypeMode as "type", the comment text as
     * "content" (a single space when empty) and the order id as "fromId".
     */
    private void evaluate() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://server.example/api/v1/comment/add")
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
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        // A non-zero code shows the server message and keeps the screen open so
                        // the user can retry.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        CleaningEvaluatedActivity.this.runOnUiThread(() -> {
                            // RefreshBean is posted before finish so that EventBus subscribers can
                            // reload their order lists.
                            EventBus.getDefault().post(new RefreshBean());
                            CommonUtils.showToast("评价成功");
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
        super.onDestroy();
        // The player is stopped only while it is playing, then always released to free the native
        // player.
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
        // Playback is paused rather than stopped, so the prepared player can continue from the
        // same position.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
