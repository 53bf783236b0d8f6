/*
 * Lists meeting-application approval records page by page, filtered by a title search, and opens
 * the detail screen in read-only mode on tap. getData posts the current search text, page and
 * size. Refresh, load-more, clearing the search box and the keyboard search action each set the
 * page counter and call it. A request counter discards responses from superseded requests. Page 1
 * replaces the list, later pages append, and failures roll the page back.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MettingApplyAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMettingApplyListAcitvityBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MettingApplyBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class MettingApplyListAcitvity extends BaseActivity<ActivityMettingApplyListAcitvityBinding> {
    private MettingApplyAdapter mettingApplyAdapter;
    /**
     * Counts the requests issued. Each response checks its own number against this value. E.g. a
     * refresh sends request 3 and a search then sends request 4, so the late reply to 3 is
     * dropped.
     */
    private int lastRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_apply_list_acitvity);
        setTitle("审批记录");
        initRecycleView();
        getData();
    }
    private void getData() {
        // Captured as final so the callback compares the number it was issued with against the
        // latest one.
        final int request = ++lastRequest;
        HttpUtil.getInstance().doPost("http://server.example/api/v1/meetingApply/search").tag(this)
                .params("title",bindingView.includeSearch.search.getText().toString().trim())
                .params("page", page)
                .params("size", pageSize)
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (request != lastRequest) {
                    return;
                }
                MettingApplyBean bean = new Gson().fromJson(response.body(), MettingApplyBean.class);
                if (bean.getCode() != 0) {
                    // load-more had already advanced page, e.g. from 2 to 3. Stepping back to 2
                    // makes the next load-more ask for 3 again. Page 1 is never decremented.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // Page 1 clears the list first, so a refresh or new search replaces the old rows
                // instead of appending to them.
                if (page == 1) {
                    mettingApplyAdapter.clear();
                }
                mettingApplyAdapter.addAll(bean.getData());
                mettingApplyAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The page rollback applies only to the latest request, so a stale failure cannot
                // undo a newer page change.
                if (request == lastRequest && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped whichever action started the request, including
                // stale requests whose data was dropped.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void initRecycleView() {
        mettingApplyAdapter = new MettingApplyAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(mettingApplyAdapter);

        // Content is blocked while refreshing or loading, and load-more is disabled when the list
        // does not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setEnableOverScrollDrag(true);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        // Type "2" opens the detail screen with its approve/reject bar hidden; the id is passed as
        // a string.
        mettingApplyAdapter.setOnItemClickListener((mettingApplyBean, position) -> {
            Intent intent = new Intent(this, MettingApplyDetailAcitvity.class);
            intent.putExtra("type","2");
            intent.putExtra("id", mettingApplyBean.getId() + "");
            startActivity(intent);
        });
        // Setting the text to "" fires onTextChanged's empty branch, which reloads the unfiltered
        // page 1.
        bindingView.includeSearch.clean.setOnClickListener(v -> bindingView.includeSearch.search.setText(""));
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty change only shows the clear button; filtered searches run from the
                // keyboard search action. Emptying the box reloads page 1 unfiltered.
                if (s.length() > 0) {
                    bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                } else {
                    bindingView.includeSearch.clean.setVisibility(View.GONE);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bindingView.includeSearch.search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action restarts at page 1. Other actions return false and are
            // left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getData();
                return true;
            }
            return false;
        });
    }
}
