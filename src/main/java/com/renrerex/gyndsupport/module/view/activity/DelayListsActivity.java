/*
 * Lists delay application records page by page and opens a detail screen for a tapped item.
 * Refresh and load-more change page and call getData. getData remembers the page it asked for and
 * ignores responses that arrive after page has moved on. onFinish closes the progress dialog and
 * ends both refresh animations. The activity is registered with EventBus between onCreate and
 * onDestroy, and a cancelApply event from the detail screen reloads the list from page 1.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.DelayListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDelayListsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.DelayListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DelayListsActivity extends BaseActivity<ActivityDelayListsBinding> {

    private DelayListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delay_lists);
        // Registration lets onLinear receive the cancelApply event; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("延期申请记录");
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new DelayListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        //下拉刷新和上拉加载更多
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        //是否在列表不满一页时候开启上拉加载功能
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the success handler clear the adapter before adding rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; a failed or empty page steps it back.
                page++;
                getData();
            }
        });

        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(DelayListsActivity.this, DelayListDetailActivity.class);
            // The whole bean goes as a serializable extra, which DelayListDetailActivity reads
            // back under the same key.
            intent.putExtra("dataList", bean);
            startActivity(intent);
        });
    }

    private void getData() {
        // Records the page this request was sent for. For example, if a page-3 load is in flight
        // and a refresh sets page to 1, the page-3 response sees 3 != 1 and is dropped.
        final int requestPage = page;
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Device/delayLists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A stale response returns before touching page or the adapter.
                        if (requestPage != page) {
                            return;
                        }
                        DelayListBean bean = new Gson().fromJson(response.body(), DelayListBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            // A failed later page is rolled back so load-more retries it; page 1
                            // stays at 1.
                            if (page > 1) {
                                page--;
                            }
                        } else {
                            // The first page replaces whatever rows were shown before.
                            if (page == 1) {
                                adapter.clear();
                            }
                            // Only an empty first page switches to the no-data icon; an empty
                            // later page keeps the rows already shown.
                            if (page == 1 && bean.getData().size() == 0) {
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                hintErrorIcon();
                                bindingView.recycleView.setVisibility(View.VISIBLE);
                                // An empty later page adds nothing; the page steps back and the
                                // layout shows that there is no more data.
                                if (page > 1 && bean.getData().size() == 0) {
                                    page--;
                                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                                    return;
                                }
                                // Later pages are appended to the existing rows.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.addAll(bean.getData());
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The rollback applies only if page has not changed since the request was
                        // sent, so a refresh that arrives in between is not undone.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so the progress dialog and both
                        // refresh-layout indicators are closed even when a response is dropped as
                        // stale.
                        closeProgress();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        // Reloads from the first page; other tags are ignored.
        if (event.getTag().equals("cancelApply")) {
            // Clearing the no-more-data flag re-enables load-more after an earlier empty page had
            // turned it off.
            page = 1;
            bindingView.mSmartRefreshLayout.setNoMoreData(false);
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so no events are delivered
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
