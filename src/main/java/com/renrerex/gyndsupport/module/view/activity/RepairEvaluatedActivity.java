/*
 * Shows the details of one finished order and lets the user rate it, or shows an existing rating
 * read-only. onCreate reads the order id and then getData posts it. On success, setData fills in
 * the contact, consumables, repair info, rating section and media, and getRealName fills the
 * executor list. The rating listener updates the shared score field, and evaluate later posts that
 * score along with the order's type and id taken from orderDetailBean. mediaPlayer exists only
 * when the order has one voice URL; it is paused in onPause and released in onDestroy.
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
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesListDetailTextAdapter;
import com.renrerex.gyndsupport.adapter.ExecutorListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairEvaluatedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailOtherBean;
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

public class RepairEvaluatedActivity extends BaseActivity<ActivityRepairEvaluatedBinding> {

    /**
     * Read from the "orderId" extra, defaulting to 0, and sent as the only parameter of the detail
     * request.
     */
    private int orderId;
    /**
     * Read from the "AllOrderActivity" extra; the value 100 hides the evaluate button in setData.
     */
    private int fromAllOrder;
    private ExecutorListAdapter adapter;

    /**
     * Starts at 5, so submitting without touching the stars sends 5; the rating listener
     * overwrites it with a whole-star value.
     */
    private int score = 5;
    /**
     * Assigned when the detail request succeeds. evaluate reads the work type and order id from
     * it, and the evaluate button is only wired inside setData, which runs after this assignment.
     */
    private OrderDetailBean orderDetailBean;
    private ConsumablesListDetailTextAdapter listDetailAdapter;
    /**
     * Stays null unless initAudio finds a single voice URL, which is why onPause and onDestroy
     * check for null.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_evaluated);
        orderId = getIntent().getIntExtra("orderId", 0);
        fromAllOrder = getIntent().getIntExtra("AllOrderActivity", 0);
        setTitle("完成订单详情");
        // Nothing is shown until this request returns; setData and getRealName are both driven
        // from its success callback.
        getData();
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // A response code other than 0 counts as failure: its message is toasted
                        // and nothing is rendered.
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }

                        // Fills the detail views first, then builds the executor list from the
                        // same data object.
                        setData(orderDetailBean.getData());
                        getRealName(orderDetailBean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closing the progress here also covers failed requests, where onSuccess
                        // never runs.
                        closeProgress();
                    }
                });
    }


    //执行人列表
    private void getRealName(OrderDetailBean.DataBean data) {
        adapter = new ExecutorListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingView.taskRemark.recycleView.setLayoutManager(layoutManager);
        bindingView.taskRemark.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodoList());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((data1, position) -> {

            if (data1.getWorkTypeMode() == 1) {
                Intent intent = new Intent(RepairEvaluatedActivity.this, RepairCompleteActivity.class);
                intent.putExtra("todoList", data1);
                startActivity(intent);
            } else if (data1.getWorkTypeMode() == 2) {
                Intent intent = new Intent(RepairEvaluatedActivity.this, CleaningCompleteActivity.class);
                intent.putExtra("todoList", data1);
                startActivity(intent);
            } else if (data1.getWorkTypeMode() == 3) {
                Intent intent = new Intent(RepairEvaluatedActivity.this, TransportCompleteActivity.class);
                intent.putExtra("todoList", data1);
                startActivity(intent);
            } else if (data1.getWorkTypeMode() == 4) {
                Intent intent = new Intent(RepairEvaluatedActivity.this, WarningCompleteActivity.class);
                intent.putExtra("todoList", data1);
                startActivity(intent);
            }
        });

    }

    private void setData(OrderDetailBean.DataBean data) {

        // The contact block is hidden only when name, phone and address are all empty; one
        // non-empty field keeps it shown.
        if (TextUtils.isEmpty(data.getRepair().getName()) && TextUtils.isEmpty(data.getRepair().getPhone()) && TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }

        // Empty values are written as "" so the field never keeps earlier text.
        if (!TextUtils.isEmpty(data.getRepair().getName())) {
            bindingView.taskLxr.etName.setText(data.getRepair().getName());
        } else {
            bindingView.taskLxr.etName.setText("");
        }


        if (!TextUtils.isEmpty(data.getRepair().getPhone())) {
            bindingView.taskLxr.etPhone.setText(data.getRepair().getPhone());
        } else {
            bindingView.taskLxr.etPhone.setText("");
        }

        if (!TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.address.setText(data.getRepair().getAddress());
        } else {
            bindingView.taskLxr.address.setText("");
        }
        //设置耗材
        List<OrderDetailBean.DataBean.TodoListBean.ConsBean> consBeanList = data.getTodoList().get(0).getCons();
        setMateriel(consBeanList);


        // The arrow icons are cleared because these rows are display-only on this screen.
        bindingView.repairInfo.ivArrow.setImageDrawable(null);
        bindingView.repairInfo.ivArrow2.setImageDrawable(null);


        //问题描述
        bindingView.tvContent.setText(data.getContent());

        // The location row is hidden when there is no address title; otherwise the title fills it.
        if (TextUtils.isEmpty(data.getRepair().getAddressTitle())) {
            bindingView.repairInfo.llAdd.setVisibility(View.GONE);

        } else {
            bindingView.repairInfo.tvLocation.setText(data.getRepair().getAddressTitle());

        }


        // The repair row is hidden only when both matter and type are empty; otherwise each empty
        // text is hidden on its own.
        if (TextUtils.isEmpty(data.getRepair().getOrderTypeMatter()) && TextUtils.isEmpty(data.getRepair().getOrderType())) {
            bindingView.repairInfo.llRepair.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.getRepair().getOrderTypeMatter())) {
                bindingView.repairInfo.tvMatter.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvMatter.setText(data.getRepair().getOrderTypeMatter());
            }
            if (TextUtils.isEmpty(data.getRepair().getOrderType())) {
                bindingView.repairInfo.tvType.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvType.setText(data.getRepair().getOrderType());
            }
        }

        if (fromAllOrder == 100) {
            bindingView.btEvaluate.setVisibility(View.GONE);
        }

        // orderMode is a string parsed as an integer. For mode 6 the saved comment is shown and
        // locked. Its score string is parsed twice, as a float for the stars and as an integer for
        // the status text, so "4" gives 4.0 stars and status 4.
        if (Integer.valueOf(data.getOrderMode()) == 6) {
            setTitle("完成评价详情");
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(data.getComment().getScore()));
            bindingView.taskEvaluate.score.setIsIndicator(true);//不可点击
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(data.getComment().getScore())));
            // An empty saved comment is shown as a single space.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(data.getComment().getContent()) ? " " : data.getComment().getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.btEvaluate.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);

        } else {
            // The rating is truncated to whole stars and written back. For example, a drag to 3.5
            // stores 3 in score and redraws the bar at 3, and the status text follows.
            bindingView.taskEvaluate.score.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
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
                    // Shows the current length over 20, so seven characters read "7/20"; the
                    // listener itself does not enforce the limit.
                    bindingView.taskEvaluate.tvSize.setText(bindingView.taskEvaluate.etTaskDetail.length() + "/20");
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        // A submit first needs a network connection, otherwise it toasts and stops. It then hides
        // the keyboard so the rating section is not covered while the request runs.
        bindingView.btEvaluate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairEvaluatedActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                ValidUtil.hideKeyBoard(RepairEvaluatedActivity.this, bindingView.taskEvaluate.etTaskDetail);
                evaluate();
            }
        });

        //语音
        initAudio(data.getVoices());
        //视频照片
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            // The media block is hidden only when both the video and image strings are blank after
            // trimming. Otherwise each init method handles its own empty value.
            bindingView.llMedia.setVisibility(View.GONE);
        } else {
            String videoUrl = data.getVideos().trim();
            initVideo(videoUrl);
            //多张图片
            initPictures(data.getImages().trim());
        }
    }


    /**
     * Copies each ConsBean's title, money and total into a SpecialCleaningDetailOtherBean
     * ItemsBean, the type the consumables adapter lists. A null or empty list hides the section,
     * though the adapter is still attached.
     */
    private void setMateriel(List<OrderDetailBean.DataBean.TodoListBean.ConsBean> consBeanList) {
        listDetailAdapter = new ConsumablesListDetailTextAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingView.recyclerViewCon.setLayoutManager(layoutManager);
        bindingView.recyclerViewCon.setAdapter(listDetailAdapter);

        if (consBeanList == null || consBeanList.size() == 0) {
            bindingView.llConsumables.setVisibility(View.GONE);
        } else {
            List<SpecialCleaningDetailOtherBean.DataBean.ItemsBean> itemsBeans = new ArrayList<>();
            for (int i = 0; i < consBeanList.size(); i++) {
                SpecialCleaningDetailOtherBean.DataBean.ItemsBean itemsBean = new SpecialCleaningDetailOtherBean.DataBean.ItemsBean();
                itemsBean.setTitle(consBeanList.get(i).getTitle());
                itemsBean.setMoney(consBeanList.get(i).getMoney());
                itemsBean.setTotal(consBeanList.get(i).getTotal());

                itemsBeans.add(itemsBean);
            }
            listDetailAdapter.addAll(itemsBeans);
            listDetailAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 图片
     */
    private void initPictures(String thumbnail) {
        if (TextUtils.isEmpty(thumbnail)) {
            bindingView.ivPicker.setVisibility(View.GONE);

        } else {
            // The images string is split on commas, so "a.jpg,b.jpg" adds two IVBeans. The
            // picker's maximum is set to 2, and that URL list is what the viewer receives.
            List<String> strings = Arrays.asList(thumbnail.split(","));
            List<String> picUrl = new ArrayList<>(strings);
            for (int i = 0; i < strings.size(); i++) {
                IVBean ivBean = new IVBean(strings.get(i));
                bindingView.ivPicker.addData(ivBean);
            }
            // Deleting is switched off and the maximum equals the image count, since the picker
            // only displays here.
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(strings.size());//设置图片最大数
            bindingView.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int pos, int ivId) {
                    // Opens the full-screen viewer with the tapped image's id and the complete URL
                    // list.
                    PhotoImageActivity.start(RepairEvaluatedActivity.this, ivId, picUrl);
                }

                @Override
                public void addOnclickListener(int addNum) {
                }

                @Override
                public void delOnclickListener(int delNum, int ivId) {
                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * 视频
     */
    private void initVideo(String videoUrl) {
        // The video frame is shown at once, while the thumbnail is fetched on a background thread
        // to keep network work off the UI thread. If no bitmap comes back, the frame stays without
        // an image or a click handler.
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (null != netVideoBitmap) {
                    // View changes must happen on the UI thread, so the bitmap and the click
                    // handler that opens VideoActivity are applied here.
                    runOnUiThread(() -> {
                        bindingView.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(RepairEvaluatedActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * 语音
     */
    private void initAudio(String audioUrl) {
        // Empty input hides the player row. A value holding a comma returns before any player is
        // created, so mediaPlayer stays null.
        if (TextUtils.isEmpty(audioUrl)) {
            bindingView.llPlayer.setVisibility(View.GONE);
        } else {
            if (audioUrl.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The row only becomes visible once preparation finishes and the duration is known.
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                bindingView.llPlayer.setVisibility(View.VISIBLE);
                int duration = mediaPlayer.getDuration();
                // Durations of 10 seconds or more show whole seconds, so 12345 ms shows "12″".
                // Shorter ones show one decimal, so 4321 ms shows "4.3″".
                if (duration >= (10 * 1000)) {
                    bindingView.tvPlayer.setText((duration / 1000) + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    double seconds = duration / 1000.0;
                    bindingView.tvPlayer.setText(df.format(seconds) + "″");
                }
            });
            // prepareAsync returns at once and the prepared listener above fires later. If
            // setDataSource throws, the error is logged and that listener never runs.
            try {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }

            // When playback ends, the play icon is restored and the row is enabled again.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                bindingView.llPlayer.setEnabled(true);
                bindingView.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback only starts when the row is visible, meaning the player was
                    // prepared, and nothing is playing; tapping during playback does nothing.
                    if (bindingView.llPlayer.getVisibility() == View.VISIBLE) {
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
     * Asks for the CALL_PHONE permission at runtime. Only when it is granted does the call
     * confirmation dialog open; a refusal just shows a toast.
     */
    private void getPermission(final String phone) {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> showDialogPhone(phone))
                //拒绝后
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(final String phone) {

        // Confirming starts an ACTION_CALL intent for the tel: URI built from the number, and
        // cancelling only closes the dialog.
        new MyAlertDialog(RepairEvaluatedActivity.this).builder().setTitle("确认要拨打电话吗？").setMsg(phone)
                .setPositiveButton("确认", v -> {
                    startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone)));
                }).setNegativeButton("取消", v -> {
        }).show();
    }

    /**
     * Sends the current score, the order's work type, the comment text (a single space when empty)
     * and the order id as fromId.
     */
    private void evaluate() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/comment/add")
                .tag(this)
                .params("score", score)//评分星级
                .params("type", orderDetailBean.getData().getWorkTypeMode())//待办类型 1报修 2保洁 3物流 4预警
                .params("content", TextUtils.isEmpty(bindingView.taskEvaluate.etTaskDetail.getText()) ? " " : bindingView.taskEvaluate.etTaskDetail.getText().toString())//评价内容
                .params("fromId", orderDetailBean.getData().getId())//订单id
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        // On success, a RefreshBean is posted on the default EventBus so that
                        // subscribers can reload, then a toast is shown and the screen finishes.
                        RepairEvaluatedActivity.this.runOnUiThread(() -> {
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
        // A playing player is stopped before release; release runs whether or not it was playing.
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
        // Playback is paused when the screen leaves the foreground, and nothing here resumes it
        // afterwards.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

}
