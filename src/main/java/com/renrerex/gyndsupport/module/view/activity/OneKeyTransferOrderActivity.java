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

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyTransferOrderBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.IdTitleBean;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskWorkDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogButton;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The view references come from bindingView, which is inherited from BaseActivity and typed by the
 * generated binding for this layout.
 */
public class OneKeyTransferOrderActivity extends BaseActivity<ActivityOneKeyTransferOrderBinding> {
    /**
     * Kept in a field because cancelTaskOrder and cancelTaskWork read the typed reason from this
     * dialog after its confirm button is pressed.
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Only set when a single audio URL is present; onPause and onDestroy check it for null because
     * many entries have no audio.
     */
    private MediaPlayer mediaPlayer;
    private MediaPlayer mediaPlayer2;
    private DispatchListBean.DataBean dataBean;
    /**
     * Filled by whichever detail request ran; stays null until that request succeeds, which
     * saveTask checks before sending.
     */
    private OrderDetailBean orderDetailBean;
    private TaskWorkDetailBean taskWorkDetailBean;
    /**
     * Holds the latest transfer-type response so areaDialogButton can decide which type buttons to
     * reveal.
     */
    private IdTitleBean transferTypeBean;
    /**
     * The three media strings are stored trimmed, so a value of only spaces counts as empty in the
     * later isEmpty checks.
     */
    private String voice;
    private String video;
    /**
     * Comma-separated image URLs, split apart in initPictures.
     */
    private String images;
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    private String toUserIdArray = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_transfer_order);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        setTitle("订单详情");
        onClick();
        getData();
    }

    private void getData() {
        if (dataBean.getTodoId() == 0) {
            getOrderData();
        } else {
            getTodoData();
        }
    }

    private void getOrderData() {
        showProgressCancelable("正在加载...");
        // Posts the order id and parses the body as OrderDetailBean; a code other than 0 means the
        // server refused, and its message is shown as a toast instead of rendering.
        HttpUtil.getInstance().doPost("http://app.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", dataBean.getId())
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                } else {
                    setOrderData(orderDetailBean.getData());
                }
            }

            // onFinish also closes the progress indicator, so it is dismissed even when the
            // request fails and onSuccess never runs.
            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    private void getTodoData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://app.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                } else {
                    setTodoData(orderDetailBean.getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * Expects voices, videos and images to be non-null strings, since trim() is called on each
     * before anything is shown.
     */
    private void setOrderData(OrderDetailBean.DataBean data) {
        voice = data.getVoices().trim();
        video = data.getVideos().trim();
        images = data.getImages().trim();
        // workTypeMode 1, 2, 0 and 3 each get their own title; any other value, including 4, falls
        // to the last title.
        if (data.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 0) {
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        // The contact block is hidden only when name, phone and address are all empty; if any one
        // is present it shows, and the empty ones are blanked below.
        if (TextUtils.isEmpty(data.getName()) && TextUtils.isEmpty(data.getPhone()) && TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getName())) {
            bindingView.taskLxr.etName.setText(data.getName());
        } else {
            bindingView.taskLxr.etName.setText("");
        }
        if (!TextUtils.isEmpty(data.getPhone())) {
            bindingView.taskLxr.etPhone.setText(data.getPhone());
        } else {
            bindingView.taskLxr.etPhone.setText("");
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.address.setText(data.getAddress());
        } else {
            bindingView.taskLxr.address.setText("");
        }
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());
        // orderMode 1 to 5 map to their own status labels; every other value, such as 0 or 6,
        // shows the last label.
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

        // 音频
        initAudio(voice);
        // When either images or video is non-empty both init methods are called, and each one
        // skips its own work if its string is empty.
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            // 视频
            initVideo(video);
            // 图片
            initPictures(images);
        }

    }

    private void setTodoData(OrderDetailBean.DataBean dataBean) {
        List<OrderDetailBean.DataBean.TodoListBean> todoListBeans = dataBean.getTodoList();
        voice = dataBean.getVoices().trim();
        video = dataBean.getVideos().trim();
        images = dataBean.getImages().trim();
        if (dataBean.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (dataBean.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (dataBean.getWorkTypeMode() == 0) {
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        } else if (dataBean.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvStatus.setText(todoListBeans.get(0).getTodoModeText());
        bindingView.taskInfo.tvTime.setText(dataBean.getCreateTime());
        bindingView.taskInfo.tvExecutor.setText(dataBean.getRealName());
        bindingView.taskInfo.tvDepartment.setText(dataBean.getDep());
        bindingView.taskInfo.tvMobile.setText(dataBean.getMobile());
        bindingView.taskContent.tvContent.setText(dataBean.getContent());
        // 音频
        initAudio(voice);
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            // 视频
            initVideo(video);
            // 图片
            initPictures(images);
        }

        if (TextUtils.isEmpty(dataBean.getName()) && TextUtils.isEmpty(dataBean.getPhone()) && TextUtils.isEmpty(dataBean.getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(dataBean.getName())) {
            bindingView.taskLxr.etName.setText(dataBean.getName());
        } else {
            bindingView.taskLxr.etName.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getPhone())) {
            bindingView.taskLxr.etPhone.setText(dataBean.getPhone());
        } else {
            bindingView.taskLxr.etPhone.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getAddress())) {
            bindingView.taskLxr.address.setText(dataBean.getAddress());
        } else {
            bindingView.taskLxr.address.setText("");
        }
    }

    /**
     * Example: "a.jpg,b.jpg" splits into two entries, each added to the picker as an IVBean;
     * tapping the second opens PhotoImageActivity at position 1 with both URLs.
     */
    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)) {
            String[] split = images.split(",");
            List picUrl = Arrays.asList(split);
            // A separate ArrayList copy of the split array is what the click listener hands to the
            // photo viewer.
            List<String> picList = new ArrayList<>(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(picList.get(i)));
            }
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int scrollX, int position) {
                    PhotoImageActivity.start(OneKeyTransferOrderActivity.this, position, picList);
                }

                // The delete and add callbacks are left empty, so the picker only supports viewing
                // here.
                @Override
                public void delOnclickListener(int scrollX, int position) {

                }

                @Override
                public void addOnclickListener(int scrollX) {

                }
            });
            // Called once after all entries are added so the picker displays them together.
            bindingView.taskContent.ivPicker.show();
        }
    }

    private void initVideo(String video) {
        if (!TextUtils.isEmpty(video)) {
            // The frame is shown at once; the thumbnail and its click handler only appear later if
            // the frame can be fetched.
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            // Fetching a frame from a remote video is slow network work, so it runs on a new
            // thread and only the view updates are posted back with runOnUiThread.
            new Thread(() -> {
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(video);
                // When no frame could be fetched nothing is posted, so the thumbnail stays empty
                // and tapping it does nothing.
                if (netVideoBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent videoIntent = new Intent(OneKeyTransferOrderActivity.this, VideoActivity.class);
                                videoIntent.putExtra("videoUrl", video);
                                startActivity(videoIntent);
                            }
                        });
                    });
                }
            }).start();

        }
    }

    /**
     * Only a single URL is handled: a value containing a comma sets up no player at all, and
     * mediaPlayer stays null.
     */
    private void initAudio(String audio) {
        if (!TextUtils.isEmpty(audio)) {
            if (!audio.contains(",")) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                    // The player row becomes visible only once preparation succeeds, so a URL that
                    // fails to load leaves the row hidden.
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    int duration = mediaPlayer.getDuration();
                    // Clips of 10 seconds or more show whole seconds, shorter ones one decimal.
                    // Example: 12345 ms shows 12″; 4567 ms gives 4.567 and shows 4.6″.
                    if (duration >= 10 * 1000) {
                        bindingView.taskContent.tvPlayer.setText((duration / 1000) + "″");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        bindingView.taskContent.tvPlayer.setText(decimalFormat.format(duration / 1000.0) + "″");
                    }
                });
                try {
                    mediaPlayer.setDataSource(audio);
                    // prepareAsync returns at once; the prepared listener above fills in the
                    // duration once loading finishes.
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    Log.d(getTag(), "音频加载失败！错误url： " + audio);
                    e.printStackTrace();
                }
                // When playback ends the icon goes back to the play image, ready for another tap.
                mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                    bindingView.taskContent.llPlayer.setEnabled(true);
                    bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
                });
                bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The visibility check stops taps before the player is prepared, since the
                        // row is only shown from the prepared listener.
                        if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                            // Taps during playback are ignored, so there is no stop on tap; a clip
                            // paused in onPause resumes from its position on the next tap.
                            if (!mediaPlayer.isPlaying()) {
                                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                                mediaPlayer.start();
                            }
                        }
                    }
                });

            }
        }
    }

    private void onClick() {
        // The two transfer buttons both fetch the allowed types but lead to different pickers:
        // this one to addTask, which always opens a follow-up screen, and zd to addTask2, which
        // can send the transfer at once.
        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getTransferType();
            }
        });

        bindingView.zd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getTransferType2();
            }
        });

        // 取消订单
        bindingView.btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network check happens before the cancel dialog opens, and is done again when
                // the dialog is confirmed.
                if (!ValidUtil.isNetworkReady(OneKeyTransferOrderActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                } else {
                    cancelTask();
                }
            }
        });

        bindingView.btnCancel.setText(dataBean.getTodoId() == 0 ? "取消订单" : "取消工单");


        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the number from the view, so it dials whatever setOrderData or setTodoData
                // last displayed; an empty number does nothing.
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });


    }



    /**
     * Each choice forwards dataBean to a transfer screen and finishes this one. Repair and
     * transport have their own screens; cleaning, one-key call and hazard warning share
     * TransferOrderOtherActivity, told apart by the workTypeMode extra 2, 0 or 4, which match the
     * type ids used in areaDialogButton.
     */
    private void addTask() {
        areaDialogButton(new AreaDialogButton.DialogButtonListener() {
            @Override
            public void onRepairClick(View v) {
                Intent intent = new Intent(OneKeyTransferOrderActivity.this, TransferOrderRepairActivity.class);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
                finish();

            }

            @Override
            public void onTransportClick(View v) {
                Intent intent = new Intent(OneKeyTransferOrderActivity.this, TransferOrderTransportActivity.class);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
                finish();

            }

            @Override
            public void onCleaningClick(View v) {
                Intent intent = new Intent(OneKeyTransferOrderActivity.this, TransferOrderOtherActivity.class);
                intent.putExtra("dataBean", dataBean);
                intent.putExtra("workTypeMode", 2);
                startActivity(intent);
                finish();

            }

            @Override
            public void onOneKeyClick(View v) {
                Intent intent = new Intent(OneKeyTransferOrderActivity.this, TransferOrderOtherActivity.class);
                intent.putExtra("dataBean", dataBean);
                intent.putExtra("workTypeMode", 0);
                startActivity(intent);
                finish();
            }

            @Override
            public void onEarlyClick(View v) {

                Intent intent = new Intent(OneKeyTransferOrderActivity.this, TransferOrderOtherActivity.class);
                intent.putExtra("dataBean", dataBean);
                intent.putExtra("workTypeMode", 4);
                startActivity(intent);
                finish();
            }
        }, "选择转单类型");
    }

    /**
     * Repair and transport still open their own follow-up screens, but the other three types skip
     * any further screen and send the transfer straight away through saveTask with type 2, 0 or 4.
     */
    private void addTask2() {
        areaDialogButton(new AreaDialogButton.DialogButtonListener() {
            @Override
            public void onRepairClick(View v) {
                Intent intent = new Intent(OneKeyTransferOrderActivity.this, TransferOrder2RepairActivity.class);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
                finish();

            }

            @Override
            public void onTransportClick(View v) {
                Intent intent = new Intent(OneKeyTransferOrderActivity.this, TransferOrder2TransportActivity.class);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
                finish();

            }

            @Override
            public void onCleaningClick(View v) {
                saveTask(2);
            }

            @Override
            public void onOneKeyClick(View v) {
                saveTask(0);
            }

            @Override
            public void onEarlyClick(View v) {
                saveTask(4);
            }
        }, "选择转单类型");
    }

    /**
     * This reads the id from orderDetailBean and sends nothing while the detail has not loaded. On
     * success RefreshBean is posted so subscribed lists reload before this screen finishes.
     */
    private void saveTask(int workType) {
        if (orderDetailBean == null || orderDetailBean.getData() == null) {
            CommonUtils.showToast("订单信息未加载");
            return;
        }
        showProgressCancelable("正在派发");
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Orders/zdSend")
                .tag(this)
                .params("id", orderDetailBean.getData().getId()).params("workTypeMode", workType)
        .execute(new StrCallback(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean basebean = new Gson().fromJson(response.body(), BaseBean.class);
                if (basebean.getCode() != 0) {
                    CommonUtils.showToast(basebean.getMessage());
                } else {
                    CommonUtils.showToast("派发成功");
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                }
            }

        });
    }
    /**
     * The dialog is shown first. Then a button is revealed for each type id in transferTypeBean: 1 repair,
     * 2 cleaning, 3 transport, 4 hazard warning, 0 one-key call. Other ids are ignored. If the
     * activity is finishing, show() is skipped, but the dialog is still built and returned.
     */
    private AreaDialogButton areaDialogButton(AreaDialogButton.DialogButtonListener dialogButtonListener, String msg) {
        AreaDialogButton dialog = new AreaDialogButton(this, R.style.transparentFrameWindowStyle,
                dialogButtonListener, msg);
        if (!isFinishing()) {
            dialog.show();
        }
        // transferTypeBean has to be set before this runs; it is only reached through addTask or
        // addTask2, which getTransferType and getTransferType2 call after a successful response.
        for (int i = 0; i < transferTypeBean.getData().size(); i++) {
            if (transferTypeBean.getData().get(i).getId() == 1) {
                //报修
                dialog.showRepair();
            } else if (transferTypeBean.getData().get(i).getId() == 2) {
                //保洁
                dialog.showCleaning();
            } else if (transferTypeBean.getData().get(i).getId() == 3) {
                //运送
                dialog.showTransport();
            } else if (transferTypeBean.getData().get(i).getId() == 4) {
                //隐患预警
                dialog.showEarly();
            } else if (transferTypeBean.getData().get(i).getId() == 0) {
                //一键呼叫
                dialog.showOneKey();
            }
        }
        return dialog;
    }

    private void getTransferType() {
        // No progress indicator is shown for this request, and a failed request brings up no
        // picker.
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Orders/orderTransferType")
                .tag(this)
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // The response is stored in the field because areaDialogButton reads the allowed
                // types from transferTypeBean, not from a parameter.
                transferTypeBean = new Gson().fromJson(response.body(), IdTitleBean.class);
                if (transferTypeBean.getCode() != 0) {
                    CommonUtils.showToast(transferTypeBean.getMessage());
                } else {
                    addTask();
                }
            }
        });
    }

    /**
     * Same request as getTransferType; only the picker it opens on success differs.
     */
    private void getTransferType2() {
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Orders/orderTransferType")
                .tag(this)
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                transferTypeBean = new Gson().fromJson(response.body(), IdTitleBean.class);
                if (transferTypeBean.getCode() != 0) {
                    CommonUtils.showToast(transferTypeBean.getMessage());
                } else {
                    addTask2();
                }
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？")
                .setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(OneKeyTransferOrderActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                } else {
                    // The reason is trimmed before the empty check, so one made only of spaces is
                    // refused with a toast and nothing is sent.
                    if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                        CommonUtils.showToast("请填写取消原因");
                    } else {
                        if (dataBean.getTodoId() == 0) {
                            cancelTaskOrder();
                        } else {
                            cancelTaskWork();
                        }
                    }
                }

            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        myAlertInputDialog.show();
    }

    /**
     * 取消订单
     */
    private void cancelTaskOrder() {
        showProgressCancelable("正在取消...");
        HttpUtil.getInstance().doPost("http://app.example/api/v1/orders/updateOrderModeByDispatch")
                .tag(this)
                .params("orderId", dataBean.getId())
        .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                } else {
                    CommonUtils.showToast("取消成功");
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * 取消工单
     */
    private void cancelTaskWork() {
        showProgressCancelable("正在取消...");
        HttpUtil.getInstance().doPost("http://app.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
        .params("todoMode", 6)
        .params("nodoReason", myAlertInputDialog.getContentEditText().getText().toString().trim())
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                } else {
                    CommonUtils.showToast("取消成功");
                    // Posting RefreshBean before finish lets subscribed screens reload the list
                    // this entry came from.
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * 获取拨打电话权限
     *
     * @param serPhone
     */
    private void getPermission(String serPhone) {
        // ACTION_CALL dials without user confirmation in the dialer and needs the CALL_PHONE
        // runtime permission, so the permission is asked for first and the confirm dialog only
        // opens once it is granted.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> {
                    showDialogPhone(serPhone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();
    }

    private void showDialogPhone(String serPhone) {
        MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(serPhone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The number is passed to the tel: URI as displayed, so any spaces or
                        // symbols in it go through unchanged.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + serPhone));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                });
        myAlertDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in onCreate, so EventBus keeps no
        // reference to this finished activity.
        EventBus.getDefault().unregister(this);
        // mediaPlayer can be null when there was no audio or when the value held several URLs;
        // otherwise it is stopped if playing and then released.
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
        // Pausing keeps the position, so the play row's click handler can resume from there once
        // the screen is back.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
