/*
 * Shows the supervision history list from the server in pages, with pull-to-refresh, load-more and
 * a tap that opens SupervisionRecordDetailActivity for the chosen record. The initial load, a
 * refresh and any RefreshBean posted on the EventBus reset the page to 1 before calling loadData;
 * load-more advances the page first. loadData accumulates records in list, redraws the adapter
 * from it after each successful page, and rolls the page back on failure. EventBus registration
 * happens in onCreate and is undone in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SupervisonRecordAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionHistoryBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.SupervisionHistoryBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupervisionHistoryActivity extends BaseActivity<ActivitySupervisionHistoryBinding> {
    /**
     * Holds every record loaded since the last reset to page 1; the adapter is refilled from it
     * after each successful page.
     */
    private List<SupervisionHistoryBean.DataBean> list=new ArrayList<>();
    private SupervisonRecordAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervision_history);
        EventBus.getDefault().register(this);
        init();
    }
    private void init() {
        setTitle("历史记录");
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request and is rolled back if it fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                loadData();
            }
        });
        adapter=new SupervisonRecordAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((bean,position) -> {
            Intent intent=new Intent(SupervisionHistoryActivity.this,SupervisionRecordDetailActivity.class);
            // Only the record id travels to the detail screen, under the key "Id".
            intent.putExtra("Id",bean.getId());
            startActivity(intent);
        });
        loadData();
    }

    /**
     * Requests the current page with the shared page size and no other filter. requestPage records
     * the page this call asked for, so a reply that arrives after page has changed is dropped. For
     * example, a refresh that resets page to 1 while page 3 is still pending makes the page-3
     * reply be ignored.
     */
    private void loadData() {
        final int requestPage = page;
        showProgressCancelable("");
        HttpUtil.getInstance().doPost("http://app.service.example/api/v1/SuperviseRecord/list")
                .tag(this)
                .params("page",page)
                .params("size",pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        if (requestPage != page) {
                            return;
                        }
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        SupervisionHistoryBean bean=new Gson().fromJson(response.body(),SupervisionHistoryBean.class);
                        // A non-zero code undoes the page advance: a failed page 2 sets page back
                        // to 1, so the next load-more retries page 2. Page 1 is never decremented.
                        if (bean.getCode()!=0){
                            if (page>1){
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // The first page replaces the list; if it is empty, the list is hidden and
                        // the no-data icon is shown instead.
                        if (page==1){
                            list.clear();
                            adapter.clear();
                            if(bean.getData().size()==0){
                                bindingView.recycler.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            }else {
                                bindingView.recycler.setVisibility(View.VISIBLE);
                                hintErrorIcon();
                            }
                        }
                        // An empty later page means there is nothing more to load, so load-more is
                        // switched off through setNoMoreData.
                        if(page!=1){
                            if(bean.getData().size()==0){
                                adapter.clear();
                                bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            }
                        }
                        // The new records are appended, and the adapter is rebuilt from the whole
                        // accumulated list.
                        list.addAll(bean.getData());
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
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        // The rollback happens only if this reply is for the current page, so a
                        // stale failure cannot undo a newer refresh or load-more.
                        if (requestPage == page && page>1){
                            page--;
                        }
                    }
                });
    }
    /**
     * A RefreshBean posted to the default EventBus reloads from page 1 on the main thread; the
     * event's contents are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork","refreshBean:"+refreshBean);
        page=1;
        loadData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
