/*
 * Shows a searchable, paged list of goods fetched by POST into a RecyclerView. Pull-to-refresh,
 * search submit, clearing the search box and a matching EventBus message all reset the shared page
 * counter to 1, and load-more increments it, before calling getData. The request callback then
 * replaces or appends the adapter's items according to that counter. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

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
import com.renrerex.gyndsupport.adapter.AllGoodsListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityAllGoodsListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.AllGoodsBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllGoodsListActivity extends BaseActivity<ActivityAllGoodsListBinding> {
    private AllGoodsListAdapter allGoodsListAdapter;
    /**
     * Holds the most recently parsed response and is overwritten on every successful request.
     */
    private AllGoodsBean bean;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_goods_list);
        // Needs the matching unregister in onDestroy so that events stop reaching this activity
        // after it is destroyed.
        EventBus.getDefault().register(this);
        setTitle("耗材库");
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        allGoodsListAdapter = new AllGoodsListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(allGoodsListAdapter);

        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 tells onSuccess to clear the adapter before adding, so a refresh replaces
                // the list instead of appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request is sent, and onFinish steps it back if
                // no response arrived.
                page++;
                getData();
            }
        });
        bindingView.includeSearch.clean.setOnClickListener(view -> {
            bindingView.includeSearch.search.setText("");
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing alone never searches. Only emptying the box reloads page 1 without a
                // filter, and a search uses the IME action below.
                if (s.length() > 0) {
                    bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                } else {
                    bindingView.includeSearch.clean.setVisibility(View.GONE);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bindingView.includeSearch.search.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getData();
                return true;
            }
            return false;
        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://goods.example/api/v1/todo/getMateGoods")
                .tag(this)
                .params("page", page)
                .params("size", 400)
                .params("title", bindingView.includeSearch.search.getText().toString().trim())
                .execute(new StrCallback(this) {
                    // Set only in onSuccess for this request, so onFinish can tell whether the
                    // page was actually received.
                    private boolean received;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        received = true;
                        bean = new Gson().fromJson(response.body(), AllGoodsBean.class);
                        // Any message other than this exact text is shown as a toast, but the data
                        // is still processed.
                        if (!bean.getMessage().equals("操作成功")) {
                            CommonUtils.showToast(bean.getMessage());
                        }
                        if (page == 1) {
                            allGoodsListAdapter.clear();
                        }
                        // Page 1 with no items hides the list. A later page with no items marks
                        // the end of the data. For example, if page 3 comes back empty,
                        // setNoMoreData(true) runs and the counter stays at 3 because received is
                        // true.
                        if (page == 1 && (bean.getData() == null || bean.getData().size() == 0)) {
                            bindingView.recycleView.setVisibility(View.GONE);
                        } else if (page > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            allGoodsListAdapter.addAll(bean.getData());
                            allGoodsListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // For example, if load-more moves the counter from 2 to 3 and the request
                        // fails, received stays false and the counter goes back to 2, so the next
                        // load-more asks for page 3 again. The page > 1 check keeps the counter
                        // from dropping below 1.
                        if (!received && page > 1) {
                            page--;
                        }
                        // Both are called because either the refresh or the load-more animation
                        // may have started this request.
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        // Only events tagged "refreshActivityShoucang" reload the list, starting again from page 1.
        if (event.getTag().equals("refreshActivityShoucang")) {
            // Resets paging so onSuccess clears the adapter before adding the reloaded items.
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
