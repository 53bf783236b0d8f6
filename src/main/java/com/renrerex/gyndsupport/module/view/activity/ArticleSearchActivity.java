/*
 * Searches articles by title, page by page. The keyword is read from the search field at the
 * moment each request is built. A search runs on the keyboard's search action, on pull-to-refresh,
 * on load-more, and when the field becomes empty, which reloads with an empty title. lastRequest
 * counts requests, and only the newest response may change the list, so quick successive searches
 * do not mix results.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ArticleListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityArticleSearchBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ArticleListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * 功能描述：资讯搜索
 */
public class ArticleSearchActivity extends BaseActivity<ActivityArticleSearchBinding> {

    private ArticleListAdapter adapter;
    /**
     * Incremented by each getData call; a callback acts only if its captured number still equals
     * this.
     */
    private int lastRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_search);
        setTitle("搜索");
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new ArticleListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // Content ignores touches while a request is pending; load-more is off until the list
        // fills the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh re-runs the current keyword from page 1, and load-more fetches the next
                // page of the same keyword.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        bindingView.includeSearch.clean.setOnClickListener(view -> {
            // Setting empty text fires onTextChanged with length 0, which hides this button and
            // reloads.
            bindingView.includeSearch.search.setText("");
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing only shows the clear button; the search itself waits for the keyboard
                // action.
                if (charSequence.length() > 0) {
                    bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                } else {
                    bindingView.includeSearch.clean.setVisibility(View.GONE);
                    // Clearing the field reloads from page 1 with an empty title.
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        bindingView.includeSearch.search.setOnEditorActionListener((view, actionId, event) -> {
            // The search key restarts at page 1 and returns true to mark the action handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getData();
                return true;
            }
            return false;
        });
    }

    private void getData() {
        // Pre-increment gives the first request the number 1 and each later one a higher number.
        final int request = ++lastRequest;
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/News/search").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("title", bindingView.includeSearch.search.getText().toString().trim());

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Any response from an older search is discarded.
                if (request != lastRequest) {
                    return;
                }
                ArticleListBean bean = new Gson().fromJson(response.body(), ArticleListBean.class);
                // A message other than the literal compared here is shown as a toast, but the data
                // is still processed below.
                if (!bean.getMessage().equals("成功")) {
                    CommonUtils.showToast(bean.getMessage());
                }

                // Page 1 replaces the current items.
                if (page == 1) {
                    adapter.clear();
                }

                // A null or empty first page hides the list.
                if (page == 1 && (bean.getData() == null || bean.getData().size() == 0)) {
                    bindingView.recycleView.setVisibility(View.GONE);
                } else {
                    // A null or empty later page sets the no-more-data state, which stops further
                    // load-more requests.
                    if (page > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
                        bindingView.mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        // Later pages with data are appended to the items already shown.
                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed load-more steps page back so the next attempt asks for the same page.
                if (request == lastRequest && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped whether the request came from refresh, load-more or
                // the search field.
                bindingView.mSmartRefreshLayout.finishLoadMore();
                bindingView.mSmartRefreshLayout.finishRefresh();
            }
        });
    }
}
