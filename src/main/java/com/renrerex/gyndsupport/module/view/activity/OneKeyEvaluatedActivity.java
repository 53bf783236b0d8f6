/*
 * Shows the details of a completed order, and either lets the user submit a star rating with a
 * short review or shows an existing review read-only. onCreate reads the order id and a caller
 * flag from the intent, then getData posts to the order-detail endpoint. On success, setData fills
 * the contact, content, evaluation, audio, video and image sections, and getRealName fills the
 * executor list, whose rows open a completion screen chosen by work type mode. The evaluate button
 * posts the score, the text and fields of the loaded order, broadcasts a RefreshBean and finishes.
 * orderDetailBean links loading and submitting. The one MediaPlayer is paused in onPause and
 * released in onDestroy.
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
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyEvaluatedBinding;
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

public class OneKeyEvaluatedActivity extends BaseActivity<ActivityOneKeyEvaluatedBinding> {

    /**
     * Starts at 5, so a user who never touches the rating bar submits 5 stars; the rating listener
     * overwrites it and evaluate sends it.
     */
    private int score = 5;
    private ExecutorListAdapter adapter;
    /**
     * Read from the "orderId" extra, or 0 when the extra is absent; it is the only parameter of
     * the detail request.
     */
    private int orderId;
    /**
     * Set in the detail request's success callback and read later by evaluate for the "type" and
     * "fromId" parameters.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * A value of 100 hides the evaluate button in setData; it is 0 when the caller passed no
     * "AllOrderActivity" extra.
     */
    private int fromAllOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_evaluated);
        orderId = getIntent().getIntExtra("orderId",0);
        fromAllOrder = getIntent().getIntExtra("AllOrderActivity",0);
        setTitle("完成订单详情");
        // Loading is asynchronous, so every view is filled later, inside the request callback, not
        // here.
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://support.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The dialog is closed here and again in onFinish, so it also goes away
                        // when the request fails and onSuccess never runs.
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        // A non-zero code shows the server message and leaves the page unfilled;
                        // neither setData nor getRealName runs.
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
        adapter = new ExecutorListAdapter(this);
        bindingView.taskRemark.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskRemark.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((item,position)->{

            if (item.getWorkTypeMode()==1){//待维修完成详情

                Intent intent = new Intent(this,RepairCompleteActivity.class);
                intent.putExtra("todoList",item);
                startActivity(intent);

            }else if (item.getWorkTypeMode()==2 || item.getWorkTypeMode()==0){//待清洗 完成详情

                Intent intent = new Intent(this,CleaningCompleteActivity.class);
                intent.putExtra("todoList",item);
                startActivity(intent);

            }else if (item.getWorkTypeMode()==3){//待运输的完成详情

                Intent intent = new Intent(this,TransportCompleteActivity.class);
                intent.putExtra("todoList",item);
                startActivity(intent);

            }else if (item.getWorkTypeMode()==4){//待工单评价 完成详情

                Intent intent = new Intent(this,WarningCompleteActivity.class);
                intent.putExtra("todoList",item);
                startActivity(intent);

            }

        });
    }

    /**
     * 显示数据
     */
    private void setData(OrderDetailBean.DataBean data) {

        /*
         * 联系人相关信息
         * */
        if (TextUtils.isEmpty(data.getName()) && TextUtils.isEmpty(data.getPhone()) && TextUtils.isEmpty(data.getAddress()))
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        else bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);


        // An empty or null name is written as "" so the field never keeps earlier text; phone and
        // address below follow the same rule.
        if (!TextUtils.isEmpty(data.getName())) {
            bindingView.taskLxr.etName.setText(data.getName());
        } else bindingView.taskLxr.etName.setText("");

        if (!TextUtils.isEmpty(data.getPhone())) {
            bindingView.taskLxr.etPhone.setText(data.getPhone());
        } else bindingView.taskLxr.etPhone.setText("");

        if (!TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.address.setText(data.getAddress());
        } else bindingView.taskLxr.address.setText("");


        bindingView.tvContent.setText(data.getContent());

        // A caller passing 100 hides the button whatever the order mode; the read-only branch
        // below hides it again.
        if (fromAllOrder==100){
            bindingView.btEvaluate.setVisibility(View.GONE);
        }

        /*
         * 评价相关
         * */
        if (Integer.valueOf(data.getOrderMode())==6){//已有评价，只读显示
            // An order mode of 6 means a review already exists. Its score string is parsed as a
            // float for the bar and as an integer for the label, so "4" shows four stars and the
            // text for 4. The bar is then locked as an indicator.
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));

            // An empty review is shown as a single space.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(data.getComment().getContent())?" " : data.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.btEvaluate.setVisibility(View.GONE);
            // With the field disabled and the button hidden, the existing review cannot be changed
            // from this screen.
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);

        }else {//尚未评价，可以评价
            bindingView.taskEvaluate.score.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                // The rating is cut to a whole number, for example 3.5 becomes 3. It is written
                // back to the bar so only whole stars show; that second call fires the listener
                // with 3.0, which changes nothing.
                score = (int)ratingBar.getRating();//评分
                bindingView.taskEvaluate.score.setRating(score);
                bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(score));
            });
        /*评价内容监听*/
            bindingView.taskEvaluate.etTaskDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // The counter shows the current length over 20, for example "7/20" after seven
                // characters. This watcher does not enforce the limit.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //显示已输入字数
                    bindingView.taskEvaluate.tvSize.setText(bindingView.taskEvaluate.etTaskDetail.length() + "/20");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }


        // The listener is attached in both branches, but in the read-only branch the button is
        // already hidden.
        bindingView.btEvaluate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a network only a toast is shown; otherwise the keyboard is hidden before
                // the comment request is sent.
                if (!ValidUtil.isNetworkReady(OneKeyEvaluatedActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                } else {
                    ValidUtil.hideKeyBoard(OneKeyEvaluatedActivity.this,bindingView.taskEvaluate.etTaskDetail);
                    evaluate();
                }
            }
        });

        /*
         * 音频相关
         * */
        initAudio(data.getVoices());

        /*
         * 视频及图片相关
         * */
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            // The media block and its divider are hidden only when both the video and image
            // strings are blank after trimming.
            bindingView.llMedia.setVisibility(View.GONE);
            bindingView.line.setVisibility(View.GONE);
        } else {


            initVideo(data.getVideos().trim());
            initPictures(data.getImages().trim());
        }

    }


    /*
     * 图片相关
     * */
    private void initPictures(String strings) {
        if (TextUtils.isEmpty(strings)) {
            bindingView.ivPicker.setVisibility(View.GONE);
        } else {
            // Image URLs arrive as one comma-separated string. For example, "a.jpg,b.jpg" gives
            // two picker entries, and the max count is set to 2.
            List<String> picUrl = new ArrayList<>(Arrays.asList(strings.split(",")));
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(picUrl.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int line, int position) {
                    // Opens the full-screen viewer at the tapped index with the whole URL list, so
                    // the user can page between images.
                    PhotoImageActivity.start(OneKeyEvaluatedActivity.this, position, picUrl);
                }

                @Override
                public void addOnclickListener(int line) {

                }

                @Override
                public void delOnclickListener(int position, int line) {

                }
            });
            bindingView.ivPicker.show();
        }

    }

    /*
     * 视频相关
     * */
    private void initVideo(String url) {
        // An empty URL does nothing, and the video frame keeps the visibility it has in the
        // layout.
        if (TextUtils.isEmpty(url)) {

        } else {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            // The first frame is fetched over the network on a background thread, and only the
            // view update returns to the UI thread. If no frame is obtained, the image stays blank
            // and no click listener is set, so the video cannot be opened.
            new Thread(() -> {
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(url);
                //如果有首帧,就显示首帧
                if (netVideoBitmap != null) {
                    //回到主线程更新UI
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(OneKeyEvaluatedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", url);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /*
     * 音频相关
     * */
    private MediaPlayer mediaPlayer;

    /**
     * A blank URL hides the player. A URL containing a comma returns before a player is created,
     * so mediaPlayer stays null, which the null checks in onPause and onDestroy allow for.
     */
    private void initAudio(String url) {
        if (TextUtils.isEmpty(url)) {
            bindingView.llPlayer.setVisibility(View.GONE);
            return;
        }
        if(url.contains(",")){
            return;
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mMediaPlayer -> {
            // The player row becomes visible only once preparation finishes, so it never appears
            // for audio that fails to load.
            bindingView.llPlayer.setVisibility(View.VISIBLE);

            int duration = mMediaPlayer.getDuration();
            // Duration is in milliseconds. From 10 s up, whole seconds are shown, for example
            // 12345 gives "12″"; below that one decimal is shown, for example 4560 gives "4.6″".
            if (duration >= 10000) {
                bindingView.tvPlayer.setText(duration / 1000 + "″");
            } else {
                DecimalFormat df = new DecimalFormat("0.0");
                bindingView.tvPlayer.setText(df.format((double) duration / 1000) + "″");
            }

        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // On failure the prepared callback never runs, so this method never makes the player
            // visible.
            Log.d(getTag(), "音频加载失败！错误url： " + url);
            e.printStackTrace();
        }
        // When playback ends, the play icon returns so the next tap can start playback again.
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            bindingView.llPlayer.setEnabled(true);
            bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
        });
        bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Playback starts only when the row is visible, which means prepared, and nothing
                // is playing, so taps during playback are ignored rather than stopping it.
                if (bindingView.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                    bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                    mediaPlayer.start();
                }


            }
        });
    }



    /**
     * 申请拨打电话权限
     */
    private void getPermission(String phone) {
        // CALL_PHONE is requested at runtime. If granted, the confirm dialog is shown; if denied,
        // a toast is shown.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted((data) ->
                        showDialogPhone(phone)
                )
                .onDenied((data) ->
                        CommonUtils.showToast("获取权限失败")
                )
                .start();
    }


    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", view -> {
                    // ACTION_CALL dials immediately without the dialer screen, which is why the
                    // CALL_PHONE permission is requested first.
                    Intent intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent1);
                }).setNegativeButton("取消",view -> {   }).show();
    }

    /**
     * 提交评价
     */
    private void evaluate() {
        showProgressCancelable("正在加载...");
        // An empty review is sent as a single space. Type and fromId come from orderDetailBean, so
        // this needs a successful detail load first.
        HttpUtil.getInstance().doPost("http://support.example/api/v1/comment/add")
                .tag(this)
                .params("score", score)
                .params("type", orderDetailBean.getData().getWorkTypeMode())
                .params("content", TextUtils.isEmpty(bindingView.taskEvaluate.etTaskDetail.getText())?" " : bindingView.taskEvaluate.etTaskDetail.getText().toString())
                .params("fromId", orderDetailBean.getData().getId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean entity = new Gson().fromJson(response.body(), BaseBean.class);
                        if (entity.getCode() != 0) {
                            CommonUtils.showToast(entity.getMessage());
                        } else {
                            // On success a RefreshBean is posted over EventBus for any
                            // subscribers, a toast confirms, and the screen finishes.
                            runOnUiThread(() -> {
                                EventBus.getDefault().post(new RefreshBean());
                                CommonUtils.showToast("评价成功");
                                finish();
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
        // The player is stopped if it is playing and then released once, and it is not used after
        // this.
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
        // Pausing keeps the playback position, so a later start() continues from there.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
