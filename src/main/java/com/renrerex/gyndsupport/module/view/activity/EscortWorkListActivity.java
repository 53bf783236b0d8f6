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
import com.renrerex.gyndsupport.adapter.EscortWorkListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEscortWorkListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.EscortWorkListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class EscortWorkListActivity extends BaseActivity<ActivityEscortWorkListBinding> {

    private EscortWorkListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_work_list);
        setTitle("护工工单列表");
        // The request is asynchronous and its callbacks use adapter, so initRecycleView must
        // assign adapter before any response arrives.
        getData();
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new EscortWorkListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        //--------刷新加载更多---------
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // With this off, a first page too short to fill the screen does not trigger load-more.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears a no-more-data state left by an earlier empty page, so load-more works
                // again after a refresh.
                refreshLayout.setNoMoreData(false);
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and onError or a non-zero code lowers it
                // again. For example, a failed load that moves page from 2 to 3 returns page to 2,
                // so the next load-more asks for 3 again.
                page++;
                getData();
            }
        });
        //--------点击事件----------
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this, EscortWorkDetailActivity.class);
            intent.putExtra("todoId", bean.getId());
            startActivity(intent);
        });
    }


    private void getData() {
        showProgressCancelable("正在加载...");
        PostRequest request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PhOrders/todoList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The list is cleared only after the response code is checked, so a failed
                // first-page reply keeps the existing rows.
                EscortWorkListBean data = new Gson().fromJson(response.body(), EscortWorkListBean.class);
                if (data.getCode() != 0) {
                    if (page > 1) {
                        // Only a later page is rolled back, so page never drops below 1.
                        page--;
                    }
                    CommonUtils.showToast(data.getMessage());
                    return;
                }
                if (page == 1) {
                    adapter.clear();
                }
                // Only an empty first page shows the no-data icon. An empty later page marks
                // that there is no more data to load.
                if (page == 1 && data.getData().size() == 0) {
                    bindingView.recycleView.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                } else {
                    hintErrorIcon();
                    bindingView.recycleView.setVisibility(View.VISIBLE);
                    if (page > 1 && data.getData().size() == 0) {
                        // page keeps the empty page's number here. A refresh resets it to 1 and
                        // re-enables load-more.
                        bindingView.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addAll(data.getData());
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the dialog and both the refresh and
                // load-more animations stop on either path.
                closeProgress();
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }
}
