/*
 * Shows the user's daily plan records as a paged list with pull-to-refresh and load-more. The
 * inherited page counter drives paging: refresh sets it to 1 and load-more raises it. getData
 * sends the page with pageSize and then shows or adds the returned rows. Failed or empty later
 * pages lower page again, so the next load-more asks for the same page. Tapping a row opens that
 * plan's detail screen.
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
import com.renrerex.gyndsupport.adapter.MyDailyPlanAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMyDailyPlanBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MyDailyPlanBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class MyDailyPlanActivity extends BaseActivity<ActivityMyDailyPlanBinding> {

    private MyDailyPlanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_daily_plan);
        setTitle("我的计划");
        // The request completes asynchronously, so initRecycleView below creates the adapter
        // before the callback uses it.
        getData();
        initRecycleView();

    }

    private void initRecycleView() {
        adapter = new MyDailyPlanAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // 刷新层添加下拉、上拉监听
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off while the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; the failure paths in getData step it back.
                ++page;
                getData();
            }
        });

        adapter.setOnItemClickListener((plan, index) -> {
            Intent intent = new Intent(this, MyDailyPlanDetailActivity.class);
            intent.putExtra("taskId", plan.getId());
            // The detail screen receives the plan id as taskId and a type of 0.
            intent.putExtra("type", 0);
            startActivity(intent);
        });
    }

    private void getData() {
        // The progress indicator is closed in onFinish whatever the outcome.
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://api.service-platform.example/api/v1/Daily/myTaskRecord")
                .tag(this)
                .params("page", page)
                .params("size", pageSize);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MyDailyPlanBean myDailyPlanBean = new Gson().fromJson(response.body(), MyDailyPlanBean.class);
                if (myDailyPlanBean.getCode() == 0) {
                    // A first page replaces the rows; later pages are appended.
                    if (page == 1) adapter.clear();
                    // An empty first page hides the list and shows the no-data icon instead.
                    if (page == 1 && myDailyPlanBean.getData().size() == 0) {
                        bindingView.recycleView.setVisibility(View.GONE);
                        showErrorIcon(R.mipmap.ic_no_data);
                    } else {
                        hintErrorIcon();
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        // An empty later page steps the page back and shows that there is no more
                        // data.
                        if (page > 1 && myDailyPlanBean.getData().size() == 0) {
                            page--;
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Appends this page's rows and redraws the list.
                                    adapter.addAll(myDailyPlanBean.getData());
                                    adapter.notifyDataSetChanged();

                                }
                            });
                        }
                    }
                } else {
                    // A server error on a later page undoes the increment: if page 3 fails, page
                    // returns to 2 and the next load-more asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(myDailyPlanBean.getMessage());

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Request errors undo the load-more increment in the same way.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error and ends both the refresh and the load-more
                // animations, so the layout does not stay in a loading state.
                closeProgress();
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }
}
