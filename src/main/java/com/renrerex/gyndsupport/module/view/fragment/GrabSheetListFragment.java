/*
 * Shows a paged, pull-to-refresh list of grab orders from the queryGrabOrders endpoint and opens a
 * pending-order screen for the tapped row. Every reload path resets page to 1 and calls getData:
 * first setup, loadData, both EventBus subscribers and pull-to-refresh. Load-more increments page
 * first. getData posts page, pageSize and the creatteTime filter, and its callback clears the
 * adapter on page 1, shows the empty view for an empty first page and appends later pages. The
 * callback also rolls page back when a load-more yields nothing usable. The instance stays
 * registered on the default EventBus from initData until onDestroy.
 */
package com.renrerex.gyndsupport.module.view.fragment;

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
import com.renrerex.gyndsupport.adapter.GrabSheetListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentGrabSheetListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GrabSheetListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.view.activity.CleaningPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportPendingActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningPendingActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrabSheetListFragment extends BaseFragment<FragmentGrabSheetListBinding> {
    public static final String ARG_PAGE = "ARG_PAGE";
    private GrabSheetListAdapter adapter;
    /**
     * Time filter sent with every request; initData seeds it from the saved "task_save_time"
     * preference, and a "creatteTime" MessageEvent replaces it.
     */
    private String creatteTime;
    private int pageType;
    /**
     * Stores pageType in the arguments bundle under ARG_PAGE, where initData reads it back after
     * creation or re-creation.
     */
    public static GrabSheetListFragment newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE, pageType);
        GrabSheetListFragment fragment = new GrabSheetListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; the @Subscribe methods below are then delivered
        // on the main thread.
        EventBus.getDefault().register(this);
        creatteTime = SPUtils.getString("task_save_time","");
        pageType = getArguments().getInt(ARG_PAGE);
        Log.d("pageType", "pageType:" + pageType);
        isSDPre = true;
        // The adapter must exist before getData runs, because the response callback clears and
        // fills it.
        initRecycleView();
        getData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        page = 1;
        getData();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean bean) {
        Log.d("refreshBeanWork", "refreshBean:" + bean);
//页面刷新
        page = 1;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent messageEvent) {
        // Only the "creatteTime" and "GrabRefresh" tags trigger a reload, and any other tag is
        // ignored. The "creatteTime" event replaces the filter before the request, so page 1 is
        // fetched with the new time.
        if (messageEvent.getTag().equals("creatteTime")) {
            page = 1;
            creatteTime = messageEvent.getValue().toString();
            getData();
        }else if (messageEvent.getTag().equals("GrabRefresh")) {
           page = 1;
           getData();
        }
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/server/orders/queryGrabOrders").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("creatteTime", creatteTime)
                .execute(new StrCallback(getActivity()) {
                    // Set only once a response parses with code 0. It stays false for error codes
                    // or failed requests, and onFinish uses that to undo a load-more page
                    // increment.
                    private boolean loaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        GrabSheetListBean bean = new Gson().fromJson(response.body(), GrabSheetListBean.class);
                        // A nonzero code shows the server message and leaves the current list
                        // untouched.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        loaded = true;
                        // Page 1 replaces the list rather than appending to it.
                        if (page == 1) {
                            adapter.clear();
                        }
                        if (page == 1 && bean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showEmpty();
                            return;
                        }
                        hideEmpty();
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        // An empty later page marks the layout as having no more data and adds
                        // nothing; page keeps that value until a refresh resets it. Example:
                        // load-more moves page from 2 to 3 and page 3 returns an empty list, so
                        // further load-more is switched off.
                        if (page != 1 && bean.getData().size() == 0) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            adapter.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both finish calls run whichever gesture started the request, so neither
                        // the refresh header nor the load-more footer is left spinning.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        // Example: load-more moves page from 2 to 3 and the server answers with a
                        // nonzero code. loaded is false, so page returns to 2 and the next
                        // load-more asks for page 3 again. Page 1 is never decremented.
                        if (!loaded && page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void initRecycleView() {
        adapter = new GrabSheetListAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);
        // Content touches are blocked while refreshing or loading, and load-more stays off while
        // the rows do not fill the view.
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
        // The screen is chosen by workTypeMode: 0 OneKeyPendingActivity, 1 RepairPendingActivity,
        // 2 CleaningPendingActivity, 3 TransportPendingActivity, 4 WarningPendingActivity. Each
        // gets the row id as "orderId" plus type 2, and any other mode does nothing on tap.
        adapter.setOnItemClickListener((bean, position) -> {
            if (bean.getWorkTypeMode() == 1){
                bean.getDepName();
                Intent intent =new Intent(getActivity(), RepairPendingActivity.class);
                intent.putExtra("orderId",bean.getId());
                intent.putExtra("type",2);
                startActivity(intent);
            } else if (bean.getWorkTypeMode() == 2){
                bean.getDepName();
                Intent intent =new Intent(getActivity(), CleaningPendingActivity.class);
                intent.putExtra("orderId",bean.getId());
                intent.putExtra("type",2);
                startActivity(intent);
            } else if (bean.getWorkTypeMode() == 3){
                bean.getDepName();
                Intent intent =new Intent(getActivity(), TransportPendingActivity.class);
                intent.putExtra("orderId",bean.getId());
                intent.putExtra("type",2);
                startActivity(intent);
            } else if (bean.getWorkTypeMode() == 0){
                Intent intent =new Intent(getActivity(), OneKeyPendingActivity.class);
                intent.putExtra("orderId",bean.getId());
                intent.putExtra("type",2);
                startActivity(intent);
            } else if (bean.getWorkTypeMode() == 4){
                bean.getDepName();
                Intent intent =new Intent(getActivity(), WarningPendingActivity.class);
                intent.putExtra("orderId",bean.getId());
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_grab_sheet_list;
    }
}
