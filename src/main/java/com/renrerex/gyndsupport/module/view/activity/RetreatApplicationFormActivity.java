/*
 * Shows the item rows of one return-to-stock application, loaded once using the id passed in the
 * intent. The Agree and Refuse buttons open RetreatAgreeRefuseActivity. The text entered there
 * comes back as an EventBus event to statusChange, which calls btAgree or btRefuse. A successful
 * call posts a refresh event and closes the screen. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, so replies arrive only while it is alive.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.RetreatApplicationFormAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRetreatApplicationFormBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.RetreatApplicationFormBean;
import com.renrerex.gyndsupport.module.model.bean.RetreatApplicationFormJsonBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RetreatApplicationFormActivity extends BaseActivity<ActivityRetreatApplicationFormBinding> {

    /**
     * Application record id from the intent, defaulting to 0. It is sent as "id" for the detail
     * and refuse calls and as "recordId" for the agree call.
     */
    private int id;
    /**
     * Copied from the first returned row; it stays 0 when the list is empty.
     */
    private int baseId;
    private RetreatApplicationFormAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retreat_application_form);
        // Registration must happen before the child screen posts its reply, otherwise statusChange
        // never fires.
        EventBus.getDefault().register(this);
        setTitle("退库申请单");
        id = getIntent().getIntExtra("id", 0);
        initRecycleView();
        getData();
    }

    /**
     * Runs on the main thread, so it can touch the adapter and views. Tag "1" carries a remark for
     * approval and tag "2" a refusal reason. Any other tag, including the URL-tagged refresh event
     * this screen posts itself, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void statusChange(MessageEvent event) {
        if (event.getTag().equals("1")) {
            btAgree(event.getValue().toString());
        } else if (event.getTag().equals("2")) {
            btRefuse(event.getValue().toString());
        }
    }

    private void initRecycleView() {
        adapter = new RetreatApplicationFormAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.btAgree.setOnClickListener(view -> {
            // An empty "text" extra opens the entry screen blank. Its result arrives via EventBus,
            // not via an activity result.
            Intent intent = new Intent(this, RetreatAgreeRefuseActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("text", "");
            startActivity(intent);
        });
        bindingView.btRefuse.setOnClickListener(view -> {
            Intent intent = new Intent(this, RetreatAgreeRefuseActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("text", "");
            startActivity(intent);
        });
    }

    private void getData() {
        // Fetches the detail rows for this record with type fixed to 2.
        PostRequest httpRequest = HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/server/consWorkerRecordExt/detail").tag(this)
                .params("id", id)
                .params("type", 2);
        httpRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                RetreatApplicationFormBean retreatApplicationFormBean = new Gson().fromJson(response.body(),
                        RetreatApplicationFormBean.class);
                if (retreatApplicationFormBean.getCode() == 0) {
                    // getData is called only once from onCreate. The adapter is cleared only when
                    // the inherited page counter is 1.
                    if (page == 1) {
                        adapter.clear();
                    }
                    if (page == 1 && retreatApplicationFormBean.getData().size() == 0) {
                        bindingView.recycleView.setVisibility(View.GONE);
                        showErrorIcon(R.mipmap.ic_no_data);
                    } else {
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        hintErrorIcon();
                        // Reads baseId only when at least one row exists, which avoids get(0) on
                        // an empty list.
                        if (retreatApplicationFormBean.getData().size() > 0)
                            baseId = retreatApplicationFormBean.getData().get(0).getBaseId();
                        adapter.addAll(retreatApplicationFormBean.getData());
                        adapter.notifyDataSetChanged();
                    }
                } else
                    CommonUtils.showToast(retreatApplicationFormBean.getMessage());
            }
        });
    }

    /**
     * Turns every adapter row into a JSON object with its code, itemsId and total. Gson serializes
     * these into one array in adapter order, so two rows give a two-element array, which is sent
     * with the record id and remark.
     */
    private void btAgree(String text) {
        // With no rows loaded there is nothing to approve, so no request is sent.
        if (adapter.getData().size() == 0) {
            CommonUtils.showToastLong("找不到退库数据");
            return;
        }
        List<RetreatApplicationFormJsonBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            RetreatApplicationFormBean.DataBean item = adapter.getData().get(i);
            RetreatApplicationFormJsonBean retreatApplicationFormJsonBean = new RetreatApplicationFormJsonBean();
            retreatApplicationFormJsonBean.setCode(item.getCode());
            retreatApplicationFormJsonBean.setItemsId(item.getItemsId());
            retreatApplicationFormJsonBean.setTotal(item.getTotal());
            list.add(retreatApplicationFormJsonBean);
        }
        String json = new Gson().toJson(list);
        // Logs the outgoing payload at error level under the tag "json--".
        Log.e("json--", json);
        PostRequest httpRequest = HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/server/consWorkerRecord/agreeTkRecord").tag(this)
                .params("recordId", id)
                .params("json", json)
                .params("remark", text);
        httpRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("操作成功");
                    // The refresh event is tagged with the picking-up endpoint so another
                    // subscriber can reload its list before this screen closes.
                    EventBus.getDefault().post(new MessageEvent(
                            "http://server.example/api/v1/server/consWorkerRecord/pickingUp", "刷新"));
                    finish();
                } else
                    CommonUtils.showToast(baseBean.getMessage());
            }
        });
    }

    /**
     * A refusal sends only the record id and the reason, without the item list.
     */
    private void btRefuse(String text) {
        PostRequest httpRequest = HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/server/consWorkerRecord/refuseWorkRecord").tag(this)
                .params("id", id)
                .params("remark", text);
        httpRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("操作成功");
                    EventBus.getDefault().post(new MessageEvent(
                            "http://server.example/api/v1/server/consWorkerRecord/pickingUp", "刷新"));
                    finish();
                } else
                    CommonUtils.showToast(baseBean.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
