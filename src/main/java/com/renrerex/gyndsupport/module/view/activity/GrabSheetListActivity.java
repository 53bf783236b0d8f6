/*
 * Shows a paged list of orders open for grabbing, with pull-to-refresh and load-more. Both
 * gestures change the inherited page counter, and getData requests that page with pageSize, then
 * clears, fills or stops the list depending on the result. Tapping a row opens a screen chosen by
 * its work type mode, passing orderId and type 2. The activity is registered on EventBus from
 * onCreate to onDestroy, and a "GrabRefresh" event reloads the list from page 1.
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
import com.renrerex.gyndsupport.adapter.GrabSheetListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityGrabSheetListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GrabSheetListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrabSheetListActivity extends BaseActivity<ActivityGrabSheetListBinding>{

    private GrabSheetListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first load so a "GrabRefresh" event is never missed; paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_grab_sheet_list);
        setTitle("抢单列表");

        initRecycleView();
        getData();
    }

    private void getData() {
        // The page at request time is captured; a response whose page no longer matches is
        // dropped. For example, a load-more asks for page 2, then a pull-to-refresh sets page to
        // 1, so the page-2 reply is ignored.
        final int requestPage = page;
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/queryGrabOrders")
                .tag(this)
                .params("page",page)
                .params("size",pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (requestPage != page) {
                            return;
                        }
                        GrabSheetListBean bean = new Gson().fromJson(response.body(),GrabSheetListBean.class);
                        if (bean.getCode() != 0) {
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again; page 1 is never decremented.
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        if (page == 1) {
                            // A page-1 response replaces the list, so old rows are cleared before
                            // any new ones are added.
                            adapter.clear();
                        }
                        // An empty first page hides the list and shows the no-data icon instead.
                        if (page == 1 && bean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        }
                        hintErrorIcon();
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        if (page != 1 && bean.getData().size() == 0) {
                            // An empty later page only marks that no more data is available; rows
                            // already shown stay.
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Rolls back the load-more increment on a network error, but only if this
                        // response still belongs to the current page.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more; this runs after success or error.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    private void initRecycleView() {
        adapter = new GrabSheetListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered while the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. Load-more increments page before requesting, and
                // getData rolls it back if the request fails.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        adapter.setOnItemClickListener((model, position) -> {
            // Opens a detail screen by work type mode: 1 repair, 2 cleaning, 0 one-key report, 3
            // transport, 4 warning, 19 housekeeping. Each gets the order id and type 2; any other
            // mode does nothing.
            if (model.getWorkTypeMode() == 1) { //维修
                String depName = model.getDepName();
                Intent intent = new Intent(GrabSheetListActivity.this,RepairPendingActivity.class);
                intent.putExtra("orderId", model.getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            } else if (model.getWorkTypeMode() == 2) {  //保洁
                String depName = model.getDepName();
                Intent intent = new Intent(GrabSheetListActivity.this, CleaningPendingActivity.class);
                intent.putExtra("orderId", model.getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }else if (model.getWorkTypeMode() == 0) {   //一键报修
                String depName = model.getDepName();
                Intent intent = new Intent(GrabSheetListActivity.this, OneKeyPendingActivity.class);
                intent.putExtra("orderId", model.getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }else if (model.getWorkTypeMode() == 3) {   //转运

                String depName = model.getDepName();
                Intent intent = new Intent(GrabSheetListActivity.this, TransportPendingActivity.class);
                intent.putExtra("orderId", model.getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }else if (model.getWorkTypeMode() == 4) {   //报警

                String depName = model.getDepName();
                Intent intent = new Intent(GrabSheetListActivity.this, WarningPendingActivity.class);
                intent.putExtra("orderId", model.getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }else if (model.getWorkTypeMode() == 19) {   //家政

                String depName = model.getDepName();
                Intent intent = new Intent(GrabSheetListActivity.this, HousekeepingPendingActivity.class);
                intent.putExtra("orderId", model.getId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }

    /**
     * 接收消息
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh2(MessageEvent messageEvent) {
        // Reacts to the event that GrabSheetDetailActivity posts after a successful grab by
        // reloading from page 1; MAIN delivery keeps getData's view updates on the UI thread.
        if (messageEvent.getTag().equals("GrabRefresh")) {
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
