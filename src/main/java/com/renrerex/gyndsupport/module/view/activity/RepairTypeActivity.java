/*
 * A picker screen that loads repair types page by page from the server, lets the user select one
 * and hands the selection back to the screen that opened it. onCreate reads the current selection
 * from the intent extras. init then wires pull-to-refresh and load-more to loadData and starts the
 * first fetch. loadData and its callback share the inherited page counter with those gestures.
 * Tapping an item only updates the content and repairTypeId fields. The right-hand title button
 * then returns both values with result code 300 and closes the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.RepairTypeAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairTypeBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RepairTypeBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairTypeActivity extends BaseActivity<ActivityRepairTypeBinding> {

    private RepairTypeAdapter adapter;
    /**
     * Holds a copy of every loaded type next to the adapter; it is cleared together with the
     * adapter whenever a first-page response arrives.
     */
    private List<RepairTypeBean.DataBean> list = new ArrayList<>();
    /**
     * Name of the selected type. It starts from the "content" extra, is passed to the adapter to
     * mark the selected row, changes on each tap and is returned as "checked".
     */
    private String content;
    /**
     * Falls back to 0 when the caller passes no "repairTypeId" extra.
     */
    private int repairTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_type);
        content = getIntent().getStringExtra("content");
        repairTypeId = getIntent().getIntExtra("repairTypeId", 0);
        setTitle("报修类型");
        // The right title serves as the confirm button; its click handler is set in init.
        setRightTitle("确定");
        // Called after the extras are read because init builds the adapter from content.
        init();
    }

    /**
     * Requests the page held in the inherited page counter, filtered by the orgId stored in
     * preferences (0 if none) and workTypeMode 1. Each response either replaces or extends the
     * list.
     */
    private void loadData() {
        showProgressCancelable("获取报修类型...");
        PostRequest httpRequest =
                HttpUtil.getInstance().doPost("http://server.example/api/v1/server/orderType/list").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("workTypeMode", 1);
        httpRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // Both indicators are stopped because the same callback serves the initial load,
                // refresh and load-more.
                bindingView.mSmartRefreshLayout.finishLoadMore();
                bindingView.mSmartRefreshLayout.finishRefresh();
                RepairTypeBean repairTypeBean = new Gson().fromJson(response.body(), RepairTypeBean.class);
                if (repairTypeBean.getCode() == 0) {
                    // A first-page response replaces the list. If that page is empty, the list is
                    // hidden and the no-data icon is shown instead.
                    if (page == 1) {
                        list.clear();
                        adapter.clear();
                        if (repairTypeBean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                        } else {
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            hintErrorIcon();
                        }
                    }
                    // An empty later page marks the end so no further load-more is offered. For
                    // example, if page 1 returns 10 rows and page 2 returns none, page stays 2
                    // until the next refresh resets it to 1. Any other response is appended.
                    if (page != 1 && repairTypeBean.getData().size() == 0) {
                        bindingView.mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        list.addAll(repairTypeBean.getData());
                        adapter.addAll(repairTypeBean.getData());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    CommonUtils.showToast(repairTypeBean.getMessage());
                    // Rolls the counter back so the next load-more asks for the same page again.
                    // For example, a failed page 3 sets page to 2, and the next gesture increments
                    // it back to 3.
                    if (page > 1) {
                        --page;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                closeProgress();
                bindingView.mSmartRefreshLayout.finishLoadMore();
                bindingView.mSmartRefreshLayout.finishRefresh();
                if (page > 1) {
                    --page;
                }
                // On a network error the list is hidden even if earlier pages were already shown.
                bindingView.recycleView.setVisibility(View.GONE);
                showErrorIcon(R.mipmap.ic_no_data);
                CommonUtils.showToast("网络错误！");
            }
        });
    }

    private void init() {
        // Blocks touches on the list while a refresh or load is running. Load-more is disabled
        // when the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ++page;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 is what makes onSuccess clear the old rows.
                page = 1;
                loadData();
            }
        });
        adapter = new RepairTypeAdapter(content);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        loadData();
        // The choice stays in these fields and is sent back only from the confirm handler; only
        // the tapped row is redrawn.
        adapter.setOnItemClickListener((item, position) -> {
            content = item.getName();
            repairTypeId = item.getOrderTypeId();
            adapter.setType(content);
            adapter.notifyItemChanged(position);
        });
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("checked", content);
                intent.putExtra("repairTypeId", repairTypeId);
                // If nothing was tapped, the values returned are the ones the screen was opened
                // with.
                setResult(300, intent);
                finish();
            }
        });
    }
}
