/*
 * Lists the user's applications page by page from the list endpoint. The screen offers
 * pull-to-refresh, load-more, a tap-through to MaterialDetailActivity and a button that opens
 * MaterialAddActivity. The shared page counter drives every request: refresh and a RefreshBean
 * event reset it to 1, and load-more increments it. getData records the page it asked for, so a
 * reply that arrives after page has moved is dropped. A failure on a later page steps page back by
 * one. EventBus registration in onCreate, undone in onDestroy, lets onRefresh receive the
 * RefreshBean posted after a cancellation.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MaterialListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMaterialListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MaterialListBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialListActivity extends BaseActivity<ActivityMaterialListBinding> {
    private MaterialListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_list);
        EventBus.getDefault().register(this);
        setTitle("申请记录");
        initRecycleView();
        getData();
    }

    /**
     * Runs on the main thread and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        page = 1;
        getData();
    }

    private void initRecycleView() {
        adapter = new MaterialListAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);

        // Touches on the list are blocked while a refresh or load-more is running. Load-more is
        // also off when the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success path clear the adapter before adding rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and rolled back if the request fails.
                page++;

                getData();
            }
        });

        // Each row opens the detail screen and passes the row's id under "id", the key
        // MaterialDetailActivity reads.
        adapter.setOnItemClickListener((data, position) -> {
            Intent intent = new Intent(this, MaterialDetailActivity.class);
            intent.putExtra("id", data.getId());
            startActivity(intent);
        });

        bindingView.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MaterialListActivity.this, MaterialAddActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * page and pageSize are sent as they are at call time. requestPage keeps that page number for
     * the callbacks.
     */
    private void getData() {
        final int requestPage = page;
        PostRequest<String> stringPostRequest = HttpUtil.getInstance()
                .doPost("http://app.example/api/v1/SpdApply/list")
                .tag(this)
                .params("page",page)
                .params("size",pageSize);
        stringPostRequest.execute(new StrCallback(this) {

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Stale-reply guard. For example, load-more asks for page 3, then the user
                // refreshes so page is 1; when the page-3 reply arrives, 3 != 1 and it is ignored
                // instead of being appended after page 1. Two requests for the same page number
                // are not told apart.
                if (requestPage != page) {
                    return;
                }
                MaterialListBean materialListBean = new Gson().fromJson(response.body(), MaterialListBean.class);
                if (materialListBean.getCode() != 0) {
                    // Stepping back means the next load-more asks for the same page again. Page 1
                    // is never decremented.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(materialListBean.getMessage());
                    return;
                }

                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    adapter.clear();
                }
                // Only an empty first page hides the list and shows the no-data icon. An empty
                // later page falls through and adds nothing.
                if (page == 1 && materialListBean.getData().size() == 0) {
                    bindingView.recycler.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                    return;
                }
                bindingView.recycler.setVisibility(View.VISIBLE);
                hintErrorIcon();
                adapter.addAll(materialListBean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Uses the same guard as onSuccess, so only the reply for the current page can
                // roll page back.
                if (requestPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls run whichever gesture started the request, so the spinner
                // stops after success, error or a dropped stale reply.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
