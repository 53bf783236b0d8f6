package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CyclicTransportationAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransferOrderTransportBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TransportWpBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every handler reads widgets through bindingView inherited from BaseActivity, and onClick wires
 * them only after setContentView has run in onCreate.
 */
public class TransferOrderTransportActivity extends BaseActivity<ActivityTransferOrderTransportBinding> {

    /**
     * Executor entries returned by the picker screens. They are passed back to those screens as
     * checkItem so earlier choices stay marked, and the list is rebuilt on each result-200 or
     * onLinear update.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();//执行人员集合
    /**
     * Selected executor ids, each followed by a comma, e.g. "5,9,"; empty means nobody is chosen.
     * Senders strip the final character with substring, so every writer must keep the trailing
     * comma.
     */
    private String toUserIdArray = "";
    /**
     * Dispatch entry from the intent. A getTodoId() of 0 marks an order and any other value a work
     * item, and that split steers loading, executor routing and cancelling.
     */
    private DispatchListBean.DataBean dataBean;

    /**
     * Detail from whichever load ran. It stays null until a response arrives, and commit refuses
     * to send until it holds code 0 with data.
     */
    private OrderDetailBean orderDetailBean;

    /**
     * Start time in epoch milliseconds, set by the first picker or parsed from the transport
     * type's default time. It is 0 until then, so setTime2 accepts any end date before a start
     * exists.
     */
    private long time1;
    /**
     * Both pickers are rebuilt on every tap, so each one opens at the latest saved time.
     */
    private TimePickerView pvTime1, pvTime2;//时间选择器
    /**
     * Holds whichever options picker getType or getSex built last; the two share this field.
     */
    private OptionsPickerView pvSex;

    private MyAlertInputDialog myAlertInputDialog;
    private MediaPlayer mediaPlayer;
    private MediaPlayer mediaPlayer2;

    /**
     * Dispatch flags read from preferences in onCreate, -1 when absent. Only order routing in the
     * executor click reads twoDispatchOff and isTwoDispatch, while isMore also chooses the picker
     * for work items.
     */
    private int isTwoDispatch;
    private int isMore;
    private int twoDispatchOff;

    private TransportTypeDetailAdapter2 adapter;

    /**
     * Address ids from ConveyAddrActivity or from the transport type's default end. They stay 0
     * until chosen and are sent as start and end.
     */
    private int startConveyAddrId;
    private int endConveyAddrId;
    /**
     * Facility id from the result-600 branch, sent as deviceId; null if no facility was picked.
     */
    private String id;

    private CyclicTransportationAdapter cyclicTransportationAdapter;

    /**
     * Form values computed in commit just before sending. The patient fields are refreshed only
     * when the first transport type has cate 1; otherwise they keep earlier values, which start as
     * null strings and 0 ints.
     */
    private String bedNumber;
    private String pName;
    private String baNumber;
    private int priority;
    private int gender;
    /**
     * Backing list shared by the priority picker and the gender picker; each picker clears and
     * refills it before showing.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * 1 when ckWf is checked and 0 otherwise; sent as back.
     */
    private int back;

