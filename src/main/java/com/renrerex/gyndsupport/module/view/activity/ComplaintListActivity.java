/*
 * Lists the complaints the current user submitted in the current organisation, page by page, with
 * SmartRefreshLayout pull-to-refresh and load-more. The first load, both gestures and any
 * RefreshBean posted on EventBus set the inherited page counter and call loadData, whose callback
 * merges results into list and rebuilds the adapter from it. Tapping an item opens
 * ComplaintDetailActivity with that item's id and status. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ComplaintListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityComplaintListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ComplaintListBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComplaintListActivity extends BaseActivity<ActivityComplaintListBinding> {
    private ComplaintListAdapter adapter;
    /**
     * Holds every item loaded since the last page-1 response; the adapter is refilled from this
     * list on each accepted successful response.
     */
    private List<ComplaintListBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_complaint_list);
        init();
    }

    private void init() {
        setTitle("已提交投诉");
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//加载的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before sending; a failed reply steps it back.
                ComplaintListActivity.this.page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and the page-1 reply clears list before adding.
                ComplaintListActivity.this.page = 1;
                loadData();
            }
        });
        adapter = new ComplaintListAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        // The detail screen needs both id and status, since status decides which views it shows.
        adapter.setOnItemClickListener((dataBean, pos) -> {
            Intent intent = new Intent(ComplaintListActivity.this, ComplaintDetailActivity.class);
            intent.putExtra("complaintId", dataBean.getId());
            intent.putExtra("status", dataBean.getStatus());
            startActivity(intent);
        });
        loadData();
    }

    private void loadData() {
        // Captures the page at send time so an outdated reply is dropped; e.g. if a refresh sets
        // page to 1 while page 3 is loading, the page-3 reply sees 3 != 1 and returns without
        // touching list.
        final int requestPage = page;
        showProgressCancelable("");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/complain/selectAllByOrgId")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("createUserId", SPUtils.getInt("user_id", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // Both finish calls come before the staleness check, so the spinners stop
                        // for outdated replies too.
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        if (requestPage != page) {
                            return;
                        }
                        ComplaintListBean complaintListBean = new Gson().fromJson(response.body(), ComplaintListBean.class);
                        if (complaintListBean.getCode() != 0) {
                            // Undoes the increment from onLoadMore, never going below 1.
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(complaintListBean.getMessage());
                            return;
                        }
                        // Page 1 replaces the content; an empty first page hides the recycler and
                        // shows the no-data icon.
                        if (page == 1) {
                            list.clear();
                            adapter.clear();
                            if (complaintListBean.getData().size() == 0) {
                                bindingView.recycler.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                bindingView.recycler.setVisibility(View.VISIBLE);
                                hintErrorIcon();
                            }
                        }
                        // An empty later page marks that no more data exists, which stops further
                        // load-more.
                        if (page != 1 && complaintListBean.getData().size() == 0) {
                            adapter.clear();
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        }
                        list.addAll(complaintListBean.getData());
                        // The adapter is rebuilt from the full list on the UI thread.
                        runOnUiThread(() -> {
                            adapter.clear();
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                        // Rolls back only while this reply is still current, so an outdated error
                        // cannot undo a newer page change.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Runs on the main thread whenever a RefreshBean is posted, e.g. by ComplaintDetailActivity
     * after a successful evaluation, and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        page = 1;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
