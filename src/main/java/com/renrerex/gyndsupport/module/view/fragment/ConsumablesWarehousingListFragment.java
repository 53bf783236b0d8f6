/*
 * Shows a paged list of consumables records, pending or processed depending on the page index
 * given at creation, and routes a tapped row to the matching form or detail screen. The shared
 * page counter is set to 1 by the first load, the base-class load hook, pull-to-refresh and a
 * picking-up status event, and load-more increments it, each time before calling getData. getData
 * sends the counter with the page size and fills or appends to the adapter on success. In onFinish
 * it steps the counter back when the request produced no data.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesWarehousingListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentConsumablesWarehousingListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesWarehousingListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.view.activity.ConsumablesProcessedDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.InStockActivity;
import com.renrerex.gyndsupport.module.view.activity.ReceiveApplicationFormActivity;
import com.renrerex.gyndsupport.module.view.activity.RetreatApplicationFormActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsumablesWarehousingListFragment extends BaseFragment<FragmentConsumablesWarehousingListBinding> {

    public static final String ARG_PAGE = "ARG_PAGE";

    private ConsumablesWarehousingListAdapter adapter;
    /**
     * Also mapped to the request's type parameter in getData: 0 sends 1, any other value sends 2.
     */
    private int pageType;//0 是待处理 1是已处理

    public static ConsumablesWarehousingListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        ConsumablesWarehousingListFragment fragment = new ConsumablesWarehousingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        pageType = getArguments().getInt(ARG_PAGE);
        isSDPre = true;
        // Registered here and unregistered in onDestroyView, which pairs the subscription with the
        // view whose binding the handlers update.
        EventBus.getDefault().register(this);

        initRecycleView();
        getData();
    }

    /**
     * The base-class load hook reloads the list from the first page.
     */
    @Override
    protected void loadData() {
        super.loadData();

        page = 1;
        getData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEvent event) {
        // Only events tagged with the picking-up endpoint URL reload the list from page 1; other
        // MessageEvents are ignored.
        if (event.getTag().equals("http://server.example/api/v1/server/consWorkerRecord/pickingUp")) {
            page = 1;
            getData();
        }
    }

    private void initRecycleView() {
        adapter = new ConsumablesWarehousingListAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);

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
            Intent intent = new Intent();
            // Pending rows are routed by type and status. Type 1 with status 0 opens the receive
            // application form, type 1 with status 1 opens the in-stock screen, and any other type
            // opens the retreat form. Processed rows all open the processed detail and also carry
            // the row type.
            if (pageType == 0) {
                if (bean.getType() == 1) {
                    if (bean.getStatus() == 0) {
                        intent.setClass(getActivity(), ReceiveApplicationFormActivity.class);
                    } else if (bean.getStatus() == 1) {
                        intent.setClass(getActivity(), InStockActivity.class);
                    }
                } else {
                    intent.setClass(getActivity(), RetreatApplicationFormActivity.class);
                }
            } else {
                intent.setClass(getActivity(), ConsumablesProcessedDetailActivity.class);
                intent.putExtra("type", bean.getType());
            }
            // Every target receives the row id as "id".
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://server.example/api/v1/server/consWorkerRecord/list")
                .tag(this)
                .params("type", pageType == 0 ? 1 : 2)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(getActivity()) {
                    // Per-request flag, fresh for each callback object and set only when the
                    // server answers with code 0. onFinish reads it to decide whether to roll the
                    // page back.
                    private boolean loaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ConsumablesWarehousingListBean bean = new Gson().fromJson(response.body(), ConsumablesWarehousingListBean.class);
                        // A nonzero code shows the message and leaves loaded false, so onFinish
                        // undoes a load-more increment.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        loaded = true;

                        if (page == 1) {
                            adapter.clear();
                        }

                        // An empty first page hides the list, shows the empty view and makes the
                        // refresh layout transparent. Any other reply makes the list visible and
                        // hides the empty view.
                        if (page == 1 && bean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showEmpty();
                            bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
                            return;
                        } else {
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            hideEmpty();
                        }

                        // An empty page after the first means the end of data and disables further
                        // load-more.
                        if (page != 1 && bean.getData().size() == 0) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }

                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        // Rolls back a load-more that produced no data, so the same page is
                        // requested next time; a failed page 4 leaves page at 3, and page 1 is
                        // never decremented. The animations are stopped first, whatever the
                        // outcome.
                        if (!loaded && page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_consumables_warehousing_list;
    }

}