    private int depId;
    private int sweepConfig;
    /**
     * Only the first entry is read. Its id is sent as type, its cate toggles the patient section,
     * and its priority, times and ends prefill the form.
     */
    private List<TransportWpBean> itemLists = new ArrayList<>();//运送类型数据
    private int froms;
    /**
     * Set by onLinear from the event value. 0 means a multi-person selection; the value is sent
     * with the order.
     */
    private int userType;
    private boolean isOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_order_transport);
        // Registered before any request so onLinear can receive selection events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // dataBean must be present, because getData and the tap handlers dereference it without a
        // null check.
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        froms = getIntent().getIntExtra("froms", 0);
        sweepConfig = getIntent().getIntExtra("sweepConfig", 0);
        setTitle("任务分配");
        onClick();
        // Starts the detail load. The preference flags read afterwards are consulted only when the
        // executor field is tapped, so reading them here is soon enough.
        getData();
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder3", -1);
    }

    private void getData() {
        if (dataBean.getTodoId() == 0) {
            getOrderData();
        } else {
            getTodoData();
        }
    }

    /**
     * Posts the order id and parses the reply into orderDetailBean. A non-zero code still stores
     * the bean but shows its message, and commit rejects that bean later.
     */
    private void getOrderData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail")
                .tag(this)
                .params("orderId", dataBean.getId())
                .execute(new StrCallback(TransferOrderTransportActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                        }
                    }

                    // closeProgress runs here as well as in onSuccess, so the dialog is also
                    // dismissed when the request ends without a successful body.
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
                .execute(new StrCallback(TransferOrderTransportActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0) {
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
     * Wires every tap on the form. Each handler either opens a child screen whose reply lands in
     * onActivityResult or opens a local picker.
     */
    private void onClick() {
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The executor screens are only opened while a network is available; otherwise a
                // toast is shown and nothing opens.
                if (!ValidUtil.isNetworkReady(TransferOrderTransportActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Order branch. With twoDispatchOff 1 and isTwoDispatch other than 2,
                // NewExecutivePersonnelActivity is started without a request code, so no result
                // comes back here. The only other place this class fills the selection is
                // onLinear.
                if (dataBean.getTodoId() == 0) {//订单
                    if (twoDispatchOff == 1) {
                        if (isTwoDispatch == 2) {
                            // isMore 1 opens ExecutivePersonnelActivity1, whose reply is handled
                            // by the result-code-3000 branch (one person). Otherwise
                            // ExecutivePersonnelActivity is opened, and its result code 200
                            // carries the full list.
                            if (isMore == 1) {
                                Intent intent = new Intent(TransferOrderTransportActivity.this, ExecutivePersonnelActivity1.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                                intent.putExtra("modeId", 3);
                                startActivityForResult(intent, 3000);
                            } else {
                                Intent intent = new Intent(TransferOrderTransportActivity.this, ExecutivePersonnelActivity.class);
                                intent.putExtra("checkItem", (Serializable) itemList);
                                intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                                intent.putExtra("modeId", 3);
                                startActivityForResult(intent, 200);
                            }
                        } else {
                            Intent intent = new Intent(TransferOrderTransportActivity.this, NewExecutivePersonnelActivity.class);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", 3);
                            startActivity(intent);
                        }
                    } else {
                        if (isMore == 1) {
                            Intent intent = new Intent(TransferOrderTransportActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", 3);
                            startActivityForResult(intent, 3000);
                        } else {
                            Intent intent = new Intent(TransferOrderTransportActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", 3);
                            startActivityForResult(intent, 200);
                        }
                    }
                } else {//工单
                    if (isMore == 1) {
                        Intent intent = new Intent(TransferOrderTransportActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 3);
                        startActivityForResult(intent, 3000);
                    } else {
                        Intent intent = new Intent(TransferOrderTransportActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 3);
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });
        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });
        // Date fields open local pickers; tvTime2 only accepts a time that is not before time1.
        bindingView.transportInfo.tvTime1.setOnClickListener(v -> setTime1());
        bindingView.transportInfo.tvTime2.setOnClickListener(v -> setTime2());
        // Transport type screen. Its reply with result code 300 fills itemLists and prefills most
        // of the form.
        bindingView.transportInfo.tvTransportType.setOnClickListener(v -> startActivityForResult(new Intent(this, TransportSelectNewActivity.class), 300));
        // The facility screen receives the first executor's id as cate_id, or an empty string when
        // no executor is chosen. Result 600 returns the facility text and id.
        bindingView.taskTransportNew.tvTransportTime.setOnClickListener(v -> {
            Intent intent = new Intent(this, TransportFacilityActivity.class);
            if (itemList.size() > 0) {
                intent.putExtra("cate_id", itemList.get(0).getId() + "");
            } else {
                intent.putExtra("cate_id", "");
            }
            startActivityForResult(intent, 600);
        });
        // Passes the current text and id so the address screen can show the present choice.
        // Replies arrive as result 400 for the start and result 500 for the destination.
        bindingView.transportInfo.tvTransportPath1.setOnClickListener(v -> {
            Intent intent = new Intent(this, ConveyAddrActivity.class);
            intent.putExtra("module", "出发地点");
            intent.putExtra("content", bindingView.transportInfo.tvTransportPath1.getText());
            intent.putExtra("startConveyAddrId", startConveyAddrId);
            startActivityForResult(intent, 400);
        });
        bindingView.transportInfo.tvTransportPath2.setOnClickListener(v -> {
            Intent intent = new Intent(this, ConveyAddrActivity.class);
            intent.putExtra("module", "送达地点");
            intent.putExtra("content", bindingView.transportInfo.tvTransportPath2.getText());
            intent.putExtra("endConveyAddrId", endConveyAddrId);
            startActivityForResult(intent, 500);
        });
        // Gender picker; its label becomes gender 1 or 2 in commit.
        bindingView.taskTransportNew.tvXb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSex();
            }
        });
        // Priority picker; its label is mapped to a number in commit.
        bindingView.taskTransportNew.tvTransportType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getType();
            }
        });
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: network, loaded
     * detail, executors, transport type, both addresses, then differing addresses.
     */
    private void commit() {
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        if (orderDetailBean == null || orderDetailBean.getCode() != 0 || orderDetailBean.getData() == null) {
            CommonUtils.showToast("订单详情加载失败，请稍后重试");
            return;
        }
        // Also guards the substring calls below, since an empty toUserIdArray would make
        // substring(0, -1) throw.
        if (TextUtils.isEmpty(toUserIdArray)) {
            CommonUtils.showToast("请选择执行人员");
            return;
        }
        if (bindingView.transportInfo.tvTransportType.getText().length() == 0) {
            CommonUtils.showToast("请指定运送类型！");
            return;
        }
        if (bindingView.transportInfo.tvTransportPath1.getText().length() == 0) {
            CommonUtils.showToast("请选择出发地点！");
            return;
        }
        if (bindingView.transportInfo.tvTransportPath2.getText().length() == 0) {
            CommonUtils.showToast("请选择送达地点！");
            return;
        }
        // Compares the visible address texts, so two addresses with identical titles are rejected
        // even when their ids differ.
        if (bindingView.transportInfo.tvTransportPath1.getText().equals(bindingView.transportInfo.tvTransportPath2.getText())) {
            CommonUtils.showToast("送达地点不能与出发地点一致！");
            return;
        }
        // The request below reads itemLists.get(0) outside this block. It relies on the result-300
        // branch having filled itemLists together with the transport type text checked above.
        if (itemLists.size() > 0) {
            // Maps the label from getType back to a priority: 可延缓的 gives 1, 常规 gives 2 and 紧急
            // gives 3. Anything else, including 预约 or empty text, gives 4.
            if (bindingView.taskTransportNew.tvTransportType.getText().equals("可延缓的")) {
                priority = 1;
            } else if (bindingView.taskTransportNew.tvTransportType.getText().equals("常规")) {
                priority = 2;
            } else if (bindingView.taskTransportNew.tvTransportType.getText().equals("紧急")) {
                priority = 3;
            } else {
                priority = 4;
            }
            // Patient details are read only when the first type has cate 1, the same condition
            // that shows brxx in onActivityResult.
            if (itemLists.get(0).getCate() == 1) {
                bedNumber = bindingView.taskTransportNew.etCh.getText().toString();
                pName = bindingView.taskTransportNew.etBrName.getText().toString();
                baNumber = bindingView.taskTransportNew.etBah.getText().toString();
                // An unpicked gender label leaves the text unmatched and gives 0.
                if (bindingView.taskTransportNew.tvXb.getText().equals("男")) {
                    gender = 1;
                } else if (bindingView.taskTransportNew.tvXb.getText().equals("女")) {
                    gender = 2;
                } else {
                    gender = 0;
                }
                if (bindingView.taskTransportNew.ckWf.isChecked()) {
                    back = 1;
                } else {
                    back = 0;
                }
            }
        }
        // One request carries transport fields and dispatch fields together, with workTypeMode 3.
        // toUserIdArray "5,9," is sent as "5,9" for both toUserId and toRolesId.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Orders/send")
                .tag(this)
                .params("start", startConveyAddrId)
                .params("end", endConveyAddrId)
                .params("xqTime", bindingView.transportInfo.tvTime1.getText().toString())
                .params("ywcTime", bindingView.transportInfo.tvTime2.getText().toString())
                .params("type", itemLists.get(0).getId() + "")

                .params("name", bindingView.taskTransportNew.etName.getText().toString())
                .params("phone", bindingView.taskTransportNew.etPhone.getText().toString())
                .params("deviceId", id)

                .params("priority", priority)
                .params("bedNumber", bedNumber)
                .params("pName", pName)
                .params("baNumber", baNumber)
                .params("gender", gender)
                .params("back", back)

                .params("id", orderDetailBean.getData().getId())
                .params("userType", userType)
                .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("workTypeMode", 3)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        // No progress dialog is shown for this request. On code 0 it posts
                        // RefreshBean and closes; otherwise it shows the server message and keeps
                        // the form.
                        if (bean.getCode() == 0) {
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends only the dispatch fields, with workTypeMode 4, after hiding the keyboard. The caller
     * must ensure orderDetailBean holds data and toUserIdArray is non-empty, since both are
     * dereferenced without checks.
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
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("workTypeMode", 4)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() == 0) {
                            CommonUtils.showToast("派发成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void saveToDoTask() {
        showProgressCancelable("正在派发");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/createNtbo")
                .tag(this)
                .params("todoId", dataBean.getTodoId())
                .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                .params("toUserIdArray", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() == 0) {
                            CommonUtils.showToast("派发成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void cancelTask() {
        myAlertInputDialog = (new MyAlertInputDialog(this)).builder()
                .setTitle(dataBean.getTodoId() == 0 ? "是否取消订单？" : "是否取消工单？");
        myAlertInputDialog.setEditText(dataBean.getTodoId() == 0 ? "取消订单原因" : "取消工单原因");
        myAlertInputDialog.setMsg("请填写取消原因");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransferOrderTransportActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // The reason is trimmed first, so input made only of spaces counts as empty.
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
     * Sends the order id and the trimmed reason read from the dialog at this moment, so
     * myAlertInputDialog must already have been built by cancelTask.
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
                        // Success and failure both close the dialog; only code 0 posts RefreshBean
                        // and closes the screen.
                        closeProgress();
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() == 0) {
                            CommonUtils.showToast("取消成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(bean.getMessage());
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
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() == 0) {
                            CommonUtils.showToast("取消成功");
                            EventBus.getDefault().post(new RefreshBean());
                            finish();
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    //显示时间
    private void setTime1() {
        // The wheel opens at the current time, unless a task_save_time saved in preferences
        // replaces that initial position.
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.set takes a zero-based month, so Constants.SMONTH and EMONTH are read that way.
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            currentDate = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        }

        // The type array shows year, month, day, hour and minute and hides seconds, matching the
        // yyyy-MM-dd HH:mm text.
        pvTime1 = new TimePickerBuilder(TransferOrderTransportActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The display text and time1 are set together, so setTime2 compares against the
                // same minute.
                bindingView.transportInfo.tvTime1.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", date.getTime()));
                time1 = date.getTime();
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(currentDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime1.show();
    }

    //显示时间
    private void setTime2() {
        // Same wheel setup as setTime1; only the selection handler differs.
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            currentDate = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        }

        pvTime2 = new TimePickerBuilder(TransferOrderTransportActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long time = date.getTime();
                // An end before time1 gets a toast and leaves tvTime2 unchanged, while equal times
                // pass. With time1 still 0, every date passes.
                if (time >= time1) {
                    bindingView.transportInfo.tvTime2.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", date.getTime()));
                } else {
                    Toast.makeText(TransferOrderTransportActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(currentDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime2.show();
    }

    /**
     * The label order fixes the priority mapping in commit: indexes 0 to 3 become priorities 1 to
     * 4.
     */
    private void getType() {
        optionsItems.clear();
        optionsItems.add("可延缓的");
        optionsItems.add("常规");
        optionsItems.add("紧急");
        optionsItems.add("预约");
        pvSex = new OptionsPickerBuilder(TransferOrderTransportActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Reads optionsItems at selection time; the list holds this picker's labels
                // because it was rebuilt right before show.
                String tx = optionsItems.get(options1);
                bindingView.taskTransportNew.tvTransportType.setText(tx);
            }
        }).setTitleText("")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleBgColor(Color.WHITE)
                .build();
        pvSex.setPicker(optionsItems);
        pvSex.show();
    }

    /**
     * Same pattern as getType, with the two gender labels that commit maps to 1 and 2.
     */
    private void getSex() {
        optionsItems.clear();
        optionsItems.add("男");
        optionsItems.add("女");
        pvSex = new OptionsPickerBuilder(TransferOrderTransportActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = optionsItems.get(options1);
                bindingView.taskTransportNew.tvXb.setText(tx);
            }
        }).setTitleText("")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleBgColor(Color.WHITE)
                .build();
        pvSex.setPicker(optionsItems);
        pvSex.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Entered for every reply except RESULT_OK on Constants.MEDIA_REQUEST_CODE. Inside, cases
        // are chosen by resultCode rather than requestCode, so each child screen must finish with
        // one of these codes. Every branch reads data without a null check.
        if (requestCode != Constants.MEDIA_REQUEST_CODE || resultCode != RESULT_OK) {
            // Rebuilds the selection from the returned list. Checked A (id 5) and B (id 9) give
            // text "A,B" and toUserIdArray "5,9,". Unchecked entries stay in itemList but are
            // skipped, and with none checked both end empty.
            if (resultCode == 200) {//执行人员
                bindingView.taskExecutor.tvExecutor.setText("");
                itemList.clear();
                toUserIdArray = "";
                itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
                String checkedEx = "";
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        checkedEx = checkedEx + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        // Rewritten on each checked entry, so it ends with the full joined names
                        // minus the last comma.
                        bindingView.taskExecutor.tvExecutor.setText(checkedEx.substring(0, checkedEx.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            } else if (resultCode == 300) {
                // A new transport type clears the earlier facility text.
                bindingView.taskTransportNew.tvTransportTime.setText("");
                bindingView.transportInfo.tvTransportType.setText(data.getStringExtra("words"));
                itemLists.clear();
                itemLists.addAll((List<TransportWpBean>) data.getSerializableExtra("selectedItem"));
                Log.i("TAG", "onActivityResult: " + itemList.toArray());
                // The type's first end, if any, becomes the destination; otherwise the earlier
                // destination stays.
                if (itemLists.get(0).getEnds().size() > 0) {
                    bindingView.transportInfo.tvTransportPath2.setText(itemLists.get(0).getEnds().get(0).getTitle());
                    endConveyAddrId = itemLists.get(0).getEnds().get(0).getId();
                }
                bindingView.transportInfo.tvTime1.setText(itemLists.get(0).getXqTime());
                // time1 is derived from the prefilled start so that setTime2 checks against it;
                // empty or unparsable text gives 0.
                time1 = parseTime(bindingView.transportInfo.tvTime1.getText().toString());
                bindingView.transportInfo.tvTime2.setText(itemLists.get(0).getWcTime());
                if (itemLists.get(0).getCate() == 1) {
                    bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
                } else {
                    bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
                }
                // Reverse of the mapping in commit: priorities 1, 2 and 3 get their labels, and
                // every other value shows 预约.
                if (itemLists.get(0).getPriority() == 1) {
                    bindingView.taskTransportNew.tvTransportType.setText("可延缓的");
                } else if (itemLists.get(0).getPriority() == 2) {
                    bindingView.taskTransportNew.tvTransportType.setText("常规");
                } else if (itemLists.get(0).getPriority() == 3) {
                    bindingView.taskTransportNew.tvTransportType.setText("紧急");
                } else {
                    bindingView.taskTransportNew.tvTransportType.setText("预约");
                }
            } else if (resultCode == 400) {
                bindingView.transportInfo.tvTransportPath1.setText(data.getStringExtra("checked"));
                // A missing extra leaves the id at 0 while the text still changes.
                startConveyAddrId = data.getIntExtra("conveyAddrId", 0);
            } else if (resultCode == 500) {
                bindingView.transportInfo.tvTransportPath2.setText(data.getStringExtra("checked"));
                endConveyAddrId = data.getIntExtra("conveyAddrId", 0);
            } else if (resultCode == 600) {
                bindingView.taskTransportNew.tvTransportTime.setText(data.getStringExtra("words"));
                id = data.getStringExtra("id");
            } else if (resultCode == 3000) {//执行人员
                // Single-person picker. It replaces toUserIdArray with one id plus a comma, so Id
                // 42 becomes "42,", and a missing Id gives "0,". itemList is left as it was.
                bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
                toUserIdArray = "" + data.getIntExtra("Id", 0) + ",";
            }
        }
    }

    /**
     * Parses the picker's yyyy-MM-dd HH:mm format in the device locale. Any failure, including
     * empty text, returns 0 instead of throwing.
     */
    private long parseTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Runs on the main thread so it can update views; only events tagged RepairTaskPendingActivity
     * are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent message) {
        if (message.getTag().equals("RepairTaskPendingActivity")) {
            // Kept for commit, which sends it as userType.
            userType = message.getValue();
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(message.getList());
            String checkedEx = "";
            // userType 0 keeps every checked entry, as the result-200 branch does. Any other value
            // takes the first list entry regardless of its check flag, so the event list must not
            // be empty.
            if (userType == 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        checkedEx = checkedEx + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(checkedEx.substring(0, checkedEx.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            } else {
                toUserIdArray = toUserIdArray + itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus drops its reference to this
        // finished screen.
        EventBus.getDefault().unregister(this);
        // Stops and releases the player only while it is playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();  //停止
            mediaPlayer.release(); //释放对象
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player whenever it exists, whether or not it is playing.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }
}
