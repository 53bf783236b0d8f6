/*
 * Lists the patrol tasks for one patrolMode (1 to 4, which picks the title and the records label)
 * in pages, using SmartRefreshLayout for pull-to-refresh and load-more. Every onResume reloads
 * from page 1, so the list refreshes after returning from a detail screen. The page and pageSize
 * fields are inherited, and getData moves page back when a request fails or returns nothing.
 * Tapping an item opens either the record detail or the task execution screen, chosen by its
 * status. The right title button opens the record list.
 */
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
import com.renrerex.gyndsupport.adapter.PatrolAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPatrolBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

/**
 * 巡更、巡视、巡查、巡检任务
 */

public class PatrolActivity extends BaseActivity<ActivityPatrolBinding> {

    private PatrolAdapter adapter;
    /**
     * Read from the intent in initTitle and again in onResume. It is sent as a request parameter
     * and passed on to every screen this one opens.
     */
    private int patrolMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol);
        initTitle();
        onClick();
        initRecycleView();
        onClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        patrolMode = getIntent().getIntExtra("patrolMode", 0);
        // Resets paging and clears the no-more-data flag before reloading, so an earlier
        // end-of-list state does not block load-more.
        page = 1;
        bindingView.mSmartRefreshLayout.setNoMoreData(false);
        getData();
    }

    private void initTitle() {
        patrolMode = getIntent().getIntExtra("patrolMode", 0);
        // A mode outside 1 to 4 leaves the title and the right label unset.
        if (patrolMode == 1) {
            setTitle("巡更");
            setRightTitle("巡更记录");
        } else if (patrolMode == 2) {
            setTitle("巡视");
            setRightTitle("巡视记录");
        } else if (patrolMode == 3) {
            setTitle("巡查");
            setRightTitle("巡查记录");
        } else if (patrolMode == 4) {
            setTitle("巡检");
            setRightTitle("巡检记录");
        }
    }

    /**
     * 初始化RecyClerView
     */
    private void initRecycleView() {
        adapter = new PatrolAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        adapter.setTitle(patrolMode);
        // The list is blocked from touch while a refresh or load runs. Load-more is off when the
        // items do not fill the screen.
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
                // The page is advanced before the request; getData moves it back if the result is
                // an error or empty.
                page += 1;
                getData();
            }
        });
        adapter.setOnItemClickListener((dataBean, i) -> {
            //状态为2、3、5时进入记录详情界面，否则进入执行任务界面
            if (dataBean.getStatus() == 2 || dataBean.getStatus() == 3 || dataBean.getStatus()==5) {
                Intent intent = new Intent(PatrolActivity.this, PatrolRecordDetailActivity.class);
                intent.putExtra("patrolMode", patrolMode);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
            } else {
                Intent intent = new Intent(PatrolActivity.this, PatrolDetailActivityTwo.class);
                intent.putExtra("patrolMode", patrolMode);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // Records which page this request was for. If a refresh resets page to 1 while a page-3
        // load is still pending, the late page-3 reply no longer matches and is ignored.
        final int requestPage = page;
        showProgressCancelable("正在加载...");
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PatrolTask/lists")
                .tag(this);
        postRequest.params("page", page);
        postRequest.params("size", pageSize);
        postRequest.params("type", 1);
        postRequest.params("patrolMode", patrolMode);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (requestPage != page) {
                    return;
                }
                PatrolBean patrolBean = new Gson().fromJson(response.body(), PatrolBean.class);
                if (patrolBean.getCode() != 0) {
                    // A server error on a later page rolls the page back. For example, a failed
                    // load of page 3 returns page to 2, so the next load-more asks for page 3
                    // again.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(patrolBean.getMessage());
                    return;
                }
                if (page == 1) {
                    adapter.clear();
                }
                // An empty first page hides the list and shows the no-data icon. The adapter has
                // already been cleared above.
                if (page == 1 && patrolBean.getData().getList().size() == 0) {//如果是第一页加载，并且数据为空，显示空
                    bindingView.recycleView.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                    return;
                }
                hintErrorIcon();
                bindingView.recycleView.setVisibility(View.VISIBLE);
                // An empty later page means the end of the data: the page is rolled back and
                // no-more-data is set, so load-more stops offering.
                if (page > 1 && patrolBean.getData().getList().size() == 0) {//如果是加载更多，并且数据为空
                    page--;
                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.addAll(patrolBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The page is rolled back only when the error belongs to the current request, and
                // never below 1.
                if (requestPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
                // Both the refresh and the load-more indicators are ended whatever the outcome,
                // including for ignored stale replies.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void onClick() {
        // Opens the patrol record list for the current mode.
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(PatrolActivity.this, PatrolRecordActivity.class);
                intent.putExtra("patrolMode", patrolMode);
                startActivity(intent);
            }
        });

    }
}
