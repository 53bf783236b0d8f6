/*
 * Shows a paged list of patrol tasks for one patrol mode, which is read from the intent extra
 * patrolMode (0 when it is absent). onCreate sets the title from the mode, sends the first list
 * request, and then builds the list with its pull-to-refresh and load-more handlers. Refresh
 * resets page to 1 and load-more raises it, and both then call getData again. getData posts the
 * page, the size, the stored user and org ids and the mode; its callback lowers page again on
 * failure, replaces the rows for page 1 and appends rows for later pages. Tapping a row opens
 * PatrolRecordDetailActivity with the mode and the tapped item.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.PatrolRecordAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityPatrolBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

/**
 * 巡查记录
 */
public class PatrolRecordActivity extends BaseActivity<ActivityPatrolBinding> {

    private PatrolRecordAdapter mAdapter;
    private int patrolMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol);
        // Read before getIntents and getData, since the title is chosen from this value and the
        // request sends it; a missing extra gives 0, which matches no title case, so no title is
        // set.
        patrolMode = getIntent().getIntExtra("patrolMode", 0);
        getIntents();
        onClick();
        getData();
        initRecycleView();
        onClick();
    }

    /**
     * Each of modes 1 to 4 gets its own title; any other value sets none.
     */
    private void getIntents() {
        if (patrolMode == 1) {
            setTitle("巡更");
        } else if (patrolMode == 2) {
            setTitle("巡视");
        } else if (patrolMode == 3) {
            setTitle("巡查");
        } else if (patrolMode == 4) {
            setTitle("巡检");
        }
    }

    private void onClick() {

    }

    private void initRecycleView() {
        mAdapter = new PatrolRecordAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(mAdapter);
        // The adapter receives the same mode that is used for the title and the request.
        mAdapter.setTitle(patrolMode);

        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止内容的一切手势操作（默认false）
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作（默认false）
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//在内容不满一页的时候，是否可以上拉加载更多（默认true）
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page; because page is then 1, the success callback
                // clears the adapter, so old rows are replaced instead of duplicated.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; if the request fails, onError or a nonzero
                // code lowers it again, so the next pull asks for the same page. Example: page 2
                // is loaded, a pull raises it to 3, the request fails, page returns to 2, and the
                // next pull requests 3 again.
                page++;
                getData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<PatrolBean.DataBean.ListBean>() {
            @Override
            public void onClick(PatrolBean.DataBean.ListBean dataBean, int position) {
                Intent intent = new Intent(PatrolRecordActivity.this, PatrolRecordDetailActivity.class);
                intent.putExtra("patrolMode", patrolMode);
                // The detail screen reads this item back with getSerializableExtra and takes its
                // id and its start and end times from it.
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        showProgressCancelable("正在加载...");
        // page and pageSize are not declared in this class and come from BaseActivity; userId and
        // orgId are read from SPUtils, with 0 as the fallback when nothing is stored.
        HttpUtil.getInstance().doPost("http://patrol.example/api/v1/PatrolTask/lists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("type", 2)
                .params("patrolMode", patrolMode)//需要区分是巡更还是巡视、巡查、巡检
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();
                        // The whole body is parsed as a PatrolBean; code 0 means success, and any
                        // other code shows the server message.
                        PatrolBean mPatrolBean = gson.fromJson(response.body(), PatrolBean.class);
                        if (mPatrolBean.getCode() != 0) {
                            // Undoes the increment made in onLoadMore so the failed page is
                            // requested again; page 1 is never lowered to 0.
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(mPatrolBean.getMessage());
                        } else {
                            if (page == 1) {
                                // Only the first page replaces the content; later pages are
                                // appended to the rows already shown.
                                mAdapter.clear();
                            }
                            // An empty first page hides the list and shows the no-data icon in its
                            // place.
                            if (page == 1 && mPatrolBean.getData().getList().size() == 0) {
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                hintErrorIcon();
                                bindingView.recycleView.setVisibility(View.VISIBLE);
                                // An empty later page ends load-more for good; no rows are added
                                // and page keeps the number that came back empty.
                                if (page > 1 && mPatrolBean.getData().getList().size() == 0) {
                                    bindingView.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//设置全部加载完成，以后不能进行加载更多
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.addAll(mPatrolBean.getData().getList());
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rollback as for a nonzero code, applied when the request itself
                        // fails.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after either outcome, so the dialog and both
                        // indicators are stopped whether the request came from refresh or
                        // load-more.
                        closeProgress();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
