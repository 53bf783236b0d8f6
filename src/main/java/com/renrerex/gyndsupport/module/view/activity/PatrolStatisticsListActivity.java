/*
 * Lists the exception records for one date, passed in by the overview screen, using paged requests
 * to the queryExceptionTask endpoint. Refresh and load-more set the inherited page counter and
 * call getData, and the callback adds rows for page 1 or appends them for later pages. When a
 * request fails or returns a non-zero code, the callback steps the page back. Tapping a record
 * opens one of two detail screens by status, in the same way as the overview list.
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
import com.renrerex.gyndsupport.adapter.PatrolStatisticsListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPatrolStatisticsListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.PatrolStatisticsListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * 异常记录
 */
public class PatrolStatisticsListActivity extends BaseActivity<ActivityPatrolStatisticsListBinding> {

    private PatrolStatisticsListAdapter adapter;
    /**
     * Read once from the "time" extra in onCreate and sent unchanged with every page request, so
     * this screen stays on the date it was opened with.
     */
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_statistics_list);
        setTitle("安全隐患");
        // Read before getData, which sends it as the "time" parameter.
        time = getIntent().getStringExtra("time");
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new PatrolStatisticsListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setEnableOverScrollDrag(true);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the adapter before adding rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; onSuccess with a non-zero code and onError both
                // undo this step.
                page = page + 1;
                getData();
            }
        });

        // Builds the same four-field PatrolBean item as the overview screen; status 2 goes to
        // PatrolRecordDetailActivity, any other status to PatrolDetailActivityTwo.
        adapter.setOnItemClickListener((dataBean, pos) -> {
            PatrolBean.DataBean.ListBean listBean = new PatrolBean.DataBean.ListBean();
            listBean.setEndTime(dataBean.getEndTime());
            listBean.setId(dataBean.getId());
            listBean.setStartTime(dataBean.getStartTime());
            listBean.setStatus(dataBean.getStatus());
            Intent intent = new Intent();
            if (dataBean.getStatus() == 2) {
                intent.setClass(this, PatrolRecordDetailActivity.class);
                intent.putExtra("dataBean", listBean);
                startActivity(intent);
            } else {
                intent.setClass(this, PatrolDetailActivityTwo.class);
                intent.putExtra("dataBean", listBean);
                startActivity(intent);
            }
        });
    }

    /**
     * Each call shows the progress dialog, which onFinish closes whether the request succeeded or
     * not.
     */
    private void getData() {
        showProgress("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/server/patrolTask/queryExceptionTask")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("time", time)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Here data is the row list itself, not a wrapper with counters, so the
                        // null and empty checks apply directly to it.
                        PatrolStatisticsListBean bean = new Gson().fromJson(response.body(), PatrolStatisticsListBean.class);
                        if (bean.getCode() == 0) {
                            if (page == 1) {
                                adapter.clear();
                            }
                            // Only an empty first page hides the list; an empty later page just
                            // tells the footer there is no more data.
                            if (page == 1 && (bean.getData() == null || bean.getData().size() == 0)) {
                                //没有数据
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else if (page != 1 && (bean.getData() == null || bean.getData().size() == 0)) {
                                //没有更多数据
                                bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            } else {
                                //数据请求成功
                                hintErrorIcon();
                                // The list is made visible again in case an earlier empty result
                                // hid it.
                                bindingView.recycleView.setVisibility(View.VISIBLE);
                                adapter.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                            // Example: load-more asked for page 4 and got a non-zero code, so page
                            // returns to 3 and the next load-more asks for 4 again.
                            if (page > 1) {
                                page = page - 1;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure on a later page gets the same rollback; page 1 stays
                        // at 1.
                        if (page > 1) {
                            page = page - 1;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                        // Called on every outcome so neither the refresh header nor the load-more
                        // footer is left running.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
