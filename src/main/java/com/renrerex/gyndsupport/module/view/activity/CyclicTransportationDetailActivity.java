package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CyclicTransportationDetailAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCyclicTransportationDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationDetailBean;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
import com.renrerex.gyndsupport.module.model.bean.EndAddrBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskBean;
import com.renrerex.gyndsupport.module.model.bean.TaskListDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TransportTypeDetailBeanNew;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CyclicTransportationDetailActivity extends BaseActivity<ActivityCyclicTransportationDetailBinding> {
    /**
     * Read from the "type" extra; when it is 20 both action buttons are hidden, so the screen is
     * read-only.
     */
    private int type;
    private int id;
    /**
     * Read from the "idType" extra; 0 loads through the order endpoint and any other value loads
     * through the to-do endpoint.
     */
    private int idType;
    private CyclicTransportationDetailBean todoBean;
    private TaskListDetailBean orderBean;
    private TransportTypeDetailAdapter2 adapter;
    private int orderId, end, todoId;
    private CyclicTransportationDetailAdapter cyclicTransportationAdapter;
    /**
     * Tag of the last MessageEvent received in onRefresh; it is sent as the "code" parameter on
     * save and is null if no event has arrived.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyclic_transportation_detail);
        // Registers before any request starts, so a MessageEvent posted while the detail is still
        // loading is not missed.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        idType = getIntent().getIntExtra("idType", 0);
        setTitle("订单查看");
        if (type == 20) {
            bindingView.btSave.setVisibility(View.GONE);
            bindingView.btService.setVisibility(View.GONE);
        }
        onClick();
        // The detail request is only queued here; its callback fills adapter and
        // cyclicTransportationAdapter, which the two init calls below create.
        if (idType == 0) {
            getOrderData();
        } else {
            getTodoData();
        }
        initView();
        initRecycleView();
    }

    private void initView() {
        bindingView.taskTransport.enxt.setVisibility(View.GONE);

        adapter = new TransportTypeDetailAdapter2(this);
        // Scrolling is turned off in both directions, so this transport-type list never scrolls on
        // its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        bindingView.taskTransport.transportRecycler.setLayoutManager(layoutManager);
        bindingView.taskTransport.transportRecycler.setAdapter(adapter);
    }

    private void initRecycleView() {
        cyclicTransportationAdapter = new CyclicTransportationDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(cyclicTransportationAdapter);
    }

    private void getTodoData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.support.example/api/v1/server/todo/queryDetail")
                .tag(this)
                .params("todoId", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // A non-zero code in the parsed body means the server rejected the
                        // request; the message is shown and nothing else runs.
                        todoBean = new Gson().fromJson(response.body(), CyclicTransportationDetailBean.class);
                        if (todoBean.getCode() != 0) {
                            CommonUtils.showToast(todoBean.getMessage());
                            return;
                        }
                        // setDataTodo must run before getTransportDetail because it sets the
                        // orderId that the transport-type request sends.
                        setDataTodo(todoBean.getData());
                        getTransportDetail();
                        showCode(todoBean.getData().getOrder().getSample());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                    }
                });
    }

    private void getOrderData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.support.example/api/v1/server/orders/queryDetail")
                .tag(this)
                .params("orderId", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        orderBean = new Gson().fromJson(response.body(), TaskListDetailBean.class);
                        if (orderBean.getCode() != 0) {
                            CommonUtils.showToast(orderBean.getMessage());
                            return;
                        }
                        // Same order as in the to-do path: setDataOrder sets orderId before
                        // getTransportDetail reads it.
                        setDataOrder(orderBean.getData());
                        getTransportDetail();
                        showCode(orderBean.getData().getSample());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                    }
                });
    }

    private void setDataTodo(CyclicTransportationDetailBean.DataBean data) {
        orderId = data.getOrder().getOrderId();
        todoId = data.getTodo().getTodoId();
        // An empty create time is replaced with a single space rather than left blank.
        bindingView.taskTransport.tvTransportTime.setText(TextUtils.isEmpty(data.getTodo().getCreateTime()) ? " " : data.getTodo().getCreateTime());
        bindingView.taskTransport.tvTransportPath1.setText(data.getOrder().getStartConveyAddrTitle());
        bindingView.taskTransport.tvTransportPath2.setText(data.getOrder().getEndConveyAddrTitle());
    }

    private void setDataOrder(TaskListDetailBean.DataBean data) {
        orderId = data.getOrderId();
        todoId = 0;
        bindingView.taskTransport.tvTransportTime.setText(TextUtils.isEmpty(data.getTime()) ? " " : data.getTime());
    }

    /**
     * Splits the sample string on commas and shows one row per piece plus the total count. For
     * example, "A1,B2,C3" gives three rows and the text "合计：3". A null or empty string leaves the
     * list and count unchanged. Java's split drops trailing empty pieces, so "A1,B2," counts as 2.
     */
    private void showCode(String code) {
        if (TextUtils.isEmpty(code))
            return;
        List<String> list2 = Arrays.asList(code.split(","));
        List<CyclicTransportationListBean> list = new ArrayList<>();
        for (int i = 0; i < list2.size(); i++) {
            CyclicTransportationListBean cyclicTransportationListBean = new CyclicTransportationListBean();
            cyclicTransportationListBean.setName(list2.get(i));
            list.add(cyclicTransportationListBean);
        }
        bindingView.number.setText("合计：" + list2.size());
        // addAll appends to whatever the adapter already holds; each detail load calls this once.
        cyclicTransportationAdapter.addAll(list);
        cyclicTransportationAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread, so the handler can update views directly. The event's tag
     * becomes the submitted code, and its value, as a string, is the address id looked up by
     * getEndAddr.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent messageEvent) {
        Log.d("CyclicTransportation==", "messageEvent:" + messageEvent.getValue().toString());
        code = messageEvent.getTag();
        getEndAddr(messageEvent.getValue().toString());
    }

    /**
     * Looks up the chosen address by id, shows its title as the destination and stores its id in
     * end. That id is what makes the save button's check pass. If the response code is non-zero,
     * end and the title keep their previous values.
     */
    private void getEndAddr(String value) {
        HttpUtil.getInstance().doPost("http://api.support.example/api/v1/server/conveyAddr/detail")
                .tag(this)
                .params("id", value)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        EndAddrBean endAddrBean = new Gson().fromJson(response.body(), EndAddrBean.class);
                        if (endAddrBean.getCode() != 0) {
                            CommonUtils.showToast(endAddrBean.getMessage());
                            return;
                        }
                        bindingView.taskTransport.tvTransportPath2.setText(endAddrBean.getData().getTitle());
                        end = endAddrBean.getData().getConveyAddrId();
                    }
                });

    }

    private void onClick() {
        // PerfectClickListener passes only non-repeated clicks to onNoDoubleClick. This button
        // opens the scanner with type 410.
        bindingView.btService.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CyclicTransportationDetailActivity.this, ScanActivity.class);
                intent.putExtra("type", 410);
                startActivity(intent);
            }
        });

        bindingView.btSave.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both end and the displayed destination must be set. end stays 0 until getEndAddr
                // succeeds, even if a title was already shown by setDataTodo.
                if (end == 0 || TextUtils.isEmpty(bindingView.taskTransport.tvTransportPath2.getText().toString().trim())) {
                    CommonUtils.showToast("请选择送达地点");
                    return;
                }
                scanCodeService();
            }
        });
    }

    private void scanCodeService() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.support.example/api/v1/server/todoConvey/sweepEndCode")
                .tag(this)
                .params("todoId", todoId)
                .params("code", code)
                .params("currRolesId", SPUtils.getInt("rolesId", 0))
                .params("orderId", orderId)
                .params("end", end)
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
                        CommonUtils.showToast("成功");
                        // Posts a RefreshBean so any other subscriber can reload, then closes this
                        // screen.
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
     * Loads the transport types for orderId and groups them into TaskBean entries. Each entry
     * takes one key of the response data as its title and that key's list as its items; a null
     * list leaves the entry empty. If the data is null the method returns without changes. If it
     * has no keys, the whole type section is hidden instead.
     */
    private void getTransportDetail() {
        HttpUtil.getInstance().doPost("http://api.support.example/api/v1/server/orderConveyType/list")
                .tag(this)
                .params("orderId", orderId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Dismisses through ProgressUtils rather than closeProgress, which the
                        // other callbacks use.
                        ProgressUtils.dismiss();
                        TransportTypeDetailBeanNew transportTypeDetailBeanNew = new Gson().fromJson(response.body(), TransportTypeDetailBeanNew.class);
                        if (transportTypeDetailBeanNew.getCode() != 0) {
                            CommonUtils.showToast(transportTypeDetailBeanNew.getMessage());
                            return;
                        }
                        if (transportTypeDetailBeanNew.getData() == null) {
                            return;
                        }

                        List<TaskBean> beanList = new ArrayList<>();
                        for (int i = 0; i < transportTypeDetailBeanNew.getData().size(); i++) {
                            TaskBean bean = new TaskBean();
                            bean.title = transportTypeDetailBeanNew.getData().keyAt(i);
                            if (transportTypeDetailBeanNew.getData().valueAt(i) != null)
                                bean.dataBeanList.addAll(transportTypeDetailBeanNew.getData().valueAt(i));
                            beanList.add(bean);
                        }

                        if (beanList.size() == 0) {
                            bindingView.taskTransport.llType.setVisibility(View.GONE);
                            return;
                        }
                        // Like the code list, this appends to the adapter's current contents and
                        // runs once per detail load.
                        adapter.addAll(beanList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the bus no longer holds this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
