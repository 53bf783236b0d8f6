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
import com.renrerex.gyndsupport.adapter.WorkToDoListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWorkToDoListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.WorkToDoListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkTodoListActivity extends BaseActivity<ActivityWorkToDoListBinding> {

    private WorkToDoListAdapter adapter;
    /**
     * Work-order filter, read once from the intent extra "type" (0 when absent) and sent unchanged
     * as the "type" parameter of every list request.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_to_do_list);
        // Registered here and unregistered in onDestroy, so RefreshBean events reach this screen
        // for its whole lifetime.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type",0);

        setTitle("已完成工单");

        // The adapter and refresh listener are built before the first request, because the
        // response callback writes into the adapter.
        initRecycleView();
        getData();
    }

    /**
     * Any RefreshBean posted on the bus reloads from the first page on the main thread; the
     * event's content is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanTaskList","refreshBean:" + refreshBean);
        page = 1;
        getData();
    }

    /**
     * Loads whatever page the shared page field holds, so callers set it first: 1 to reload,
     * incremented to load more.
     */
    private void getData() {
        // Snapshot of the page this request asks for. If page changes before the reply arrives,
        // the reply is dropped. For example, load-more sends page 2 and then a pull-to-refresh
        // sets page 1; the page-2 reply sees 2 != 1 and leaves the list alone.
        final int requestPage = page;
        HttpUtil.getInstance().doPost("http://server.example/api/v1/todo/lists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("type",type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (requestPage != page) {
                            return;
                        }
                        WorkToDoListBean workToDoListBean = new Gson().fromJson(response.body(), WorkToDoListBean.class);
                        // A nonzero code steps the counter back so the next load-more asks for the
                        // same page again; failing on page 3 leaves page at 2, and page 1 is never
                        // decremented.
                        if (workToDoListBean.getCode() != 0) {
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(workToDoListBean.getMessage());
                            return;
                        }

                        // The first page replaces the list instead of appending to it.
                        if (page == 1) {
                            adapter.clear();
                        }

                        // An empty first page hides the list and shows the no-data icon. Any other
                        // reply clears the icon and shows the list again.
                        if (page == 1 && workToDoListBean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        } else {
                            hintErrorIcon();
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                        }

                        // This is reached with an empty body only past page 1, so an empty later
                        // page marks the end of data and stops further load-more.
                        if (page > 0 && workToDoListBean.getData().size() == 0) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }

                        adapter.addAll(workToDoListBean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors roll the counter back only for the request that is still current,
                        // so a stale reply cannot undo a newer page change.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ProgressUtils.dismiss();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    private void initRecycleView() {
        adapter = new WorkToDoListAdapter();
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // Touches on the content are blocked while refreshing or loading, and load-more stays off
        // while the rows do not fill the screen.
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
                page++;
                getData();
            }
        });

        adapter.setOnItemClickListener((bean, position) -> {
            if (bean.getWorkTypeMode() == 1) {
                Intent intent = new Intent(this, RepairDoneActivity.class);
                intent.putExtra("todoId",bean.getId());
                startActivity(intent);
            }else if (bean.getWorkTypeMode() == 2) {
                Intent intent = new Intent(this, CleaningDoneActivity.class);
                intent.putExtra("todoId",bean.getId());
                startActivity(intent);
            } else if (bean.getWorkTypeMode() == 0){
                Intent intent = new Intent(this, OneKeyDoneActivity.class);
                intent.putExtra("todoId",bean.getId());
                startActivity(intent);
            }else if (bean.getWorkTypeMode() == 3){
                Intent intent = new Intent(this, TransportDoneActivity.class);
                intent.putExtra("todoId",bean.getId());
                startActivity(intent);
            }else if (bean.getWorkTypeMode() == 4){
                Intent intent = new Intent(this, WarningDoneActivity.class);
                intent.putExtra("todoId",bean.getId());
                startActivity(intent);
            }else if (bean.getWorkTypeMode() == 15){
                Intent intent = new Intent(this,QualityDoneActivity.class);
                intent.putExtra("todoId",bean.getId());
                startActivity(intent);
            }else if (bean.getWorkTypeMode() == 19){
                Intent intent = new Intent(this,HousekeepingDoneActivity.class);
                intent.putExtra("todoId",bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
