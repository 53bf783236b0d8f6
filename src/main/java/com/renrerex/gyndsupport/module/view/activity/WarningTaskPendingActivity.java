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

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarningTaskPendingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields are shared by the detail callbacks, the click listeners, the picker result handler and
 * the EventBus subscriber, so any of them may overwrite the selection the others built.
 */
public class WarningTaskPendingActivity extends BaseActivity<ActivityWarningTaskPendingBinding> {

    /**
     * Assigned from each detail response before its code is checked, so an error response still
     * leaves a non-null bean; the executor click handler returns early only while it or its data
     * is null.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * The first three are read from SPUtils in onCreate and default to -1 when absent. userType
     * holds the value of the last matching MessageSelectEvent and stays 0 until one arrives;
     * saveTask sends it.
     */
    private int twoDispatchOff, isTwoDispatch, orgSendOrder4, userType;
    /**
     * Executor candidates with their check flags. They go to the picker screens as "checkItem" and
     * are replaced wholesale by every list-style selection result.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    /**
     * Selected executor ids, each followed by a comma, e.g. ids 12 and 7 give "12,7,". The
     * dispatch requests drop the last character and send "12,7". An empty value means nobody is
     * chosen and blocks dispatch.
     */
    private String toUserIdArray = "";
    private MediaPlayer mediaPlayer, mediaPlayer2;
    /**
     * Trimmed copies of the detail's media strings. images may hold several comma-separated URLs.
     */
    private String images, voice, video;
    private DispatchListBean.DataBean dataBean;
    /**
     * Kept in a field so the confirm handler and both cancel requests can read the reason typed
     * into it.
     */
    private MyAlertInputDialog myAlertInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_task_pending);
        // Needed for onLinear to receive MessageSelectEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        setTitle("任务分配");
        // Listeners read the flags below only when clicked, so reading SPUtils after wiring them
        // is fine.
        onClick();
        getData();
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        orgSendOrder4 = SPUtils.getInt("orgSendOrder4", -1);
    }

    /**
     * 获取数据
     */
    private void getData() {
        if (dataBean.getTodoId() == 0) {
            getOrderData();
        } else {
            getTodoData();
        }
    }

    private void getOrderData() {
        // The cancelable progress is closed both in onSuccess and in onFinish, so it also goes
        // away when the request fails and onSuccess never runs.
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://support.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", dataBean.getId());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                Gson gson = new Gson();
                // The body is parsed before the code check. A body Gson cannot map to
                // OrderDetailBean would throw here.
                orderDetailBean = gson.fromJson(response.body(), OrderDetailBean.class);
                // Any nonzero code shows the server's message and leaves every view unfilled.
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                    return;
                }
                setOrderData(orderDetailBean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Repeats the close from onSuccess so that error paths also dismiss the progress.
                closeProgress();
            }
        });
    }

    private void getTodoData() {
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://support.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", dataBean.getTodoId());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                Gson gson = new Gson();
                orderDetailBean = gson.fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                    return;
                }
                setTodoData(orderDetailBean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    private void setOrderData(OrderDetailBean.DataBean data) {
        // trim() is called directly on the three media strings, so the detail must supply them
        // non-null.
        voice = data.getVoices().trim();
        video = data.getVideos().trim();
        images = data.getImages().trim();

        // An empty schedule content hides the whole dispatch-feedback block instead of showing an
        // empty line.
        if (data.getSchedulContent().equals("")) {
            bindingView.taskDdContent.llDdFy.setVisibility(View.GONE);
        } else {
            bindingView.taskDdContent.tvDdFyContent.setText(data.getSchedulContent());
        }

        // Maps workTypeMode to a title: 1 repair, 2 cleaning, 0 one-key call, 3 transport. Any
        // other value, e.g. 4 or -1, falls to the hazard-warning title.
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

        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());

        // orderMode 1 to 5 map to pending, revoked, cancelled, dispatched and completed; every
        // other value, 0 included, shows "evaluated".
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

        // Audio is set up regardless of the media block. The block is hidden only when both images
        // and video are empty, e.g. voice "a.mp3" with no images or video still gets its player
        // row.
        initAudio(voice);
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(video);
            initPictures(images);
        }
    }

    private void setTodoData(OrderDetailBean.DataBean data) {
        List<OrderDetailBean.DataBean.TodoListBean> todoListBeans = data.getTodoList();

        voice = data.getVoices().trim();
        video = data.getVideos().trim();
        images = data.getImages().trim();

        // The rejection voice goes to the second player and the reason section, separate from the
        // order's own voice.
        if (todoListBeans.size() > 0) {
            initAudio2(todoListBeans.get(0).getRejectVoice());
        }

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

        if (todoListBeans.size() > 0) {
            bindingView.taskInfo.tvStatus.setText(todoListBeans.get(0).getTodoModeText());
        }
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskContent.tvContent.setText(data.getContent());

        bindingView.taskReason.llReason.setVisibility(View.VISIBLE);
        // Checks size before get(0), so an empty list goes to the else branch instead of reading a
        // missing entry.
        if (todoListBeans.size() > 0 && !todoListBeans.get(0).getNodoReason().equals("")) {
            bindingView.taskReason.tvTitle.setText("驳回原因");
            bindingView.taskReason.tvReason.setText(todoListBeans.get(0).getNodoReason());
        } else {
            bindingView.taskReason.tvReason.setVisibility(View.GONE);
        }

        // Media handling matches setOrderData.
        initAudio(voice);
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(video);
            initPictures(images);
        }
    }

    /**
     * Splits the comma list into picture items, e.g. "a.jpg,b.jpg" gives two items. A tap opens
     * PhotoImageActivity with the whole URL list and the tapped position. Empty input adds nothing
     * and leaves the picker unshown.
     */
    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)) {
            String[] imgUrls = images.split(",");
            List<String> picUrl = Arrays.asList(imgUrls);
            // A resizable ArrayList copy of the fixed-size Arrays.asList view; the tap listener
            // captures this copy.
            List<String> picUrlList = new ArrayList<>(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int nowPosition, int position) {
                    PhotoImageActivity.start(WarningTaskPendingActivity.this, position, picUrlList);
                }

                // Add and delete callbacks do nothing, so the picker only displays and opens
                // pictures.
                @Override
                public void addOnclickListener(int nowPosition) {

                }

                @Override
                public void delOnclickListener(int nowPosition, int position) {

                }
            });
            // Called after all items are added so the picker renders the full list.
            bindingView.taskContent.ivPicker.show();
        }
    }

    private void initVideo(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            // The video frame becomes visible before the thumbnail loads. If the fetch returns
            // null, the frame stays visible without an image or a click handler.
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            // 在后台线程获取视频缩略图
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        // The tap that opens VideoActivity with the URL is attached only once a
                        // thumbnail exists.
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(WarningTaskPendingActivity.this, VideoActivity.class);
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
     * Sets up the rejection-voice row in the reason section; its structure matches initAudio.
     */
    private void initAudio2(final String audioUrl) {
        if (!TextUtils.isEmpty(audioUrl)) {
            // A value with a comma is taken as several clips and skipped: no player is created and
            // the row stays hidden.
            if (audioUrl.contains(",")) {
                return;
            }
            // A fresh player per call; onPause and onDestroy check it for null because this line
            // is skipped for empty or comma-containing URLs.
            mediaPlayer2 = new MediaPlayer();
            // The row appears only once preparation finishes. Clips of 10 s or more show whole
            // seconds, e.g. 23500 ms gives 23″. Shorter clips show one decimal, e.g. 4200 ms gives
            // 4.2″.
            mediaPlayer2.setOnPreparedListener(player -> {
                bindingView.taskReason.llPlayer.setVisibility(View.VISIBLE);
                int dur = player.getDuration();
                if (dur >= 10 * 1000) {
                    bindingView.taskReason.tvPlayer.setText(dur / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskReason.tvPlayer.setText(df.format(dur / 1000.0) + "″");
                }

            });
            // If setDataSource throws, the error is only logged. The prepared listener never
            // fires, so the row stays hidden and taps do nothing.
            try {
                mediaPlayer2.setDataSource(audioUrl);
                // prepareAsync returns at once; the duration label is filled later by the prepared
                // listener.
                mediaPlayer2.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }
            // When playback ends, the icon returns to the play image so the next tap can start it
            // again.
            mediaPlayer2.setOnCompletionListener(player -> {
                bindingView.taskReason.llPlayer.setEnabled(true);
                bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            //播放音频
            bindingView.taskReason.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The visibility check ignores taps before preparation has revealed the row.
                    if (bindingView.taskReason.llPlayer.getVisibility() == View.VISIBLE) {
                        // A tap while playing changes nothing; there is no pause on tap. After
                        // completion or a pause from onPause, start() plays again.
                        if (!mediaPlayer2.isPlaying()) {
                            bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer2.start();
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow as initAudio2, but for the order's own voice in the content section, using
     * mediaPlayer.
     */
    private void initAudio(final String audioUrl) {
        if (!TextUtils.isEmpty(audioUrl)) {
            if (audioUrl.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(player -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int dur = player.getDuration();
                if (dur >= 10 * 1000) {
                    bindingView.taskContent.tvPlayer.setText(dur / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format(dur / 1000.0) + "″");
                }

            });
            try {
                mediaPlayer.setDataSource(audioUrl);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + audioUrl);
                e.printStackTrace();
            }
            mediaPlayer.setOnCompletionListener(player -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            //播放音频
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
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
     * Wires four handlers: executor selection, dispatch, cancel and phone call. It also labels the
     * cancel button for the current mode.
     */
    private void onClick() {
        //选择执行人
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Every network-bound action first checks connectivity and only shows a toast when
                // offline.
                if (!ValidUtil.isNetworkReady(WarningTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (orderDetailBean == null || orderDetailBean.getData() == null
                        || (dataBean.getTodoId() != 0 && orderDetailBean.getData().getTodoList().size() == 0)) {
                    return;
                }
                if (dataBean.getTodoId() == 0) {
                    if (twoDispatchOff == 1) {
                        if (isTwoDispatch == 2) {
                            if (orgSendOrder4 == 1) {
                                Intent intent = new Intent(WarningTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                                // Hands over the current candidates with their check flags.
                                intent.putExtra("checkItem", (Serializable) itemList);
                                if (dataBean.getTodoId() == 0) {
                                    intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                                } else {
                                    intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                                }
                                // onActivityResult branches on the result code, not on this
                                // request code.
                                startActivityForResult(intent, 3000);
                            } else {
                                Intent intent = new Intent(WarningTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                if (dataBean.getTodoId() == 0) {
                                    intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                                } else {
                                    intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                    intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                                }
                                startActivityForResult(intent, 200);
                            }
                        } else {
                            Intent intent = new Intent(WarningTaskPendingActivity.this, NewExecutivePersonnelActivity.class);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            } else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            }
                            // Started without a request code, so onActivityResult never receives
                            // anything from this screen.
                            startActivity(intent);
                        }
                    } else {
                        if (orgSendOrder4 == 1) {
                            Intent intent = new Intent(WarningTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            } else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            }
                            startActivityForResult(intent, 3000);
                        } else {
                            Intent intent = new Intent(WarningTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            } else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            }
                            startActivityForResult(intent, 200);
                        }
                    }
                } else {
                    if (orgSendOrder4 == 1) {
                        Intent intent = new Intent(WarningTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                        } else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                        }
                        startActivityForResult(intent, 3000);
                    } else {
                        Intent intent = new Intent(WarningTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                        } else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                        }
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });
        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(WarningTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // This check is what lets the dispatch requests cut the trailing comma without
                // meeting an empty string.
                if (TextUtils.isEmpty(toUserIdArray)) {
                    CommonUtils.showToast("请选择执行人员");
                } else {
                    if (dataBean.getTodoId() == 0) {
                        saveTask();
                    } else {
                        saveToDoTask();
                    }
                }
            }
        });
        // Opens the reason dialog; the request itself is sent only from the dialog's confirm
        // button.
        bindingView.btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(WarningTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                cancelTask();
            }
        });
        bindingView.btnCancel.setText(dataBean.getTodoId() == 0 ? "取消订单" : "取消工单");

        //打电话
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the number back from the view, so it is empty until a detail response
                // fills the mobile field.
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });
    }

    private void saveTask() {
        showProgressCancelable("正在派发");
        // Dismisses the soft keyboard through the remark field before the progress dialog covers
        // the screen.
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://support.example/api/v1/Orders/send")
                .tag(this)
                .params("id", orderDetailBean.getData().getId())
                .params("userType", userType)
                .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                // Only code 0 gets here: a RefreshBean goes out to EventBus subscribers before the
                // screen closes.
                CommonUtils.showToast("派发成功");
                EventBus.getDefault().post(new RefreshBean());
                finish();
            }
        });
    }

    private void saveToDoTask() {
        showProgressCancelable("正在派发");
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://support.example/api/v1/todo/createNtbo")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("toUserIdArray", "" + toUserIdArray.substring(0, toUserIdArray.length() - 1));
        request.execute(new StrCallback(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("派发成功");
                EventBus.getDefault().post(new RefreshBean());
                finish();
            }
        });
    }

    /**
     * Builds the cancel dialog with title and hint for the mode. Confirm requires a network and a
     * non-blank reason, then calls the matching cancel request; the negative button has an empty
     * handler.
     */
    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？");
        myAlertInputDialog.setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(WarningTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // trim() means a reason of only spaces is rejected, like an empty one.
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
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        myAlertInputDialog.show();
    }

    /**
     * Cancels an order by its id with the typed reason; success refreshes listeners and closes the
     * screen.
     */
    private void cancelTaskOrder() {
        showProgressCancelable("正在取消...");
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://support.example/api/v1/orders/updateOrderModeByDispatch")
                .tag(this)
                .params("orderId", dataBean.getId())
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("取消成功");
                EventBus.getDefault().post(new RefreshBean());
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    private void cancelTaskWork() {
        showProgressCancelable("正在取消...");
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://support.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoMode", 6)
                .params("nodoReason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("取消成功");
                EventBus.getDefault().post(new RefreshBean());
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * 打电话
     */
    private void getPermission(String phone) {
        // Asks for CALL_PHONE at runtime. A grant opens the confirm dialog and a denial only shows
        // a toast.
        AndPermission
                .with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> showDialogPhone(phone))
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    // Reached only through getPermission's grant callback, so the lint permission
                    // warning is suppressed.
                    @SuppressLint("MissingPermission")
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which is why CALL_PHONE is required.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, e.g. when the picker is left with back, keeps the current selection.
        if (data == null) {
            return;
        }

        // Result code 3000 carries one person. The name comes from "Name" and the id from "Id"
        // (default 0), e.g. Id 42 gives "42,". Any other result code is read as a full candidate
        // list.
        if (resultCode == 3000) {
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            toUserIdArray = data.getIntExtra("Id", 0) + ",";
        } else {
            String name = "";
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            // The unchecked cast assumes "itemList" holds ExecutivePersonnelBean.DataBean items.
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));

            // Builds names and ids from the checked items only. E.g. checked A (id 3) and B (id 8)
            // show "A,B" and store "3,8,". If none is checked, the label stays empty and dispatch
            // is blocked.
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    name += itemList.get(i).getRealName() + ",";
                    toUserIdArray += itemList.get(i).getId() + ",";
                    bindingView.taskExecutor.tvExecutor.setText(name.substring(0, name.length() - 1));

                    Log.d("toUserIdArray", toUserIdArray);
                }
            }
        }
    }

    /**
     * Handles selections posted on EventBus, on the main thread. Only events tagged
     * "RepairTaskPendingActivity" are used, and each replaces the previous selection and userType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {
        if (event.getTag().equals("RepairTaskPendingActivity")) {
            userType = event.getValue();
            String name = "";
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(event.getList());

            // userType 0 collects every checked item, as the list result does.
            if (userType == 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        name += itemList.get(i).getRealName() + ",";
                        toUserIdArray += itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(name.substring(0, name.length() - 1));

                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            } else {
                // Any other userType takes the first list entry whether or not it is checked, e.g.
                // a first entry with id 5 gives "5,".
                toUserIdArray += itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before releasing the players, so no event can reach this finished screen.
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // release() frees the player's native resources; the player is stopped first if it is
            // still playing.
            mediaPlayer.release();
        }
        if (mediaPlayer2 != null) {
            if (mediaPlayer2.isPlaying()) {
                mediaPlayer2.stop();
            }
            mediaPlayer2.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground. Nothing restarts it; the next tap
        // on the row calls start() again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
            mediaPlayer2.pause();
        }
    }

}
