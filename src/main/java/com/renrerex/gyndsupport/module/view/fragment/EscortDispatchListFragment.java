/*
 * Shows a list of escort orders filtered by one status, one page at a time. newInstance stores the
 * status in the arguments, and initData reads it, builds the list and fetches page 1.
 * Pull-to-refresh, load-more and any RefreshBean posted on EventBus each change the inherited page
 * counter and then call getData. getData posts page, size and status, then replaces the rows,
 * appends to them or shows the empty view. Tapping a row opens EscortAllocatedActivity for that
 * order, and the EventBus registration in initData is undone in onDestroyView.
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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.EscortOrderListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentTasklistBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.EscortDispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.view.activity.EscortAllocatedActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//派单列表
public class EscortDispatchListFragment extends BaseFragment<FragmentTasklistBinding> {


    /**
     * Puts pageType under ARG_PAGE; initData calls getArguments() unguarded, so the fragment has
     * to be created through this factory.
     */
    public static EscortDispatchListFragment newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE, pageType);
        EscortDispatchListFragment fragment = new EscortDispatchListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final String ARG_PAGE = "ARG_PAGE";
    private int pageType;
    private EscortOrderListAdapter adapter;

    @Override
    public int setContent() {
        return R.layout.fragment_tasklist;
    }

    @Override
    public void initData(Bundle bundle) {
        // The same value becomes the adapter's status and the "status" request parameter, so each
        // instance only ever lists one status.
        pageType = getArguments().getInt(ARG_PAGE);
        Log.d("page","pageType:"+pageType);
        isSDPre = true;
        // EventBus throws if the same subscriber is registered twice, so this call must stay
        // paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // The adapter must exist before getData runs, because the reply callback writes into it.
        initRecycleView();
        getData();

    }

    /**
     * Delivered on the main thread; any RefreshBean drops the loaded pages and starts again from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanTaskList","refreshBean:"+refreshBean);
        page = 1;
        getData();
    }

    private void getData() {
        // Remembers which page this request is for. If a refresh sets page back to 1 while page 3
        // is loading, the page-3 reply is ignored and onFinish does not roll back the refresh's
        // value.
        final int requestPage = page;
        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/PhOrders/orderList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("status", pageType);
        params.execute(new StrCallback(getActivity()) {
            // Set only when a reply for the current page came back with code 0; onFinish reads it
            // to undo a failed load-more.
            private boolean loaded;

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Dismissed before the staleness check, so the progress indicator also goes away
                // for replies that are discarded.
                ProgressUtils.dismiss();
                if (requestPage != page) {
                    return;
                }
                EscortDispatchListBean listBean = new Gson().fromJson(response.body(), EscortDispatchListBean.class);
                if (listBean.getCode() != 0) {
                    CommonUtils.showToast(listBean.getMessage());
                    return;
                }
                loaded = true;

                // A first-page reply replaces the list rather than appending to it.
                if (page == 1) adapter.clear();
                // An empty first page hides the list and shows llErrorRefresh instead.
                if (page ==1 && listBean.getData().size() == 0) {
                    bindingView.recycleView.setVisibility(View.GONE);
                    bindingView.llErrorRefresh.setVisibility(View.VISIBLE);
                    bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
                    return;
                }

                bindingView.recycleView.setVisibility(View.VISIBLE);
                bindingView.llErrorRefresh.setVisibility(View.GONE);
                bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                // An empty later page ends paging. Because loaded is already true, page keeps the
                // empty page's number. For example, pages 1 and 2 had rows and page 3 was empty,
                // so page stays 3 until a refresh.
                if (page != 1 && listBean.getData().size() == 0) {

                    bindingView.mSmartRefreshLayout.setNoMoreData(true);

                    return;
                }
                adapter.addAll(listBean.getData());
                adapter.notifyDataSetChanged();
            }


            // Runs after both success and failure. It stops both refresh animations, because
            // either gesture may have started the request.
            @Override
            public void onFinish() {
                super.onFinish();
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
                // Undoes the load-more increment only for a failed request that is still current.
                // For example, load-more moves page from 2 to 3 and the call fails, so page
                // returns to 2 and the next swipe asks for 3 again.
                if (!loaded && requestPage == page && page > 1) {
                    page--;
                }
            }
        });
    }

    private void initRecycleView() {


        adapter = new EscortOrderListAdapter(getActivity());
        adapter.setStatus(pageType);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);

        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//如果你不想在刷新加载时，内容能够响应点击事件，请使用
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//如果你不想在刷新加载时，内容能够响应点击事件，请使用
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; onFinish winds it back if nothing was loaded.
                page++;
                getData();
            }
        });

        adapter.setOnItemClickListener((model, positon) -> {
            Intent intent = new Intent(getActivity(), EscortAllocatedActivity.class);
            // The order id is passed under the "id" extra.
            intent.putExtra("id", model.getId());
            startActivity(intent);

        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
