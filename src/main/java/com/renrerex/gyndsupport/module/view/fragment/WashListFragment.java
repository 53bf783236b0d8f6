/*
 * Shows a paged list of wash records filtered by one status and opens the detail screen for a
 * tapped row. initData reads the arguments, registers with EventBus, wires up refresh, load-more
 * and the adapter, then loads the first page. Pull-to-refresh, load-more and any RefreshBean event
 * each set the inherited page counter and call getData. getData posts the page, size and status,
 * then clears, fills or ends the list depending on the page and on whether the reply has data.
 * Registration in initData is undone in onDestroyView.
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
import com.renrerex.gyndsupport.adapter.WashListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentWashListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.WashListBean;
import com.renrerex.gyndsupport.module.view.activity.WashDetailActivity;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WashListFragment extends BaseFragment<FragmentWashListBinding> {
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String SPECIAL_CLEANING_FRAGMENT = "SurplusMakeFragment";
    public static final String ARG_PAGE = "ARG_PAGE";
    private int pageType;
    /**
     * Sent as the "type" parameter of every list request.
     */
    private  int status;
    private WashListAdapter adapter ;

    /**
     * Both values go into the arguments bundle under ARG_PAGE and STATUS, and initData reads them
     * back.
     */
    public static WashListFragment newInstance(int pageType, int status) {

        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageType);
        args.putInt(STATUS, status);
        WashListFragment fragment = new WashListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_wash_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.pageType = getArguments().getInt(ARG_PAGE);
        status = getArguments().getInt(STATUS);
        // Matched by the unregister in onDestroyView; RefreshBean events arrive only while
        // registered.
        EventBus.getDefault().register(this);
        initRecycleView();
        getData();
    }

    /**
     * Any RefreshBean reloads from page 1, whatever its content, because the event is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanTaskList", "refreshBean:" + refreshBean);
        page = 1;
        getData();
    }


    private void initRecycleView() {

        // Content is blocked during a request so rows are not tapped while they are being
        // replaced.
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
                // A failed load-more steps this counter back in onError, so a retry asks for the
                // same page.
                page++;
                getData();
            }
        });

        adapter = new WashListAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);
        // The id is passed as a string extra, built from the bean id by string concatenation.
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(getContext(), WashDetailActivity.class);
            intent.putExtra("id", bean.getId() + "");
            startActivity(intent);
        });




    }

    private void getData() {
        Log.i("TAG", "initData: " + status);
        // Unlike the transport list, this request sends no search text.
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Wash/getWashList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("type", status)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WashListBean washListBean = new Gson().fromJson(response.body(), WashListBean.class);
                        // The result is not used; the list is shown whatever the message says
                        washListBean.getMessage().equals("成功");
                        // Page 1 clears the list first, so an empty first reply leaves no stale
                        // rows on screen.
                        if (page == 1) {
                            adapter.clear();

                        }

                        if (page == 1 && (washListBean.getData() == null || washListBean.getData().size() == 0)) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showEmpty();
                            return;
                        }

                        // An empty reply that gets past the block above comes from page 2 or
                        // later; it stops further load-more and keeps the rows already shown.
                        if (page > 0 && (washListBean.getData() == null || washListBean.getData().size() == 0)) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        hideEmpty();
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        adapter.addAll(washListBean.getData());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // For example, a failed request for page 4 sets page back to 3, while page
                        // 1 stays at 1.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, stopping whichever spinner began the
                        // request.
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
