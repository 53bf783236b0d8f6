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
import android.widget.TextView;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairTaskPendingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.RepairAddressEvent;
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
 * Describe: 任务分配（待执行）
 */

public class RepairTaskPendingActivity extends BaseActivity<ActivityRepairTaskPendingBinding> {


    private DispatchListBean.DataBean dataBean;

    /**
     * Set only by onLinear from the event value and sent as "userType" by saveTask. It stays 0
     * until such an event arrives, and 0 also selects the checked-list path in onLinear.
     */
    private int userType;
    /**
     * Repair type id, seeded from the detail response and replaced by a result with result code
     * 300. A value of 0 means nothing is chosen: it blocks opening the executor picker and blocks
     * dispatch in order mode.
     */
    private int repairMatterId;
    /**
     * Executor candidates with their check flags. The list goes to the picker as "checkItem" so
     * earlier choices reappear, and it is cleared and refilled from each list result or selection
     * event.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    /**
     * Kept as a field because the confirm handler and both cancel requests read the reason from
     * its edit text after cancelTask returns.
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Trimmed media strings from the detail response. images is split on commas into several
     * pictures, while a voice string that contains a comma is not played at all.
     */
    private String voice, video, images;
    private int repairTypeId;
    private MediaPlayer mediaPlayer,mediaPlayer2;
    /**
     * The first three come from SPUtils in onCreate and default to -1 when nothing is stored; only
     * the executor click handler reads them, to pick the picker screen. addressId1 comes from the
     * detail response or a RepairAddressEvent and is sent by saveTask.
     */
    private int twoDispatchOff,isTwoDispatch,isMore,addressId1;
    private boolean isOpen;
    /**
     * Last parsed detail response. It is null until a load parses, and the executor click handler
     * returns early while it or its data is null.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Chosen executor ids, each followed by a comma: picks with ids 12 and 7 give "12,7,". The
     * senders drop the last character and send "12,7". An empty string means no executor is
     * chosen, and dispatch refuses to run.
     */
    private String toUserIdArray = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_task_pending);
        // Registered before any request starts so that address and selection events reach this
        // instance. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Read before onClick and getData, since both dereference dataBean immediately; onClick
        // uses it to set the cancel button text.
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        setTitle("任务分配");
        onClick();
        getData();

        // Safe to read after getData starts because only click handlers use these flags, and
        // clicks arrive after onCreate returns. With the -1 defaults, the executor click takes the
        // final else branch and, since isMore is not 1, opens ExecutivePersonnelActivity.
        twoDispatchOff = SPUtils.getInt("twoDispatchOff",-1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder1", -1);

    }

    /**
     * Receives the location picked after tvLocation starts RepairLocation1Activity. It updates the
     * shown location and the addressId1 that saveTask sends, and it runs on the main thread so it
     * can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RepairAddressEvent event) {
        bindingView.repairInfo.tvLocation.setText(event.getAddressName1());
        addressId1 = event.getAddressId1();
    }



    private void getData() {
        if (dataBean.getTodoId() == 0) {
            //正常的工单
            getOrderData();
        } else {
            //待办任务
            getTodoData();
        }

    }


    /**
     * Posts the order id and parses the body into orderDetailBean. A code of 0 renders the data;
     * any other code shows the server message. onFinish closes the progress again so it also
     * disappears when the request fails and onSuccess never runs.
     */
    private void getOrderData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", dataBean.getId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // Assigned even when the code is non-zero, so later click guards see
                        // whatever the server returned.
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() == 0) {
                            setOrderData(orderDetailBean.getData());


                        } else {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void getTodoData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() == 0) {
                            setTodoData(orderDetailBean.getData());


                        } else {
                            CommonUtils.showToast(orderDetailBean.getMessage());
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
     * Renders an order detail. It also stores the media strings and seeds repairMatterId and
     * addressId1 from the repair record, so a dispatch without edits resends the current type and
     * address.
     */
    private void setOrderData(OrderDetailBean.DataBean data) {

        voice = data.getVoices().trim();
        video = data.getVideos().trim();
        images = data.getImages().trim();

        // An empty schedule content hides the whole schedule feedback block; otherwise only the
        // text is filled in.
        if (data.getSchedulContent().equals("")) {
            bindingView.taskDdContent.llDdFy.setVisibility(View.GONE);
        } else {
            bindingView.taskDdContent.tvDdFyContent.setText(data.getSchedulContent());
        }

        //判断工单类型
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


        // The contact block is hidden only when name, phone and address are all empty. Each field
        // below is then set even when it is empty, so no earlier text survives.
        if (TextUtils.isEmpty(data.getRepair().getName()) && TextUtils.isEmpty(data.getRepair().getPhone()) && TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getRepair().getName())) {
            bindingView.taskLxr.etName.setText(data.getRepair().getName());
        }else {
            bindingView.taskLxr.etName.setText("");
        }
        if (!TextUtils.isEmpty(data.getRepair().getPhone())) {
            bindingView.taskLxr.etPhone.setText(data.getRepair().getPhone());
        }else {
            bindingView.taskLxr.etPhone.setText("");
        }
        if (!TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.address.setText(data.getRepair().getAddress());
        }else {
            bindingView.taskLxr.address.setText("");
        }

        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());


        bindingView.taskContent.tvContent.setText(data.getContent());

        // Order modes map as follows: 1 pending, 2 revoked, 3 cancelled, 4 dispatched, 5
        // completed. Any other value shows as evaluated.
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

        repairMatterId = data.getRepair().getTypeId();
        addressId1 = data.getRepair().getAddressId();
        // Only the matter text is ever shown. When only the order type is present, tvMatter keeps
        // its layout text.
        if (!TextUtils.isEmpty(data.getRepair().getOrderTypeMatter()) || !TextUtils.isEmpty(data.getRepair().getOrderType())) {
            if (!TextUtils.isEmpty(data.getRepair().getOrderTypeMatter())) {
                bindingView.repairInfo.tvMatter.setText(data.getRepair().getOrderTypeMatter());
            }
        }
        if (!TextUtils.isEmpty(data.getRepair().getAddressTitle())) {
            bindingView.repairInfo.tvLocation.setText(data.getRepair().getAddressTitle());
        }
        // Audio is set up unconditionally because initAudio ignores empty input. The media block
        // is hidden only when both images and video are empty; otherwise each helper again skips
        // its own empty value.
        initAudio(voice);
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {

            initVideo(video);
            initPictures(images);


        }
    }

    private void setTodoData(OrderDetailBean.DataBean data) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = data.getTodoList();


        voice = data.getVoices().trim();
        video = data.getVideos().trim();
        images = data.getImages().trim();
        repairMatterId = data.getRepair().getTypeId();
        addressId1 = data.getRepair().getAddressId();



        // Only the first entry's reject voice is used, and it goes to the second player in the
        // reason section.
        if (todoList.size()>0){
            initAudio2(todoList.get(0).getRejectVoice());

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
        if (todoList.size() > 0) {
            bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeText());
        }
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());

        bindingView.taskContent.tvContent.setText(data.getContent());
        // The reason block is always shown. When there is no first entry, or its reason is empty,
        // only the reason text view is hidden and the block with its title stays visible.
        bindingView.taskReason.llReason.setVisibility(View.VISIBLE);

        if (todoList.size() > 0 && !todoList.get(0).getNodoReason().equals("")) {
            bindingView.taskReason.tvTitle.setText("驳回原因");
            bindingView.taskReason.tvReason.setText(todoList.get(0).getNodoReason());
        } else {
            bindingView.taskReason.tvReason.setVisibility(View.GONE);
        }
        bindingView.repairInfo.ivArrow.setImageDrawable(null);
        bindingView.repairInfo.ivArrow2.setImageDrawable(null);


        if (!TextUtils.isEmpty(data.getRepair().getOrderTypeMatter()) || !TextUtils.isEmpty(data.getRepair().getOrderType())) {
            if (!TextUtils.isEmpty(data.getRepair().getOrderTypeMatter())) {
                bindingView.repairInfo.tvMatter.setText(data.getRepair().getOrderTypeMatter());
            }
        }
        if (!TextUtils.isEmpty(data.getRepair().getAddressTitle())) {
            bindingView.repairInfo.tvLocation.setText(data.getRepair().getAddressTitle());
        }
        initAudio(voice);
        if (TextUtils.isEmpty(images) && TextUtils.isEmpty(video)) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {

            initVideo(video);
            initPictures(images);


        }
        if (TextUtils.isEmpty(data.getRepair().getName()) && TextUtils.isEmpty(data.getRepair().getPhone()) && TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getRepair().getName())) {
            bindingView.taskLxr.etName.setText(data.getRepair().getName());
        }else {
            bindingView.taskLxr.etName.setText("");
        }
        if (!TextUtils.isEmpty(data.getRepair().getPhone())) {
            bindingView.taskLxr.etPhone.setText(data.getRepair().getPhone());
        }else {
            bindingView.taskLxr.etPhone.setText("");
        }
        if (!TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.address.setText(data.getRepair().getAddress());
        }else {
            bindingView.taskLxr.address.setText("");
        }

    }

    /**
     * Splits the comma list into one thumbnail per piece: "a.jpg,b.jpg" gives two IVBeans. Tapping
     * any thumbnail opens PhotoImageActivity with the whole list and maxNumber. The add and delete
     * callbacks are empty, so the picker is view-only here.
     */
    private void initPictures(String images) {


        if (!TextUtils.isEmpty(images)) {
            List<String> picUrl0 = Arrays.asList(images.split(","));

            // A resizable copy of the list returned by Arrays.asList, which is a fixed-size view
            // of the split array; the listener captures this copy.
            final List<String> picUrl = new ArrayList<>(picUrl0);

            for (int i = 0; i < picUrl0.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(picUrl0.get(i)));
            }

            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int index, int maxNumber) {
                    PhotoImageActivity.start(RepairTaskPendingActivity.this, maxNumber, picUrl);
                }

                @Override
                public void addOnclickListener(int maxNumber) {

                }

                @Override
                public void delOnclickListener(int index, int maxNumber) {

                }
            });

            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * The video frame becomes visible at once. The thumbnail is fetched on a new thread because it
     * needs network access, and the image and click listener are applied back on the UI thread.
     */
    private void initVideo(String video) {
        if (!TextUtils.isEmpty(video)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(video);
                // When no frame can be fetched, the container stays visible with no image and no
                // click handler.
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(RepairTaskPendingActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", video);
                                startActivity(intent);
                            }
                        });

                    });
                }
            }).start();
        }
    }

    // 加载音频
    private void initAudio(String voice) {
        // An empty voice leaves the player row in its layout state. A value with a comma holds
        // more than one clip, so it is skipped entirely and no player is created.
        if (!TextUtils.isEmpty(voice)) {
            if (voice.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            // The row appears only after asynchronous preparation succeeds, and the click handler
            // checks that visibility, so taps never reach an unprepared player.
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                int time = mp.getDuration();
                // Clips of 10 seconds or more show whole seconds, so 12345 ms shows "12″". Shorter
                // clips show one decimal, so 3500 ms shows "3.5″".
                if (time >= 10000) {
                    String times = time / 1000 + "″";
                    bindingView.taskContent.tvPlayer.setText(times);
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    String times = df.format(time / 1000.0) + "″";
                    bindingView.taskContent.tvPlayer.setText(times);
                }
            });
            // setDataSource can throw for a bad URL. The error is logged, the player is never
            // prepared, and the row therefore never appears.
            try {
                mediaPlayer.setDataSource(voice);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voice);
                e.printStackTrace();
            }
            // When playback ends, the icon returns to the play image and the row is enabled again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            // A tap only starts playback when the player is idle and switches the icon to stop. A
            // tap while it is playing does nothing, so a clip cannot be stopped from the row.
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

    // 加载音频
    private void initAudio2(String voice) {
        // Same handling as initAudio, but for the reject voice in the reason section. It uses
        // mediaPlayer2 and the taskReason views, so both clips can be loaded together.
        if (!TextUtils.isEmpty(voice)) {
            if (voice.contains(",")) {
                return;
            }
            mediaPlayer2 = new MediaPlayer();
            mediaPlayer2.setOnPreparedListener(mp -> {
                bindingView.taskReason.llPlayer.setVisibility(View.VISIBLE);
                int time = mp.getDuration();
                if (time >= 10000) {
                    String times = time / 1000 + "″";
                    bindingView.taskReason.tvPlayer.setText(times);
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    String times = df.format(time / 1000.0) + "″";
                    bindingView.taskReason.tvPlayer.setText(times);
                }
            });
            try {
                mediaPlayer2.setDataSource(voice);
                mediaPlayer2.prepareAsync();
            } catch (Exception e) {
                Log.d(getTag(), "音频加载失败！错误url： " + voice);
                e.printStackTrace();
            }
            mediaPlayer2.setOnCompletionListener(mp -> {
                bindingView.taskReason.llPlayer.setEnabled(true);
                bindingView.taskReason.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskReason.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (bindingView.taskReason.llPlayer.getVisibility() == View.VISIBLE) {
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
     * Wires every click handler and sets the cancel button label. It relies on dataBean already
     * being read in onCreate.
     */
    private void onClick() {
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (orderDetailBean == null || orderDetailBean.getData() == null
                        || (dataBean.getTodoId() != 0 && orderDetailBean.getData().getTodoList().size() == 0)) {
                    return;
                }
                if (repairMatterId == 0) {
                    CommonUtils.showToast("请选择报修事项/报修类型");
                    return;
                }
                if (dataBean.getTodoId() != 0) {

                    if (isMore == 1) {
                        Intent intent = new Intent(RepairTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }
                        // onActivityResult branches on the result code rather than this request
                        // code; the single-choice result it expects carries result code 3000.
                        startActivityForResult(intent, 3000);
                    } else {
                        Intent intent = new Intent(RepairTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }
                        startActivityForResult(intent, 200);
                    }
                } else if (twoDispatchOff == 1) {
                    if (isTwoDispatch == 2){
                        if (isMore == 1) {
                            Intent intent = new Intent(RepairTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                                intent.putExtra("repairMatterId", repairMatterId);

                            }else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                                intent.putExtra("repairMatterId", repairMatterId);

                            }
                            startActivityForResult(intent, 3000);
                        }else {
                            Intent intent = new Intent(RepairTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            if (dataBean.getTodoId() == 0) {
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                                intent.putExtra("repairMatterId", repairMatterId);

                            }else {
                                intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                                intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                                intent.putExtra("repairMatterId", repairMatterId);

                            }
                            startActivityForResult(intent, 200);
                        }
                    }else {
                        // This picker gets no checkItem list and is started without asking for a
                        // result, so no executor reaches onActivityResult from it.
                        Intent intent = new Intent(RepairTaskPendingActivity.this, NewExecutivePersonnelActivity.class);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }
                        startActivity(intent);
                    }
                } else {
                    if (isMore == 1) {
                        Intent intent = new Intent(RepairTaskPendingActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }
                        startActivityForResult(intent, 3000);
                    } else {
                        Intent intent = new Intent(RepairTaskPendingActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        if (dataBean.getTodoId() == 0) {
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }else {
                            intent.putExtra("orgId", orderDetailBean.getData().getTodoList().get(0).getOrgId());
                            intent.putExtra("modeId", orderDetailBean.getData().getTodoList().get(0).getWorkTypeMode());
                            intent.putExtra("repairMatterId", repairMatterId);

                        }
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });

        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(toUserIdArray)) {
                    CommonUtils.showToast("请选择执行人员");
                    return;
                }
                if (dataBean.getTodoId() == 0) {
                    if (repairMatterId == 0) {
                        CommonUtils.showToast("请选择报修事项/报修类型");
                        return;
                    }
                    saveTask();

                } else {
                    saveToDoTask();
                }

            }
        });
        // Cancelling only opens the reason dialog; the request itself is sent from the dialog's
        // confirm button.
        bindingView.btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                cancelTask();
            }
        });

        bindingView.btnCancel.setText(dataBean.getTodoId() == 0 ? "取消订单" : "取消工单");

        // The number is read back from the view, so whatever mobile text was rendered is what gets
        // dialled. An empty value does nothing.
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });

        // The matter can be changed only in order mode. The choice returns with result code 300,
        // which also clears the chosen executors.
        bindingView.repairInfo.tvMatter.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dataBean.getTodoId() != 0) {
                    CommonUtils.showToast("报修事项已确定，无需再次选择");
                    return;
                }
                Intent intent = new Intent(RepairTaskPendingActivity.this, RepairMatterActivity.class);
                RepairTaskPendingActivity.this.startActivityForResult(intent, 300);
            }
        });


        // The location picker is started without asking for a result; the choice comes back as a
        // RepairAddressEvent handled by onMessageEvent.
        bindingView.repairInfo.tvLocation.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dataBean.getTodoId() != 0) {
                    CommonUtils.showToast("报修地点已确定，无需再次选择");
                    return;
                }
                Intent intent = new Intent(RepairTaskPendingActivity.this, RepairLocation1Activity.class);
                intent.putExtra("from",2);
                RepairTaskPendingActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Sends the order id, userType, type, address and remark. The same trimmed id list goes out as
     * both toUserId and toRolesId. The substring that drops the trailing comma depends on the
     * caller having rejected an empty toUserIdArray. On success it posts RefreshBean and closes
     * the screen.
     */
    private void saveTask() {
        showProgressCancelable("正在派发");
        ValidUtil.hideKeyBoard(RepairTaskPendingActivity.this, bindingView.taskExecutor.etRemark);
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Orders/send")
                .tag(this)
                .params("id", orderDetailBean.getData().getId())
                .params("userType", userType)
                .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("typeId", repairMatterId)
                .params("addressId", addressId1)
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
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
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("派发成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }



    private void saveToDoTask() {
        //待办任务
        showProgressCancelable("正在派发");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/createNtbo")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("toUserIdArray", toUserIdArray.substring(0, toUserIdArray.length() - 1))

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
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("派发成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }



    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(this)
                .builder()
                .setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？");
        myAlertInputDialog.setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairTaskPendingActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请填写取消原因");
                    return;
                }
                if (dataBean.getTodoId() == 0) {
                    cancelTaskOrder();
                } else {
                    cancelTaskWork();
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
     * Sends the order id with the reason read from the dialog, so it must be called while
     * myAlertInputDialog is set. On success it posts RefreshBean and finishes.
     */
    private void cancelTaskOrder() {
        showProgressCancelable("正在取消...");
        ValidUtil.hideKeyBoard(RepairTaskPendingActivity.this, bindingView.taskExecutor.etRemark);
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/updateOrderModeByDispatch")
                .tag(this)
                .params("orderId", dataBean.getId())
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("取消成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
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
        ValidUtil.hideKeyBoard(RepairTaskPendingActivity.this, bindingView.taskExecutor.etRemark);
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/updateState")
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
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("取消成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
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
     * The CALL_PHONE runtime permission is requested first because showDialogPhone uses
     * ACTION_CALL. A denial only shows a toast.
     */
    private void getPermission(String phone) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> showDialogPhone(phone))
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {

                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which is why the permission and the confirmation dialog come first.
                        Intent intentPhone = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + phone));
                        startActivity(intentPhone);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent, for example after leaving a picker without a result, leaves every
        // selection unchanged.
        if (data == null) {
            return;
        }
        // Result code 300 carries a new repair matter. Executors chosen for the old matter are
        // cleared, so dispatch asks for a new choice.
        if (resultCode == 300) {
            bindingView.repairInfo.tvMatter.setText(data.getStringExtra("repairName"));
            repairMatterId = data.getIntExtra("repairNameId", 0);
            //清空执行人员结果
            bindingView.taskExecutor.tvExecutor.setText("");
            toUserIdArray = "";
        }else if (resultCode == 3000){
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            // Single choice: an Id of 42 gives "42,". A missing extra gives "0,", which still
            // passes the empty check in the dispatch handler.
            toUserIdArray =  data.getIntExtra("Id",0)+ ",";

        }else {
            // Any other result code is treated as a list result. The "itemList" extra replaces
            // itemList, and the checked entries rebuild both the label and the ids.
            String name = "";
            //清空执行人员结果
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            // With A (id 3) and B (id 8) checked, the label ends as "A,B" and toUserIdArray as
            // "3,8,". The label is rewritten on each hit, so the last write holds the full join;
            // with nothing checked both stay empty.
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
     * Handles only events tagged with this screen's name. It stores the event value in userType
     * and rebuilds the executor selection from the event's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {

        if (event.getTag().equals("RepairTaskPendingActivity")) {
            userType = event.getValue();
            TextView tvExecutor = bindingView.taskExecutor.tvExecutor;
            String name = "";
            //清空执行人员结果
            tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(event.getList());
            // A userType of 0 takes every checked item, as in onActivityResult. Any other value
            // takes the first item regardless of its check flag, so the list must not be empty.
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
                toUserIdArray += itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }
        }
    }

    /**
     * Unregisters from EventBus and stops each player that is still playing before releasing it; a
     * null player was never created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        if (mediaPlayer2 != null) {
            if (mediaPlayer2.isPlaying()) {
                mediaPlayer2.stop();
            }
            mediaPlayer2.release();
        }
    }

    /**
     * Both voice players are paused when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        // A later tap on the row calls start() again, which resumes a paused player from where it
        // stopped.
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
            mediaPlayer2.pause();
        }
    }
}
