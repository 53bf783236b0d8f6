/*
 * Shows a paged list of orders for one order mode and opens a detail screen when a row is tapped.
 * getData posts page, size and pageType to the orders list endpoint, and it is called on creation,
 * from loadData, on an EventBus RefreshBean, and on pull-to-refresh or load-more. Every trigger
 * except load-more sets page back to 1 first. The callback fills the adapter, switches between the
 * list and the empty placeholder, and undoes a failed load-more. page and pageSize are inherited.
 * The EventBus registration made in initData is removed in onDestroyView.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TaskListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentTasklistBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.view.activity.CleaningDistributedActivity;
import com.renrerex.gyndsupport.module.view.activity.CleaningTaskPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.HousekeepingDistributedActivity;
import com.renrerex.gyndsupport.module.view.activity.HousekeepingTaskPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyDistributedActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyTaskPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyTransferOrderActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairDistributedActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairTaskPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportDistributedActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportTaskPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningDistributedActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningTaskPendingActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskListFragment extends BaseFragment<FragmentTasklistBinding> {


    /**
     * Bundle key that newInstance writes the page type under and initData reads it back from.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Sent as curOrderMode, handed to the adapter through setStatus, and used to choose which
     * screen a tapped row opens.
     */
    private int pageType;
    private TaskListAdapter adapter;

    /**
     * The mode goes into the arguments bundle, which Android keeps when it recreates the fragment,
     * so pageType survives recreation.
     */
    public static TaskListFragment newInstance(int page) {

        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the fragment to be built through newInstance, because getArguments returns null
        // when no arguments were set.
        pageType = getArguments().getInt(ARG_PAGE);
        Log.d("page", "pageType:" + pageType);
        EventBus.getDefault().register(this);
        isSDPre = true;
        // Must run before getData, because the response callback writes into the adapter created
        // here.
        initRecycleView();
        getData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        Log.d("page", "page:" + page);
        // page is logged before this reset, so the log shows the page that was showing before the
        // reload.
        page = 1;
        getData();
    }

    /**
     * Delivered on the main thread, so the list update and view changes run on the UI thread. The
     * bean's contents are ignored, and any RefreshBean reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanTaskList", "refreshBean:" + refreshBean);
        page = 1;
        getData();
    }

    private void getData() {
        // Records which page this request is for. Example: on page 3 the user pulls to refresh, so
        // page becomes 1. When the page-3 response arrives, requestPage (3) does not match page
        // (1), so the response is dropped.
        final int requestPage = page;
        HttpUtil.getInstance().doPost("http://orders.example/api/v1/orders/lists").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("curOrderMode", pageType)
                .execute(new StrCallback(getActivity()) {
                    // Created fresh for each request. It becomes true only when the response
                    // parses with code 0, and onFinish uses it to decide whether to undo a page
                    // increment.
                    private boolean loaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Runs before the stale check, so a dropped response still hides the
                        // progress dialog.
                        ProgressUtils.dismiss();
                        if (requestPage != page) {
                            return;
                        }

                        DispatchListBean dispatchListBean=new Gson().fromJson(response.body(), DispatchListBean.class);
                        // A non-zero code counts as failure: the message is shown, the list stays
                        // as it is, and loaded stays false, so onFinish can roll page back.
                        if (dispatchListBean.getCode()!=0){
                            CommonUtils.showToast(dispatchListBean.getMessage());
                            return;
                        }
                        loaded = true;

                        // Clearing only for page 1 means a refresh replaces the list, while later
                        // pages append to it.
                        if (page==1){
                            adapter.clear();
                        }
                        // An empty first page hides the list and shows the llErrorRefresh
                        // placeholder on a transparent background.
                        if (page==1&&dispatchListBean.getData().size()==0){
                            bindingView.recycleView.setVisibility(View.GONE);
                            bindingView.llErrorRefresh.setVisibility(View.VISIBLE);
                            bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
                        }else {
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            bindingView.llErrorRefresh.setVisibility(View.GONE);
                            bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                            // An empty later page appends nothing and tells the layout there is no
                            // more data to load. loaded is already true, so page keeps the empty
                            // page number.
                            if (page!=1&&dispatchListBean.getData().size()==0){
                                bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            }else {
                                adapter.addAll(dispatchListBean.getData());

                                // The whole list is redrawn rather than just the appended range.
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }

                    // Runs after both success and error. Both finish calls are made because the
                    // request may have come from either gesture.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        // Undoes a failed load-more. Example: page 2 becomes 3 on load-more, and
                        // the request errors. loaded is false and requestPage 3 equals page 3, so
                        // page returns to 2 and the next load-more asks for page 3 again. The page
                        // > 1 check keeps a failed first load from reaching 0. The requestPage
                        // check keeps a stale failure from lowering a page that a refresh has
                        // already reset.
                        if (!loaded && requestPage == page && page > 1) {
                            page--;
                        }
                    }
                });

    }

    private void initRecycleView() {
        adapter = new TaskListAdapter(getActivity());
        // Gives the adapter the same mode value the list was requested with.
        adapter.setStatus(pageType);

        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);
        // Blocking touches on the content while it refreshes or loads keeps rows that are about to
        // be cleared from being tapped.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off while the rows do not fill the screen, so a short first page does
        // not trigger page 2.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. If the request fails, onFinish undoes the
                // increment.
                page++;
                getData();
            }
        });

        // pageType 1 opens the distributed screens by order id; other pages pass the whole bean
        adapter.setOnItemClickListener((dataBean, position) -> {
            // In every branch, only workTypeMode values 0, 1, 2, 3, 4 and 19 open a screen. Any
            // other value makes the tap do nothing.
            if (pageType == 0) {
                if (dataBean.getWorkTypeMode()==1){
                    Intent intent = new Intent(getActivity(), RepairTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==2){
                    Intent intent = new Intent(getActivity(), CleaningTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==0){
                    // Only in page type 0 does a mode-0 order with isTransfer 1 open the transfer
                    // screen. The fallback branch below always opens the pending screen for mode
                    // 0.
                    if (dataBean.getIsTransfer() == 1) {
                        Intent intent = new Intent(getActivity(), OneKeyTransferOrderActivity.class);
                        intent.putExtra("dataBean", dataBean);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), OneKeyTaskPendingActivity.class);
                        intent.putExtra("dataBean", dataBean);
                        startActivity(intent);
                    }

                }else  if (dataBean.getWorkTypeMode()==3){
                    Intent intent = new Intent(getActivity(), TransportTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==4){
                    Intent intent = new Intent(getActivity(), WarningTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==19){
                    Intent intent = new Intent(getActivity(), HousekeepingTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                }
            } else if (pageType == 1) {
                if (dataBean.getWorkTypeMode()==1){
                    Intent intent = new Intent(getActivity(), RepairDistributedActivity.class);
                    intent.putExtra("orderId", dataBean.getId());
                    startActivity(intent);
                }else if (dataBean.getWorkTypeMode()==2){
                    Intent intent = new Intent(getActivity(), CleaningDistributedActivity.class);
                    intent.putExtra("orderId", dataBean.getId());
                    startActivity(intent);
                }else if (dataBean.getWorkTypeMode()==0){
                    Intent intent = new Intent(getActivity(), OneKeyDistributedActivity.class);
                    intent.putExtra("orderId", dataBean.getId());
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==3){
                    Intent intent = new Intent(getActivity(), TransportDistributedActivity.class);
                    intent.putExtra("orderId", dataBean.getId());
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==4){
                    Intent intent = new Intent(getActivity(), WarningDistributedActivity.class);
                    intent.putExtra("orderId", dataBean.getId());
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==19){
                    Intent intent = new Intent(getActivity(), HousekeepingDistributedActivity.class);
                    intent.putExtra("orderId", dataBean.getId());
                    startActivity(intent);
                }


            } else {
                // Any page type other than 0 or 1 uses the same mapping as page type 0, minus the
                // isTransfer check.
                if (dataBean.getWorkTypeMode()==1){
                    Intent intent = new Intent(getActivity(), RepairTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==2){
                    Intent intent = new Intent(getActivity(), CleaningTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==0){

                        Intent intent = new Intent(getActivity(), OneKeyTaskPendingActivity.class);
                        intent.putExtra("dataBean", dataBean);
                        startActivity(intent);

                }else  if (dataBean.getWorkTypeMode()==3){
                    Intent intent = new Intent(getActivity(), TransportTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==4){
                    Intent intent = new Intent(getActivity(), WarningTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);
                }else  if (dataBean.getWorkTypeMode()==19){

                    Intent intent = new Intent(getActivity(), HousekeepingTaskPendingActivity.class);
                    intent.putExtra("dataBean", dataBean);
                    startActivity(intent);

                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops RefreshBean delivery once the view is gone, so getData is not called against a
        // destroyed binding.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setContent() {
        // The layout must contain recycleView, llErrorRefresh and mSmartRefreshLayout, which
        // bindingView accesses.
        return R.layout.fragment_tasklist;
    }

}
