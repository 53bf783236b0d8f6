/*
 * Shows a paged list of records fetched from the server, with pull to refresh and pull-up loading.
 * The page field drives every request. Refresh resets it to 1 and clears the list, load-more
 * increments it, and a load that brings no data moves it back. Tapping a row opens
 * ReturnRecordsListDetailActivity with that record's id.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesCollectionRecordAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesCollectionRecordBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesCollectionRecordBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class ReturnRecordsListActivity extends BaseActivity<ActivityConsumablesCollectionRecordBinding> {
    private ConsumablesCollectionRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_collection_record);
        setTitle("退库记录");
        initRecycleView();
        getData();

    }

    private void initRecycleView() {
        adapter = new ConsumablesCollectionRecordAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onSuccess clear the adapter before adding the fresh
                // results.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        adapter.setOnItemClickListener((model, position) -> {
            Intent intent = new Intent(this, ReturnRecordsListDetailActivity.class);
            intent.putExtra("id", model.getRecordId());
            startActivity(intent);

        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://service.example/api/v1/server/consWorkerRecord/applicationList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("type", 2)
                .execute(new StrCallback(this) {
                    // Per-request flag that onFinish uses to undo a page step. It stays false when
                    // the server returns a non-zero code, when the data is empty, or when
                    // onSuccess never runs.
                    private boolean pageLoaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ConsumablesCollectionRecordBean baseBean = new Gson().fromJson(response.body(), ConsumablesCollectionRecordBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        pageLoaded = baseBean.getData() != null && baseBean.getData().size() > 0;
                        // Only page 1 replaces the list; every later page appends to it.
                        if (page == 1) {
                            adapter.clear();
                        }
                        // An empty first page hides the list and shows the no-data icon. An empty
                        // later page just adds nothing.
                        if (page == 1 && baseBean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        }
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        hintErrorIcon();
                        adapter.addAll(baseBean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();//结束刷新
                        bindingView.mSmartRefreshLayout.finishLoadMore();//加载完成了
                        // Example: load-more raises page from 2 to 3 and page 3 comes back empty,
                        // so page returns to 2 and the next pull asks for page 3 again. Page 1 is
                        // never rolled back.
                        if (!pageLoaded && page > 1) {
                            page--;
                        }
                    }
                });
    }
}
