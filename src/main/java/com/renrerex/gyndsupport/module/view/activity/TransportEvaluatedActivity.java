/*
 * Shows the detail of a finished transport order and lets the user rate it if it has not been
 * rated yet. onCreate reads the order id and a caller flag from the intent, then calls getData,
 * which posts the id and parses the reply into orderDetailBean. When the reply code is 0, getData
 * passes the data to setData and then getRealName. setData fills the transport, contact, route,
 * patient and evaluation sections and starts the audio, video and picture helpers; its listeners
 * keep the score field current, and evaluate later posts that score with the order's type and id.
 * The MediaPlayer that initAudio may create is paused in onPause and released in onDestroy.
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
import com.renrerex.gyndsupport.adapter.CyclicTransportationAdapter;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportEvaluatedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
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
 * 完成评价
 */

public class TransportEvaluatedActivity extends BaseActivity<ActivityTransportEvaluatedBinding> {

    /**
     * Created only when the order has a non-empty sample string; otherwise it stays null and the
     * sample block is hidden.
     */
    private CyclicTransportationAdapter cyclicTransportationAdapter;
    /**
     * Stays null unless initAudio receives a single, non-empty path, which is why onPause and
     * onDestroy both check for null.
     */
    private MediaPlayer mediaPlayer;
    private int orderId;
    private int fromAllOrder;
    /**
     * Set in getData's success callback and read again in evaluate for the work type mode and id;
     * the evaluate button only gets its listener inside setData, which runs after this is
     * assigned.
     */
    private OrderDetailBean orderDetailBean;
    private ExecutorListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_evaluated);

        // A missing orderId extra reads as 0 and is still sent to the detail request.
        // fromAllOrder defaults to 0; only the value 100 changes behaviour, by hiding the
        // evaluate button in setData.
        orderId = getIntent().getIntExtra("orderId",0);
        fromAllOrder = getIntent().getIntExtra("AllOrderActivity",0);
        setTitle("完成订单详情");

        getData();
    }

    private void getData() {

        showProgressCancelable("正在加载...");

        // orderId is the only parameter sent, and the whole screen is filled from the callback, so
        // the views stay at their layout defaults until a reply arrives.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId",orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        // closeProgress runs here and again in onFinish, so the dialog is closed
                        // on success and on any other path that ends the request.
                        closeProgress();

                        Gson gson = new Gson();
                        orderDetailBean = gson.fromJson(response.body(),OrderDetailBean.class);
                        // A non-zero code shows the server message and returns before setData, so
                        // the views stay unfilled and the evaluate button never gets its click
                        // listener.
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }

                        // setData runs before getRealName; both read the same data object, and
                        // neither one changes it.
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
        bindingView.taskRemark.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskRemark.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((model, position) -> {
            if (model.getWorkTypeMode() == 1){
                Intent intent = new Intent(this,RepairCompleteActivity.class);
                intent.putExtra("todoList",model);
                startActivity(intent);
            }else if (model.getWorkTypeMode() == 2){
                Intent intent = new Intent(this,CleaningCompleteActivity.class);
                intent.putExtra("todoList",model);
                startActivity(intent);
            }else if (model.getWorkTypeMode() == 3){
                Intent intent = new Intent(this,TransportCompleteActivity.class);
                intent.putExtra("todoList",model);
                startActivity(intent);
            }else if (model.getWorkTypeMode() == 4){
                Intent intent = new Intent(this,WarningCompleteActivity.class);
                intent.putExtra("todoList",model);
                startActivity(intent);
            }
        });

    }

    private void setData(final OrderDetailBean.DataBean dataBean) {

        bindingView.tvContent.setText(dataBean.getContent());

        if (!TextUtils.isEmpty(dataBean.getOc().getSample())){
            bindingView.transportInfo.llSp.setVisibility(View.VISIBLE);
            cyclicTransportationAdapter = new CyclicTransportationAdapter(this);
            bindingView.transportInfo.recycleView.setLayoutManager(new LinearLayoutManager(this));
            bindingView.transportInfo.recycleView.setAdapter(cyclicTransportationAdapter);

            // The sample string is comma-separated and each piece becomes one row. For example,
            // "a,b,c" gives three rows and a total label of 合计：3. String.split drops trailing
            // empty pieces, so "a,b," gives two rows.
            List<String> strList = Arrays.asList(dataBean.getOc().getSample().split(","));

            for (int i = 0; i < strList.size(); i++) {
                CyclicTransportationListBean bean = new CyclicTransportationListBean();
                bean.setName(strList.get(i));
                cyclicTransportationAdapter.add(bean);
            }

            // Rows are shown without a delete control, because this screen only displays a
            // finished order.
            cyclicTransportationAdapter.setShowDel(false);
            cyclicTransportationAdapter.notifyDataSetChanged();
            bindingView.transportInfo.number.setText("合计："+cyclicTransportationAdapter.getData().size());
        } else {
            bindingView.transportInfo.llSp.setVisibility(View.GONE);
        }

        // An empty demand time hides the whole time row, including the completion time. Otherwise
        // both times are written as they come, even when the completion time is empty.
        if (TextUtils.isEmpty(dataBean.getOc().getXqTime())){
            bindingView.transportInfo.llTime.setVisibility(View.GONE);
        }else {
            bindingView.transportInfo.tvTime1.setText(dataBean.getOc().getXqTime());
            bindingView.transportInfo.tvTime2.setText(dataBean.getOc().getYwcTime());
        }

        bindingView.transportInfo.tvTransportType.setText(dataBean.getOc().getTypeName());
        // The priority and the device name go into these views as they are bound here, whatever
        // the view names suggest.
        bindingView.taskTransportNew.tvTransportType.setText(dataBean.getOc().getPriority());
        bindingView.taskTransportNew.tvTransportTime.setText(dataBean.getOc().getDeviceName());

        // The contact block is shown only when both name and phone are non-empty; if either one is
        // missing, the whole block is hidden.
        if (!TextUtils.isEmpty(dataBean.getOc().getName()) && !TextUtils.isEmpty(dataBean.getOc().getPhone())){
            bindingView.taskTransportNew.etName.setText(dataBean.getOc().getName());
            bindingView.taskTransportNew.etPhone.setText(dataBean.getOc().getPhone());
        }else {
            bindingView.taskTransportNew.lxrxx.setVisibility(View.GONE);
        }

        // The route row is hidden only when both ends are empty. Otherwise each end that is empty
        // is hidden on its own, so a route with only a destination shows just that line.
        if(TextUtils.isEmpty(dataBean.getOc().getStartName()) && TextUtils.isEmpty(dataBean.getOc().getEndName())){
            bindingView.transportInfo.llRoute.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(dataBean.getOc().getStartName())){
                bindingView.transportInfo.tvTransportPath1.setVisibility(View.GONE);
            }else {
                bindingView.transportInfo.tvTransportPath1.setText(dataBean.getOc().getStartName());
            }
            if (TextUtils.isEmpty(dataBean.getOc().getEndName())){
                bindingView.transportInfo.tvTransportPath2.setVisibility(View.GONE);
            }else {
                bindingView.transportInfo.tvTransportPath2.setText(dataBean.getOc().getEndName());
            }
        }

        // Only conveyTypeCate 1 shows the patient block. Gender 1 maps to 男, 2 to 女, and any other
        // value to 未知. The return checkbox is checked only when back equals 1.
        if (dataBean.getOc().getConveyTypeCate() == 1){
            bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            bindingView.taskTransportNew.etCh.setText(dataBean.getOc().getOcp().getBedNumber());
            bindingView.taskTransportNew.etBrName.setText(dataBean.getOc().getOcp().getName());
            bindingView.taskTransportNew.etBah.setText(dataBean.getOc().getOcp().getBaNumber());
            if (dataBean.getOc().getOcp().getGender() == 1){
                bindingView.taskTransportNew.tvXb.setText("男");
            }else if (dataBean.getOc().getOcp().getGender() == 2){
                bindingView.taskTransportNew.tvXb.setText("女");
            }else {
                bindingView.taskTransportNew.tvXb.setText("未知");
            }
            if (dataBean.getOc().getOcp().getBack() == 1){
                bindingView.taskTransportNew.ckWf.setChecked(true);
            }else {
                bindingView.taskTransportNew.ckWf.setChecked(false);
            }
        }else {
            bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
        }

        // Callers that pass 100 get a view-only screen. The mode 6 branch below hides the button
        // too, so either condition is enough to hide it.
        if (fromAllOrder == 100){
            bindingView.btEvaluate.setVisibility(View.GONE);
        }

        // 待评价 或者 完成
        int orderMode = Integer.valueOf(dataBean.getOrderMode());
        // Mode 6 shows the stored comment as read-only. The score string is parsed once as a float
        // for the rating bar and once as an integer for the status text. Empty comment content is
        // replaced by a single space, and the text box, counter and button are disabled or hidden.
        if (orderMode == 6){
            setTitle("完成评价详情");

            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(dataBean.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(dataBean.getComment().getScore())));
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(dataBean.getComment().getContent())?" ":dataBean.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.btEvaluate.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);

        }else {
            //评分监听
            bindingView.taskEvaluate.score.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                // The cast drops any fraction: a rating of 3.5 becomes 3, and the bar is reset to
                // 3, so only whole stars stay selected. If the bar is never touched, score keeps
                // its initial value of 5.
                score = (int) ratingBar.getRating();
                bindingView.taskEvaluate.score.setRating(score);
                bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(score));
            });
            //字数监听
            bindingView.taskEvaluate.etTaskDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The counter shows the current length over 20, for example 7/20 after seven
                    // characters. This code only displays the 20 and never enforces it.
                    bindingView.taskEvaluate.tvSize.setText(bindingView.taskEvaluate.etTaskDetail.length()+"/20");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

        // The listener is attached in both modes, but the button is hidden in mode 6 and when
        // fromAllOrder is 100, so there it can't be tapped.
        bindingView.btEvaluate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no network the method stops before hiding the keyboard, so no request is
                // sent and the typed text stays in the box.
                if (!ValidUtil.isNetworkReady(TransportEvaluatedActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                ValidUtil.hideKeyBoard(TransportEvaluatedActivity.this, bindingView.taskEvaluate.etTaskDetail);

                evaluate();
            }
        });

        // 初始化音频
        initAudio(dataBean.getVoices());

        // The media area is hidden only when both the video and image strings are blank after
        // trimming. If either one has content, both helpers run and each handles its own empty
        // input.
        if (TextUtils.isEmpty(dataBean.getVideos().trim()) && TextUtils.isEmpty(dataBean.getImages().trim())){
            bindingView.llMedia.setVisibility(View.GONE);
            bindingView.line.setVisibility(View.GONE);
        }else {
            // 初始化视频
            initVideo(dataBean.getVideos().trim());

            // 初始化图片
            initPictures(dataBean.getImages().trim());
        }

        // 调记录图片
        initPictures2(dataBean.getTodoList().get(0).getStartPicture().trim());
    }

    /**
     * 接单前照片
     */
    private void initPictures2(String str) {

        if (TextUtils.isEmpty(str)){
            bindingView.llMedia2.setVisibility(View.GONE);
        }else {

            bindingView.llMedia2.setVisibility(View.VISIBLE);
            // Existing picker items are cleared before adding, so a repeated call doesn't stack
            // duplicates. initPictures below does not clear its picker.
            bindingView.ivPicker2.cleanData();
            List<String> strList = Arrays.asList(str.split(","));
            // The full URL list and the tapped index go to the photo viewer, so the viewer can
            // move from the tapped image to the others.
            List<String> picUrl = new ArrayList<>(strList);
            for (int i = 0; i < strList.size(); i++) {
                bindingView.ivPicker2.addData(new IVBean(strList.get(i)));
            }
            bindingView.ivPicker2.setShowDel(false);
            bindingView.ivPicker2.setMaxNum(strList.size());
            bindingView.ivPicker2.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int type) {
                }

                @Override
                public void delOnclickListener(int location, int type) {
                }

                @Override
                public void picOnclickListener(int type, int location) {
                    PhotoImageActivity.start(TransportEvaluatedActivity.this, location, picUrl);
                }
            });
            bindingView.ivPicker2.show();
        }
    }

    private void initPictures(String str) {

        if (TextUtils.isEmpty(str)){
            // An empty string hides only this picker, not the surrounding media row that setData
            // controls.
            bindingView.ivPicker.setVisibility(View.GONE);
        }else {

            List<String>strList = Arrays.asList(str.split(","));
            final List<String> picUrl = new ArrayList<>(strList);
            for (int i = 0; i < strList.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(strList.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(strList.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int type) {
                }

                @Override
                public void delOnclickListener(int location, int type) {
                }

                @Override
                public void picOnclickListener(int type, int location) {
                    PhotoImageActivity.start(TransportEvaluatedActivity.this, location, picUrl);
                }
            });
            bindingView.ivPicker.show();
        }

    }

    private void initVideo(String path) {

        // An empty path returns before flVideo is touched, so the video frame keeps the visibility
        // set in the layout.
        if (TextUtils.isEmpty(path)){
            return;
        }

        bindingView.flVideo.setVisibility(View.VISIBLE);
        // Getting the frame reads from the network, so it runs on a new thread and only the view
        // update goes back through runOnUiThread. The click that opens VideoActivity is attached
        // only when a frame was returned; a null bitmap leaves the preview blank and unclickable.
        new Thread(() -> {
            final Bitmap bitmap = CommonUtils.getNetVideoBitmap(path);
            if (bitmap != null) {
                runOnUiThread(() -> {
                    bindingView.ivVideo.setImageBitmap(bitmap);
                    bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent(TransportEvaluatedActivity.this,VideoActivity.class);
                            intent.putExtra("videoUrl",path);
                            startActivity(intent);
                        }
                    });
                });
            }
        }).start();

    }

    private void initAudio(String path) {
        if (!TextUtils.isEmpty(path)) {
            // A comma-separated list of recordings returns before a player is created. mediaPlayer
            // stays null, and the player row keeps its layout visibility.
            if (path.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The player row becomes visible only after preparation succeeds, so a source that
            // fails to prepare never shows the row.
            mediaPlayer.setOnPreparedListener(mp -> {

                bindingView.llPlayer.setVisibility(View.VISIBLE);

                // Duration is in milliseconds. At 10000 or more it shows whole seconds, so 12345
                // gives 12″. Below that it shows one decimal, so 4567 gives 4.6″.
                int duration = mp.getDuration();
                if (duration >= 10000) {
                    bindingView.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.tvPlayer.setText(df.format((double) duration / 1000) + "″");
                }
            });
            try {
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + path);
                e.printStackTrace();
            }

            // When playback ends, the icon returns to the play drawable, so the row looks ready
            // for another tap.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A tap starts playback only when the row is visible and nothing is playing,
                    // so taps during playback are ignored. After onPause pauses the player, a tap
                    // calls start again, which resumes from the paused position.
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
     * Asks for CALL_PHONE at runtime. If granted, it shows the call confirmation dialog; if
     * denied, it shows a toast and no call is made.
     */
    private void getPermission(String number) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(data -> {
                    showDialogPhone(number);
                })
                .onDenied(data -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    /**
     * Confirming builds a tel: URI from the number and starts ACTION_CALL directly; the cancel
     * handler does nothing.
     */
    private void showDialogPhone(final String number) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(number)
                .setPositiveButton("确认", v -> {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
                })
                .setNegativeButton("取消", v -> {

                })
                .show();
    }

    // 评分接口
    private int score = 5;
    /**
     * Sends the current score, the order's work type mode as type, the comment text, and the order
     * id as fromId. Empty text is sent as a single space.
     */
    private void evaluate() {

        showProgressCancelable("正在加载...");

        HttpUtil.getInstance().doPost("http://api.example/api/v1/comment/add")
                .tag(this)
                .params("score",score)  //评分
                .params("type",orderDetailBean.getData().getWorkTypeMode())
                .params("content",TextUtils.isEmpty(bindingView.taskEvaluate.etTaskDetail.getText())?" ":bindingView.taskEvaluate.etTaskDetail.getText().toString())
                .params("fromId",orderDetailBean.getData().getId())
                .execute(new StrCallback(TransportEvaluatedActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        closeProgress();

                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response.body(),BaseBean.class);
                        // A non-zero code shows the server message and leaves the screen open, so
                        // the user can tap evaluate again.
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }

                        // On success it posts a RefreshBean on the default EventBus so subscribers
                        // can reload, shows a toast, and then closes this screen.
                        runOnUiThread(() -> {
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
        // The player is stopped if it is playing, and released at destroy time.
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
        // Playback is paused, not stopped, so the player keeps its position, and the row's tap
        // handler can resume it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
