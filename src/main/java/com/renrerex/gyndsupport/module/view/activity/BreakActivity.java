/*
 * Shows paged default records for the contract id string from the intent. Pull-to-refresh resets
 * page to 1 and load-more increments it; both then call getData, which posts contractId, page and
 * pageSize. The callback steps page back after any failure so a retry asks for the same page. It
 * clears the adapter on page 1 and appends on later pages, and onFinish ends both the refresh and
 * load-more indicators.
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
import com.renrerex.gyndsupport.adapter.BreakAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBreakBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BreakBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * 违约记录
 */
public class BreakActivity extends BaseActivity<ActivityBreakBinding> {

    /**
     * Holds the most recently parsed response and is overwritten by each request.
     */
    private BreakBean breakBean;
    private BreakAdapter breakAdapter;
    /**
     * Contract id as a string; null when the extra is absent.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break);
        id = getIntent().getStringExtra("id");
        initRecycleView();
        setTitle("违约记录");
        getData();
    }

    private void initRecycleView() {
        breakAdapter = new BreakAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(breakAdapter);
        // Blocks interaction with the list during refresh and load-more, and does not offer
        // load-more while the items don't fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; the callbacks step it back if the request
                // fails.
                page++;
                getData();

            }
        });
    }

    private void getData() {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/houseContractDefault/list")
                .tag(this)
                .params("contractId", id)
                .params("page", page)
                .params("size", pageSize);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                breakBean = new Gson().fromJson(response.body(), BreakBean.class);
                if (breakBean.getCode() != 0) {
                    // Undoes the load-more increment. For example, if page 3 fails, page returns
                    // to 2 and the next load-more asks for 3 again; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                // The first page replaces the list instead of adding to it.
                if (page == 1) {
                    breakAdapter.clear();
                }
                // With no data, page 1 hides the now-empty list, while a later page keeps the
                // items already shown.
                if (breakBean.getData() == null) {
                    if (page == 1) {
                        bindingView.recycleView.setVisibility(View.GONE);
                    }
                    return;
                }
                // Clears the base-class error icon before the list is shown again.
                hintErrorIcon();
                bindingView.recycleView.setVisibility(View.VISIBLE);
                breakAdapter.addAll(breakBean.getData().getList());
                breakAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();

                closeProgress();
                // Both indicators are finished whichever one started the request.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport error gets the same page rollback as a non-zero code.
                if (page > 1) {
                    page--;
                }

                closeProgress();
            }
        });
    }
}
