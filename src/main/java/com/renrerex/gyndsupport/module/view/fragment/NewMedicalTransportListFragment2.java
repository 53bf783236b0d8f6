/*
 * Loads records page by page from the server for the organisation id stored in preferences and
 * shows them in a RecyclerView under a pull-to-refresh, load-more layout. initData registers for
 * EventBus, reads the status argument, lets init wire the layout listeners and the adapter, then
 * asks for the first page. Pull-to-refresh, load-more and a "refreshList" event each set the
 * shared page counter and call getData. getData's callback compares that counter with the page it
 * asked for before changing the adapter, and rolls the counter back when a page cannot be loaded.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewMedicalTransportListAdapter2;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentNewMediarTransportBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.view.activity.MedicalWastDetail2Activity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未转运医废列表
 */

public class NewMedicalTransportListFragment2 extends BaseFragment<FragmentNewMediarTransportBinding> {
    public static final String ARG_PAGE = "ARG_PAGE";
    private NewMedicalTransportListAdapter2 adapter;//医废记录adapter
    private int status;
    private String time;
    private TimePickerView pvTime;

    /**
     * Puts status into the arguments under ARG_PAGE, where initData reads it back, so the fragment
     * needs to be created through this factory for that read to find a Bundle.
     */
    public static NewMedicalTransportListFragment2 newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, status);
        NewMedicalTransportListFragment2 fragment = new NewMedicalTransportListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every MessageEvent posted is logged by its tag, but only "refreshList" restarts from page 1,
     * which makes the reply clear the adapter before refilling it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        Log.d("MedicalwasteReportListF", event.getTag());
        if (event.getTag().equals("refreshList")) {
            page = 1;
            getData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This registration is matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        status = getArguments().getInt(ARG_PAGE);
        // init has to run before getData because the reply handler works on the adapter that init
        // creates.
        init();
        getData();
    }


    private void init() {
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//设置列表不满一页时候是否可以上拉加载更多
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the reply replace the list instead of appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves ahead before the request is sent; the callbacks step it back
                // if that page fails or comes back without a data object.
                page++;
                getData();
            }
        });
        adapter = new NewMedicalTransportListAdapter2(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);
        // Opening a row passes its serial number and a type of 100 to the detail screen.
        adapter.setOnItemClickListener((itemData, position) -> {
                Intent intent = new Intent(getActivity(), MedicalWastDetail2Activity.class);
                intent.putExtra("serialNum", itemData.getSerialNumber());
                intent.putExtra("type", 100);
                startActivity(intent);
        });
    }

    private void getData() {
        PostRequest postRequest;
        // Tagged with this fragment so OkGo can cancel the request by that tag.
        postRequest = HttpUtil.getInstance().doPost("http://waste-api.example/api/v1/WasteRecord/queryUnTransportList").tag(this);
        postRequest.params("page", page);
        postRequest.params("size", pageSize);
        // orgId comes from shared preferences and is 0 when none is stored.
        postRequest.params("orgId", SPUtils.getInt("orgId", 0));
        postRequest.params("createTime", time);
        // Remembers which page this request was for, e.g. a load-more for page 3 followed by a
        // refresh leaves requestPage 3 against page 1, so the page-3 reply is ignored.
        final int requestPage = page;
        postRequest.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // A reply for a page that a newer request has replaced is dropped.
                if (requestPage != page) {
                    return;
                }
                MedicalwasteReportListBean data = new Gson().fromJson(response.body(), MedicalwasteReportListBean.class);
                // A non-zero code shows the server message; with no data object the load stops and
                // a load-more's step is undone (page 3 back to 2), but with a data object the list
                // below is still processed.
                if (data.getCode() != 0) {
                    CommonUtils.showToast(data.getMessage());
                    if (data.getData() == null) {
                        if (page > 1) {
                            page--;
                        }
                        return;
                    }
                }
                // A first page replaces the rows rather than adding to them.
                if (page == 1) {
                    adapter.clear();
                }
                // An empty first page hides the list and shows the empty view instead.
                if (page == 1 && (data.getData().getList() == null || data.getData().getList().size() == 0)) {
                    bindingView.recycler.setVisibility(View.GONE);
                    showEmpty();
                } else if (page > 0 && (data.getData().getList() == null || data.getData().getList().size() == 0)) {
                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                } else {
                    hideEmpty();
                    bindingView.recycler.setVisibility(View.VISIBLE);
                    adapter.addAll(data.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the current request rolls back, and page 1 is never stepped below 1, so
                // after a failed page 3 the next load-more asks for page 3 again.
                if (requestPage == page && page > 1) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are ended whatever the outcome, since the callback does not
                // track which gesture started the load.
                bindingView.mSmartRefreshLayout.finishLoadMore();
                bindingView.mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the subscription so events no longer reach a fragment whose view, used by
        // getData's callback, is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_new_mediar_transport;
    }
}
