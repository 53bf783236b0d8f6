/*
 * Shows the consumable items of one stocking work record and lets the user approve or refuse it.
 * onCreate reads the record id, wires the list and buttons, and calls getData, which loads the
 * record's item groups and keeps the first group's baseId for later requests. Scan results and the
 * remark texts arrive as EventBus events in statusChange, which routes them to getMateriel,
 * btAgree or btRefuse. getMateriel ticks list items whose batch code matches the scanned one, and
 * btAgree submits only ticked items, so scanning before approving decides what is sent.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.InStockAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityInStockBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesMaterielBean;
import com.renrerex.gyndsupport.module.model.bean.InStockBean;
import com.renrerex.gyndsupport.module.model.bean.InStockBean.DataBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.RetreatApplicationFormJsonBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 备货中
 */
public class InStockActivity extends BaseActivity<ActivityInStockBinding> {
    /**
     * Holds the item groups from getData; its contents are read by the scan match, the approve
     * payload and the empty-list checks.
     */
    private InStockAdapter adapter;
    /**
     * Taken from the first group of the loaded data and sent with the scan and approve requests;
     * it stays 0 until getData succeeds with at least one group.
     */
    private int baseId;
    /**
     * Record id from the launching intent (0 if absent), used as "id" for loading and refusing and
     * as "recordId" for approving.
     */
    private int id;





    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_in_stock);
        EventBus.getDefault().register(this);
        setTitle("备货中");
        setRightIcon(R.mipmap.icon_saoyisoa);
        // Must be read before getData, which sends it as the request's id.
        id = getIntent().getIntExtra("id", 0);
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new InStockAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // The right title-bar icon opens the scanner, but only once the list has items, because a
        // scanned code can only tick an item already in the list.
        mBaseBinding.ivDelete.setOnClickListener(view -> {
            if (adapter.getData().size() == 0) {
                CommonUtils.showToast("请添加耗材");
                return;
            }
            Intent intent = new Intent(this, ConsumablesScanActivity.class);
            startActivity(intent);
        });
        // The type values 1 and 2 match the event tags that statusChange sends to btAgree and
        // btRefuse.
        bindingView.btAgree.setOnClickListener(view -> {
            Intent intent = new Intent(this, RetreatAgreeRefuseActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("text", "货已备齐");
            startActivity(intent);
        });
        bindingView.btRefuse.setOnClickListener(view -> {
            Intent intent = new Intent(this, RetreatAgreeRefuseActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("text", "");
            startActivity(intent);
        });
    }

    /**
     * Every MessageEvent posted while this activity is registered arrives here on the main thread.
     * Tags that match no branch, such as the refresh event this class posts itself, are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEvent messageEvent) {
        if (messageEvent.getTag().equals("1")) {
            btAgree(messageEvent.getValue().toString());
        } else if (messageEvent.getTag().equals("2")) {
            btRefuse(messageEvent.getValue().toString());
        } else if (messageEvent.getTag().equals("ConsumablesScanActivity")) {//条形码反馈
            // The event value is the scanned code; an empty value stops here with a toast and no
            // request is made.
            String code = messageEvent.getValue().toString();
            if (TextUtils.isEmpty(code)) {
                CommonUtils.showToastLong("二维码异常");
                return;
            }
            getMateriel(code);
        }
    }

    /**
     * 获取耗材
     */
    private void getMateriel(String code) {
        showProgressCancelable("正在加载...");
        // Asks the server to resolve the scanned batch code within the current baseId.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consItems/queryItemsByCode")
                .tag(this)
                .params("batchCode", code)
                .params("baseId", baseId);

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ConsumablesMaterielBean bean = new Gson().fromJson(response.body(), ConsumablesMaterielBean.class);
                // A nonzero code means the lookup failed; the server message is shown and the list
                // is left unchanged.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // The break only leaves the inner loop, so the first matching item in each group
                // is ticked and later groups are still searched.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    DataBean beans = adapter.getData().get(i);
                    for (int j = 0; j < beans.getList().size(); j++) {
                        DataBean.ListBean listBean = beans.getList().get(j);
                        if (listBean.getBatchCode().equals(bean.getData().getBatchCode())) {
                            adapter.getData().get(i).getList().get(j).setCheck(true);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                InStockActivity.this.closeProgress();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Loads the record's detail; the response is a list of item groups shown by the adapter.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consWorkerRecord/workerRecordDetail")
                .tag(this)
                .params("id", id);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                InStockBean bean = new Gson().fromJson(response.body(), InStockBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // This class never changes the inherited page counter, so this branch depends on
                // its value in the base class.
                if (page == 1) {
                    adapter.clear();
                }
                // An empty first page hides the list and shows the no-data icon instead.
                if (page == 1 && bean.getData().size() == 0) {
                    bindingView.recycleView.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                    return;
                }
                if (page == 1 && bean.getData().size() > 0) {
                    // baseId and the header title come from the first group only; later groups are
                    // assumed to share them.
                    baseId = bean.getData().get(0).getBaseId();
                    bindingView.tvTitle.setText(bean.getData().get(0).getBaseName());
                }
                bindingView.recycleView.setVisibility(View.VISIBLE);
                hintErrorIcon();
                adapter.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 同意
     */
    private void btAgree(String text) {
        // With no loaded data there is nothing to approve, so no request is sent.
        if (adapter.getData().size() == 0) {
            CommonUtils.showToastLong("找不到退库数据");
            return;
        }
        // Builds one JSON entry (batch code, item id, total) per ticked item across all groups; if
        // nothing is ticked the list is empty and "[]" is still sent.
        List<RetreatApplicationFormJsonBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            DataBean beans = adapter.getData().get(i);
            for (int j = 0; j < beans.getList().size(); j++) {
                DataBean.ListBean listBean = beans.getList().get(j);
                if (listBean.isCheck()) {
                    RetreatApplicationFormJsonBean jsonBean = new RetreatApplicationFormJsonBean();
                    jsonBean.setCode(listBean.getBatchCode());
                    jsonBean.setItemsId(listBean.getItemsId());
                    jsonBean.setTotal(listBean.getTotal());
                    list.add(jsonBean);
                }
            }
        }
        Gson gson = new Gson();
        String json = gson.toJson(list);
        Log.e("json--", json);
        // Sends the record id, the ticked items, the baseId from getData and the remark text as
        // form parameters.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consWorkerRecord/agreeRecord")
                .tag(this)
                .params("recordId", id)
                .params("json", json)
                .params("baseId", baseId)
                .params("remark",text);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                CommonUtils.showToast("操作成功");
                // On success a refresh event is broadcast for other registered screens and this
                // screen closes.
                EventBus.getDefault().post(new MessageEvent("http://server.example/api/v1/server/consWorkerRecord/pickingUp", "刷新"));
                finish();
            }
        });
    }

    /**
     * 拒绝
     */
    private void btRefuse(String text) {
        // Refusing sends only the record id and the remark and does not look at ticked items.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consWorkerRecord/refuseWorkRecord")
                .tag(this)
                .params("id", id)
                .params("remark", text);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                CommonUtils.showToast("操作成功");
                EventBus.getDefault().post(new MessageEvent("http://server.example/api/v1/server/consWorkerRecord/pickingUp", "刷新"));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
