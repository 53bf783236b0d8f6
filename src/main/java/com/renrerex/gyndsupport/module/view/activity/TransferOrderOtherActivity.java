package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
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
import com.renrerex.gyndsupport.databinding.ActivityTransferOrderOtherBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskWorkDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 改派工单
 */
public class TransferOrderOtherActivity extends BaseActivity<ActivityTransferOrderOtherBinding> {

    /**
     * Cleared and refilled on every selection, from either the activity result or the event; its
     * checked entries feed toUserIdArray and the executor label.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();  //执行人列表
    /**
     * Ids are joined with a trailing comma, so picking ids 12 and 34 gives "12,34,", and an empty
     * string means nothing is chosen. The senders strip the last character, which turns "12,34,"
     * into "12,34".
     */
    private String toUserIdArray = "";    //执行人id
    private DispatchListBean.DataBean dataBean;
    private TaskWorkDetailBean taskWorkDetailBean;
    private OrderDetailBean orderDetailBean;
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Starts at 0 and changes only in onLinear; saveTask sends it as userType.
     */
    private int userType;  //0个人，1组织
    private String images, voice, video;  //图片，音频集合,视频集合
    private MediaPlayer mediaPlayer;
    private MediaPlayer mediaPlayer2;
    /**
     * Read from the intent, with 0 when absent; it is forwarded to every picker as modeId and sent
     * by saveTask.
     */
    private int workTypeMode;
    /**
     * This field and the two below come from SPUtils with -1 when unset, and together they decide
     * which picker the executor field opens.
     */
    private int twoDispatchOff;
    private int isTwoDispatch;
    private int isMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_order_other);
        EventBus.getDefault().register(this);
        // getOrderData reads dataBean, so this extra must be read before that call; the screen
        // requires the intent to carry "dataBean".
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        workTypeMode = getIntent().getIntExtra("workTypeMode", 0);
        setTitle("任务分配");
        onClick();
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder2", -1);
        getOrderData();
    }

    /**
     * Stores the server reply in orderDetailBean even when its code is non-zero, in which case the
     * server message is shown. saveTask checks both the bean and its data before using the order
     * id, so sending waits until this load has succeeded.
     */
    private void getOrderData() {
        showProgressCancelable("正在加载...");
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", dataBean.getId());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                Gson gson = new Gson();
                orderDetailBean = gson.fromJson(response.body(), OrderDetailBean.class);

                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error, so the progress dialog also closes when
                // the request fails.
                closeProgress();
            }
        });
    }

    private void onClick() {
        //执行人
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransferOrderOtherActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Routing: with twoDispatchOff 1 and isTwoDispatch 2, isMore alone picks the
                // picker; with twoDispatchOff 1 and any other isTwoDispatch,
                // NewExecutivePersonnelActivity opens; with any other twoDispatchOff, isMore
                // decides again. When all three values are unset (-1), the last branch opens
                // ExecutivePersonnelActivity with request 200.
                if (twoDispatchOff == 1) {
                    if (isTwoDispatch == 2) {
                        // onActivityResult branches on result codes 3000 and 200, so each picker
                        // is expected to reply with the code matching the one used here.
                        if (isMore == 1) {
                            Intent intent = new Intent(TransferOrderOtherActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", workTypeMode);
                            startActivityForResult(intent, 3000);
                        } else {
                            Intent intent = new Intent(TransferOrderOtherActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", workTypeMode);
                            startActivityForResult(intent, 200);
                        }
                    } else {
                        // This picker is started without asking for a result, so within this class
                        // a choice made there can reach this screen only through onLinear.
                        Intent intent = new Intent(TransferOrderOtherActivity.this, NewExecutivePersonnelActivity.class);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", workTypeMode);
                        startActivity(intent);
                    }
                } else {
                    if (isMore == 1) {
                        Intent intent = new Intent(TransferOrderOtherActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", workTypeMode);
                        startActivityForResult(intent, 3000);
                    } else {
                        Intent intent = new Intent(TransferOrderOtherActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", workTypeMode);
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });
        //分配
        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransferOrderOtherActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // This check keeps the senders' substring(0, length - 1) from running on an empty
                // string, where it would throw.
                if (TextUtils.isEmpty(toUserIdArray)) {
                    CommonUtils.showToast("请选择执行人员");
                    return;
                }
                if (dataBean.getTodoId() == 0) {
                    saveTask();
                } else saveToDoTask();
            }
        });
    }

    private void saveTask() {
        // Uses the order id from the loaded detail rather than from dataBean, so it refuses to
        // send if getOrderData has not succeeded.
        if (orderDetailBean == null || orderDetailBean.getData() == null) {
            CommonUtils.showToast("订单信息未加载");
            return;
        }
        showProgressCancelable("正在派发");
        ValidUtil.hideKeyBoard(TransferOrderOtherActivity.this, bindingView.taskExecutor.etRemark);
        // The same stripped id list is sent as both toUserId and toRolesId, together with the
        // trimmed remark, userType and workTypeMode.
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/Orders/send")
                .tag(this)
                .params("id", orderDetailBean.getData().getId())
                .params("userType", userType)
                .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("workTypeMode", workTypeMode);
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
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                } else {
                    CommonUtils.showToast("派发成功");
                    // RefreshBean is posted before finish so that subscribers elsewhere can reload
                    // once the dispatch succeeds.
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                }
            }
        });
    }

    private void saveToDoTask() {
        showProgressCancelable("正在派发");
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/todo/createNtbo")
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
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                } else {
                    CommonUtils.showToast("派发成功");
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                }
            }
        });
    }

    /**
     * 取消工单/订单
     */
    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(TransferOrderOtherActivity.this).builder()
                .setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？");
        myAlertInputDialog.setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransferOrderOtherActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // A reason is required. cancelTaskOrder and cancelTaskWork read this same edit
                // text again, so they must run only after this dialog has been built.
                if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请填写取消原因");
                    return;
                }
                if (dataBean.getTodoId() == 0) {
                    cancelTaskOrder();
                } else cancelTaskWork();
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
        ValidUtil.hideKeyBoard(TransferOrderOtherActivity.this, bindingView.taskExecutor.etRemark);
        // Cancels by orderId from dataBean and sends the trimmed reason typed in the dialog.
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/orders/updateOrderModeByDispatch")
                .tag(this)
                .params("orderId", dataBean.getId())
                .params("reason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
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
        ValidUtil.hideKeyBoard(TransferOrderOtherActivity.this, bindingView.taskExecutor.etRemark);
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoMode", 6)
                .params("nodoReason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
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

    private void getPermission(String phone) {
        // Asks for CALL_PHONE at runtime; the confirm dialog appears only once the permission is
        // granted, and a refusal just shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(String phone) {
        MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？").setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL places the call directly and needs the CALL_PHONE grant that
                        // getPermission obtains first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, for example after the picker is closed with back, the current
        // selection stays as it was.
        if (data == null) return;
        // Single pick: the id arrives as an int, so Id 7 becomes "7,", and a missing Id becomes
        // "0,".
        if (resultCode == 3000) {
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            toUserIdArray = data.getIntExtra("Id", 0) + ",";
        } else if (resultCode == 200) {
            String str = "";
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll((Collection<? extends ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            // The label is rewritten at each checked entry, so after the loop it lists every
            // checked name without the last comma; if nothing is checked, both the label and the
            // ids stay empty, and the distribute button then blocks sending.
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    str += itemList.get(i).getRealName() + ",";
                    toUserIdArray += itemList.get(i).getId() + ",";
                    bindingView.taskExecutor.tvExecutor.setText(str.substring(0, str.length() - 1));
                    Log.d("toUserIdArray", toUserIdArray);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {
        // Only events tagged "RepairTaskPendingActivity" are handled; any other tag leaves the
        // selection unchanged.
        if (event.getTag().equals("RepairTaskPendingActivity")) {
            userType = event.getValue();  //0个人，1组织
            String str = "";
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(event.getList());
            // With userType 0, the checked entries are collected as in onActivityResult. Otherwise
            // the first entry's id and name are used whatever its check flag, so the list must
            // hold at least one entry.
            if (userType == 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        str += itemList.get(i).getRealName() + ",";
                        toUserIdArray += itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(str.substring(0, str.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            } else {
                toUserIdArray = toUserIdArray + itemList.get(0).getId() + ",";   //组织id
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
        // The player is stopped and released only while it is playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }
}
