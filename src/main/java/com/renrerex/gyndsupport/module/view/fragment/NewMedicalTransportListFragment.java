/*
 * Lists waste records from the untransported endpoint in pages, and opens a detail screen for a
 * tapped row with type 100. initData registers on EventBus, reads the status argument, wires the
 * list and loads page 1. REFRESH_LIST events, the tag defined in MedicalwasteReportListFragment,
 * reload page 1. The request sends page, size, organisation id and the time field, but not the
 * status. Stale replies are detected by page alone, since no code here changes time.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewMedicalTransportListAdapter;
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

public class NewMedicalTransportListFragment extends BaseFragment<FragmentNewMediarTransportBinding> {
    public static final String ARG_PAGE = "ARG_PAGE";
    private NewMedicalTransportListAdapter adapter;
    private TimePickerView pvTime;
    private String time;
    /**
     * Read from ARG_PAGE in initData. Unlike the other list queries, it is not sent with the
     * request.
     */
    private int status;

    /**
     * The int argument is stored under ARG_PAGE and read back as status.
     */
    public static NewMedicalTransportListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        NewMedicalTransportListFragment fragment = new NewMedicalTransportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread. Only REFRESH_LIST restarts at page 1, and other tags are only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        Log.d("MedicalwasteReportListF", event.getTag());
        if (event.getTag().equals(MedicalwasteReportListFragment.REFRESH_LIST)) {
            page = 1;
            getData();
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_new_mediar_transport;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        this.status = getArguments().getInt(ARG_PAGE);
        // init must run before getData, because the callback uses the adapter and refresh layout
        // that init creates.
        init();
        getData();
    }

    private void init() {
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off until the content fills the screen, and touches are blocked while
        // either spinner runs.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the callback clear the adapter first.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. onError, or a failure code with no data, lowers it
                // again so the page is retried on the next load-more.
                page++;
                getData();
            }
        });
        adapter = new NewMedicalTransportListAdapter(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((item, pos) -> {
            Intent intent = new Intent(getActivity(), MedicalWastDetail2Activity.class);
            intent.putExtra("serialNum", item.getSerialNumber());
            // Every row opens the detail screen with the fixed type 100 rather than the status
            // argument.
            intent.putExtra("type", 100);
            startActivity(intent);
        });
    }

    private void getData() {
        // Only the page is copied, because it is the only query value that changes between
        // requests here.
        final int requestPage = page;
        // orgId falls back to 0 when none is stored.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/queryUnTransportList").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("createTime", time)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A reply for a page that a newer request has replaced is dropped.
                        if (requestPage != page) {
                            return;
                        }
                        MedicalwasteReportListBean sBean = new Gson().fromJson(response.body(), MedicalwasteReportListBean.class);
                        // A nonzero code only shows the server message. The list handling still
                        // runs when data is present.
                        if (sBean.getCode() != 0) {
                            CommonUtils.showToast(sBean.getMessage());
                            if (sBean.getData() == null) {
                                if (page > 1) {
                                    // For example, a failed page-4 load-more with no data returns
                                    // the counter to 3.
                                    page--;
                                }
                                return;
                            }
                        }
                        // Only the first page clears, so later pages append.
                        if (page == 1) {
                            adapter.clear();
                        }
                        // An empty first page hides the list and shows the empty view.
                        if (page == 1 && (sBean.getData().getList() == null || sBean.getData().getList().size() == 0)) {
                            bindingView.recycler.setVisibility(View.GONE);
                            showEmpty();
                            return;
                        }
                        // An empty later page keeps the current rows and marks that there is no
                        // more data, which stops further load-more.
                        if (page > 0 && (sBean.getData().getList() == null || sBean.getData().getList().size() == 0)) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        // Rows arrived, so the empty view is hidden and the list is shown again.
                        hideEmpty();
                        bindingView.recycler.setVisibility(View.VISIBLE);

                        adapter.addAll(sBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Steps back only for the current request past page 1. A stale failure
                        // leaves the newer counter unchanged.
                        if (requestPage == page && page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both spinners finish on every completion, including after a stale reply
                        // was dropped.
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends event delivery when the view goes, since the handler reloads into that view.
        EventBus.getDefault().unregister(this);
    }
}
