/*
 * Shows a paged list of check-in records for the record id passed in the launching intent, posting
 * each page request to a list endpoint and feeding the parsed result into a CheckinListAdapter.
 * Pull-to-refresh resets to page 1 and load-more moves to the next page, both through the same
 * getData call. The page and pageSize values are inherited from BaseActivity. Page changes are
 * rolled back when a request fails, so the counter stays in step with what the adapter holds.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CheckinListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCheckinListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CheckinListBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * 入住记录
 */
public class CheckinListActivity extends BaseActivity<ActivityCheckinListBinding> {

    /**
     * Read once from the intent extra "id" and sent as the "id" parameter of every list request;
     * it is null when the extra is absent.
     */
    private String id;
    private CheckinListAdapter checkinListAdapter;
    /**
     * Holds the most recently parsed response and is overwritten by each successful request.
     */
    private CheckinListBean checkinListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin_list);

        id = getIntent().getStringExtra("id");

        // The adapter is created here before getData runs, so it already exists when the first
        // response arrives.
        initRecycleView();
        setTitle("入住记录");
        getData();
    }

    private void initRecycleView() {
        checkinListAdapter = new CheckinListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(checkinListAdapter);

        // Content is blocked while a refresh or load-more is in flight, so the user cannot trigger
        // a second overlapping request from the list.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the adapter, so a refresh replaces the list
                // instead of appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onSuccess with a nonzero code, or
                // onError, steps it back. For example, a failed load of page 3 returns the counter
                // to 2, so the next load-more asks for page 3 again.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        PostRequest postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/houseTurnLessee/list")
                .tag(this).params("id", id).params("page", page).params("size", pageSize);
        postRequest.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                checkinListBean = new Gson().fromJson(response.body(), CheckinListBean.class);
                // A nonzero code is treated as failure; the adapter is left untouched and only the
                // page counter is undone.
                if (checkinListBean.getCode() != 0) {
                    if (page > 1) {
                        page--;
                    }
                    return;
                }

                // Only the first page clears existing rows; later pages append to them.
                if (page == 1) {
                    checkinListAdapter.clear();
                }

                // Missing data hides the list only on the first page; on later pages the rows
                // already shown stay visible.
                if (checkinListBean.getData() == null) {
                    if (page == 1) {
                        bindingView.recycleView.setVisibility(View.GONE);
                    }
                } else {
                    hintErrorIcon();
                    bindingView.recycleView.setVisibility(View.VISIBLE);

                    checkinListAdapter.addAll(checkinListBean.getData().getList());
                    checkinListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls run on every completion, because the same callback serves
                // refresh and load-more and only one of them is active.
                closeProgress();
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (page > 1) {
                    page--;
                }
                closeProgress();
            }
        });
    }
}
