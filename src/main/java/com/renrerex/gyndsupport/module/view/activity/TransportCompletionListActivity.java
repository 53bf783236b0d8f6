package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TransportSignListAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportCompletionListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.TransportSignListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运送批量完成
 */
public class TransportCompletionListActivity extends BaseActivity<ActivityTransportCompletionListBinding> {
    /**
     * Holds the loaded items; their check flags are the only selection state the two completion
     * buttons read.
     */
    private TransportSignListAdapter2 adapter;
    /**
     * Set from the "orgScanQrcode" preference, which defaults to -1 when it is unset.
     */
    private int checkQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_completion_list);
        init();
        getData();
        setTitle("运送批量完成");
        setRightTitle("全选");
        setRightTitle2("全不选");
        // Only visibility depends on this value. With 1 only the scan button stays; any other
        // value, -1 included, shows both the sign and scan buttons. btnCode is visible in both
        // branches.
        checkQRCode = SPUtils.getInt("orgScanQrcode", -1);
        if (checkQRCode == 1) {
            bindingView.btnSign.setVisibility(View.GONE);
            bindingView.view.setVisibility(View.GONE);
            bindingView.btnCode.setVisibility(View.VISIBLE);
        } else if (checkQRCode !=1){
            bindingView.btnSign.setVisibility(View.VISIBLE);
            bindingView.view.setVisibility(View.VISIBLE);
            bindingView.btnCode.setVisibility(View.VISIBLE);
        }

    }

    private void init() {
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page belongs to BaseActivity; setting it to 1 makes the success handler in
                // getData clear the adapter before adding the new results.
                page = 1;
                getData();
            }
        });
        adapter = new TransportSignListAdapter2(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((item, position) -> {
            Intent intent = new Intent();
            intent.setClass(this, TransportWorkerDetailActivity.class);
            intent.putExtra("todoId", item.getTodoId());
            startActivity(intent);
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the search field has text.
                if (s.length() > 0) {
                    bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                } else {
                    bindingView.includeSearch.clean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the keyboard's search action reloads the list using the current text; returning
        // true marks the action as handled.
        bindingView.includeSearch.search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
                return true;
            } else {
                return false;
            }
        });
        // Empties the field and then reloads, so the request sends an empty searchText.
        bindingView.includeSearch.clean.setOnClickListener(v -> {
            bindingView.includeSearch.search.setText("");
            getData();
        });
        bindingView.btnSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Collects the checked items in adapter order; if none are checked it shows a
                // toast and stops before getBag.
                List<TransportSignListBean.DataBean> models = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isCheck()) {
                        models.add(adapter.getData().get(i));
                    }
                }
                if (models.size() == 0) {
                    CommonUtils.showToastLong("请选择要完成的数据");
                    return;
                }
                getBag(models);
            }
        });

        bindingView.btnCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                List<TransportSignListBean.DataBean> models = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isCheck()) {
                        models.add(adapter.getData().get(i));
                    }
                }
                if (models.size() == 0) {
                    CommonUtils.showToastLong("请选择要完成的数据");
                    return;
                }
                // Each id is followed by a comma, then the last character is cut off; for example,
                // ids 5 and 8 give "5,8". The empty-list check above ensures there is a comma to
                // remove.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < models.size(); i++) {
                    sb.append(models.get(i).getTodoId()).append(",");
                }
                String code = sb.toString();
                code = code.substring(0, code.length() - 1);
                Intent intent = new Intent(TransportCompletionListActivity.this, ScanActivity.class);
                intent.putExtra("type", 210);
                intent.putExtra("todoId", code);
                startActivity(intent);
            }
        });

        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select all: marks every loaded item as checked, then redraws all rows so their
                // check state updates.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setCheck(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

        mBaseBinding.tvRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select none: clears every item's check flag in the same way.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts the trimmed search text to the finish-list endpoint and parses the body as
     * TransportSignListBean. The request is tagged with this activity and sends no page number.
     */
    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/TodoConvey/finishList")
                .tag(this)
                .params("searchText", bindingView.includeSearch.search.getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        TransportSignListBean beanList = new Gson().fromJson(response.body(), TransportSignListBean.class);
                        // A non-zero code only shows the server message; handling continues, which
                        // is why the data list is checked for null just below.
                        if (beanList.getCode() != 0) {
                            CommonUtils.showToast(beanList.getMessage());
                        }

                        // On the first page the old rows are always removed. If that page is also
                        // empty, the list is hidden and the adapter stays empty.
                        if (page == 1)
                            adapter.clear();
                        if (page == 1 && (beanList.getData() == null || beanList.getData().size() == 0)) {
                            //第一页，数据为空
                            bindingView.recycler.setVisibility(View.GONE);
                            return;
                        } else if (page > 0 && beanList.getData().size() == 0) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        // The list is made visible again, since an earlier empty first page may
                        // have hidden it.
                        bindingView.recycler.setVisibility(View.VISIBLE);
                        adapter.addAll(beanList.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after the request ends and stops both the refresh and load-more
                        // indicators, whichever one started it.
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    private void getBag(List<TransportSignListBean.DataBean> models) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < models.size(); i++) {
            sb.append(models.get(i).getTodoId()).append(",");
        }
        String todoId = sb.toString();
        todoId = todoId.substring(0, todoId.length() - 1);
        Intent intent = new Intent(this, AllTransportSignatureActivity2.class);
        intent.putExtra("todoId", todoId);
        intent.putExtra("code","");
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

}
