package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransferOrderRepairBinding;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferOrderRepairActivity extends BaseActivity<ActivityTransferOrderRepairBinding> {
    private DispatchListBean.DataBean dataBean;
    /**
     * Assigned by whichever load callback runs, even when the server code is not 0. The executor
     * click handler checks it for null, code 0 and non-null data before reading getOrgId, so
     * executors cannot be picked until a load has succeeded.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Current executor selection. It is passed to the pickers as "checkItem" so earlier checks
     * reappear, and it is cleared and refilled on every multi-select result or event.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    /**
     * Selected user ids, each followed by a comma, e.g. "12,15,". The senders drop the last
     * character with substring(0, length - 1). An empty value means nothing is chosen, and the
     * distribute button refuses to send.
     */
    private String toUserIdArray = "";
    /**
     * Set only by a resultCode 300 result. While it is 0, the distribute button blocks order-mode
     * dispatch.
     */
    private int repairMatterId;//报修事项ID
    private int repairTypeId;//报修类型ID
    /**
     * Updated by RepairAddressEvent and sent as addressId by saveTask. It stays 0 if no event
     * arrives.
     */
    private int addressId1;//报修地点ID
    private MyAlertInputDialog myAlertInputDialog;
    private boolean isOpen;
    private MediaPlayer mediaPlayer, mediaPlayer2;
    private String voice, video, images;
    /**
     * Read from SPUtils with default -1, so a missing key never equals 1 or 2 and the executor
     * handler falls to its else branches.
     */
    private int twoDispatchOff, isTwoDispatch, isMore;
    /**
     * Taken from MessageSelectEvent.getValue(). It is 0 until such an event arrives and is sent
     * unchanged as the userType parameter of saveTask.
     */
    private int userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_order_repair);
        // Registered before any picker can be opened, so events posted while this activity is
        // alive reach onMessageEvent and onLinear.
        EventBus.getDefault().register(this);
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        setTitle("任务分配");
        onClick();
        // The load runs asynchronously. The flags read below are only consulted by the executor
        // click handler, which cannot fire before onCreate returns.
        getData();
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder1", -1);
    }

    /**
     * Runs on the main thread so it can touch views. It replaces both the location label and the
     * address id that saveTask later sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RepairAddressEvent event) {
        bindingView.repairInfo.tvLocation.setText(event.getAddressName1());
        addressId1 = event.getAddressId1();
    }

    /**
     * Order mode loads order detail and to-do mode loads to-do detail. Both results are stored in
     * orderDetailBean.
     */
    private void getData() {
        if (dataBean.getTodoId() == 0) {
            getOrderData();
        } else {
            getTodoData();
        }
    }

    /**
     * Posts orderId and parses the reply as OrderDetailBean. A code of 0 passes the data to
     * setOrderData; any other code shows the server message as a toast.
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
                        // The progress dialog is closed both here and in onFinish, so it also
                        // closes when the request fails and onSuccess never runs.
                        closeProgress();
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

    private void setOrderData(OrderDetailBean.DataBean dataBean) {

    }

    /**
     * Fills the repair section of the layout from a to-do detail. The trimmed voice, video and
     * image strings are kept in fields. The arrow icons are cleared because in to-do mode tapping
     * the matter only shows a toast.
     */
    private void setTodoData(OrderDetailBean.DataBean dataBean) {
        dataBean.getTodoList();
        voice = dataBean.getVoices().trim();
        video = dataBean.getVideos().trim();
        images = dataBean.getImages().trim();
        bindingView.repairInfo.ivArrow.setImageDrawable(null);
        bindingView.repairInfo.ivArrow2.setImageDrawable(null);
        //维修
        if (TextUtils.isEmpty(dataBean.getRepair().getOrderTypeMatter()) && TextUtils.isEmpty(dataBean.getRepair().getOrderType())) {//未确定
            bindingView.repairInfo.llRepair.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(dataBean.getRepair().getOrderTypeMatter())) {
            bindingView.repairInfo.tvMatter.setVisibility(View.GONE);
        } else {
            bindingView.repairInfo.tvMatter.setText(dataBean.getRepair().getOrderTypeMatter());
        }
        // An empty address title hides the address row instead of showing a blank label.
        if (TextUtils.isEmpty(dataBean.getRepair().getAddressTitle())) {
            bindingView.repairInfo.llAdd.setVisibility(View.GONE);
        } else {
            bindingView.repairInfo.tvLocation.setText(dataBean.getRepair().getAddressTitle());
        }
    }

    /**
     * Wires four click handlers: executor picking, distribution, matter picking and location
     * picking. All of them read the mode from dataBean.getTodoId().
     */
    private void onClick() {
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransferOrderRepairActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Blocks picking when the detail failed to load, because every branch below needs
                // getData().getOrgId().
                if (orderDetailBean == null || orderDetailBean.getCode() != 0 || orderDetailBean.getData() == null) {
                    CommonUtils.showToast("订单详情加载失败，请重试");
                    return;
                }
                // Chooses the personnel picker. In order mode with twoDispatchOff 1 and
                // isTwoDispatch 2, isMore 1 opens ExecutivePersonnelActivity1 with request 3000,
                // otherwise ExecutivePersonnelActivity with request 200. With twoDispatchOff 1 and
                // any other isTwoDispatch, NewExecutivePersonnelActivity opens. With
                // twoDispatchOff not 1, and in to-do mode, only isMore decides between the two
                // pickers.
                if(dataBean.getTodoId() == 0) {
                    if (twoDispatchOff == 1) {
                        if (isTwoDispatch == 2) {
                            if (isMore == 1) {
                                Intent intent = new Intent(TransferOrderRepairActivity.this, ExecutivePersonnelActivity1.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", 1);
                                startActivityForResult(intent, 3000);
                            } else {
                                Intent intent = new Intent(TransferOrderRepairActivity.this, ExecutivePersonnelActivity.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                                intent.putExtra("modeId", 1);
                                startActivityForResult(intent, 200);
                            }
                        } else {
                            // Started with startActivity, so no result from this picker reaches
                            // onActivityResult.
                            Intent intent = new Intent(TransferOrderRepairActivity.this, NewExecutivePersonnelActivity.class);
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", 1);
                            startActivity(intent);
                        }
                    } else {
                        if(isMore == 1) {
                            Intent intent = new Intent(TransferOrderRepairActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", 1);
                            startActivityForResult(intent, 3000);
                        }else {
                            Intent intent = new Intent(TransferOrderRepairActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                            intent.putExtra("modeId", 1);
                            startActivityForResult(intent, 200);
                        }
                    }
                } else {
                    if(isMore == 1) {
                        Intent intent = new Intent(TransferOrderRepairActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                        intent.putExtra("modeId", 1);
                        startActivityForResult(intent, 3000);
                    }else {
                        Intent intent = new Intent(TransferOrderRepairActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", orderDetailBean.getData().getOrgId());
                        intent.putExtra("modeId", 1);
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });

        // Checks network, then that at least one executor id is present. Order mode also requires
        // a chosen repair matter before saveTask. To-do mode goes straight to saveToDoTask,
        // because its matter was fixed when it was loaded.
        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransferOrderRepairActivity.this)) {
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

        // Only order mode opens the matter picker, with request 300. The name and id come back
        // through the resultCode 300 branch of onActivityResult.
        bindingView.repairInfo.tvMatter.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dataBean.getTodoId() == 0) {
                    Intent intent = new Intent(TransferOrderRepairActivity.this, RepairMatterActivity.class);
                    startActivityForResult(intent, 300);
                } else {
                    CommonUtils.showToast("报修事项已确定，无需再次选择");
                }
            }
        });
        // Opens the location picker with from = 4 and the current dataBean, without asking for a
        // result. This activity takes its location only from RepairAddressEvent in onMessageEvent.
        bindingView.repairInfo.tvLocation.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(TransferOrderRepairActivity.this, RepairLocation1Activity.class);
                intent.putExtra("from", 4);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the order dispatch. The trailing comma is stripped from toUserIdArray, e.g. "12,15,"
     * becomes "12,15", and the same string goes out as both toUserId and toRolesId. The distribute
     * guard ensures the string is not empty, so the substring end index is never negative.
     */
    private void saveTask() {
        showProgressCancelable("正在派发");
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Orders/send")
                .tag(this)
                .params("id", orderDetailBean.getData().getId())
                .params("userType", userType)
                .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("typeId", repairMatterId)
                .params("addressId", addressId1)
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("workTypeMode", 1)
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
                // Code 0 posts RefreshBean so subscribers can reload their lists, then closes this
                // screen. Any other code keeps the screen open and shows the server message.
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
        showProgressCancelable("正在派发");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/createNtbo")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("toUserIdArray", "" + toUserIdArray.substring(0, toUserIdArray.length() - 1))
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

    /**
     * Builds an input dialog whose title and hint depend on the mode. The positive button checks
     * network and requires a non-blank reason, then runs cancelTaskOrder in order mode or
     * cancelTaskWork in to-do mode. The negative button adds no action of its own.
     */
    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？");
        myAlertInputDialog.setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransferOrderRepairActivity.this)) {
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
     * Reads the reason from myAlertInputDialog when the request is built, so the dialog must
     * already exist, as it does when this is called from cancelTask. On code 0 it posts
     * RefreshBean and finishes.
     */
    private void cancelTaskOrder() {
        showProgressCancelable("正在取消...");
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);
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
        ValidUtil.hideKeyBoard(this, bindingView.taskExecutor.etRemark);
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
     * Branches on resultCode, not requestCode, so each picker's setResult code decides which
     * branch runs. A picker closed without setting a result delivers null data, and the early
     * return then leaves the current selection unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if(resultCode == 300){
            bindingView.repairInfo.tvMatter.setText(data.getStringExtra("repairName"));
            repairMatterId = data.getIntExtra("repairNameId", 0);
        }else if (resultCode==3000){
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            toUserIdArray = data.getIntExtra("Id", 0) + ",";
        }else {
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            String s = "";
            // The label is rewritten on every checked item, so it ends with all checked names,
            // e.g. "Li,Wang" when two are checked. If none are checked, both the label and
            // toUserIdArray stay empty, and dispatch is blocked.
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    s = s + itemList.get(i).getRealName() + ",";
                    toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                    bindingView.taskExecutor.tvExecutor.setText(s.substring(0, s.length() - 1));
                    Log.d("toUserIdArray", toUserIdArray);
                }
            }
        }
    }

    /**
     * Only events tagged "RepairTaskPendingActivity" are used. Each one replaces the whole
     * selection and sets userType from the event value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {
        if (event.getTag().equals("RepairTaskPendingActivity")) {
            userType = event.getValue();
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(event.getList());
            // With userType 0, ids and names come from the checked items, as in onActivityResult.
            // Any other userType takes the first list item whether or not it is checked, so the
            // list must not be empty.
            if (userType == 0) {
                String s = "";
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        s = s + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(s.substring(0, s.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            } else {
                toUserIdArray = toUserIdArray + itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }
        }
    }

    /**
     * Unregistering here stops EventBus from delivering events to a destroyed activity.
     * mediaPlayer is stopped and released only when it is still playing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
    }

    /**
     * Pauses mediaPlayer, if one exists, whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }
}
