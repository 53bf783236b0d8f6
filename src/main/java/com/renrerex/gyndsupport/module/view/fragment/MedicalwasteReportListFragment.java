/*
 * Shows one status-filtered page of waste records for a chosen date in a pull-to-refresh list, and
 * opens a handover detail screen for a tapped row. initData forces landscape, registers on
 * EventBus, reads the status from the arguments, defaults the date to today, wires the list
 * through init and then calls getData. Refresh, load-more and the two bus tags all lead into
 * getData, which posts page, size, organisation id, status and date. Its callback checks that page
 * and date still match what was sent before it touches the adapter. The inherited page counter is
 * the shared state: callers move it before a request, and the failure paths step it back.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MedicalwasteReportListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentMediarEpListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.view.activity.HandoverTransferDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicalwasteReportListFragment extends BaseFragment<FragmentMediarEpListBinding> {
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String REFRESH_LIST = "refreshList";
    private MedicalwasteReportListAdapter adapter;
    /**
     * Sent as createTime in yyyy-MM-dd form. It starts as today and changes only on a
     * MEDICAL_WASTE_TIME event.
     */
    private String time;
    /**
     * Status filter read from ARG_PAGE. It is sent with every query and passed to the detail
     * screen as type.
     */
    private int status;

    /**
     * The int given here is stored under ARG_PAGE and read back in initData as the status filter,
     * not as a page number.
     */
    public static MedicalwasteReportListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        MedicalwasteReportListFragment fragment = new MedicalwasteReportListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread because it changes the page counter and starts a load whose callback
     * updates views. MEDICAL_WASTE_TIME replaces the date with the string form of the event value
     * and reloads from page 1. REFRESH_LIST reloads page 1 with the current date. Any other tag is
     * only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MedicalwasteTime(MessageEvent event) {
        Log.d("MedicalwasteReportListF",event.getTag());
        if (event.getTag().equals("MEDICAL_WASTE_TIME")) {
            this.time = event.getValue().toString();
            page = 1;
            getData();
        }else if (event.getTag().equals(REFRESH_LIST)){
            page = 1;
            getData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Paired with the unregister calls in onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
        this.status = getArguments().getInt(ARG_PAGE);
        this.time = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        // init has to run before getData, because the callback uses the adapter and refresh layout
        // that init sets up.
        init();
        getData();
    }

    private void init() {
        // Content is blocked while refreshing or loading, and load-more stays off until the rows
        // fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the callback clears the adapter before it adds
                // rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request. On an error, or on a failure code
                // without data, it is lowered again so the same page can be asked for next time.
                page++;
                getData();
            }
        });
        adapter = new MedicalwasteReportListAdapter(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);
        // The tapped row's serial number and this tab's status are passed to the detail screen.
        adapter.setOnItemClickListener((item, pos) -> {
            Intent intent = new Intent(getActivity(), HandoverTransferDetailActivity.class);
            intent.putExtra("serialNum", item.getSerialNumber());
            intent.putExtra("type",status);
            startActivity(intent);
        });
    }

    /**
     * Page and date are copied at send time so the callback can tell whether a newer request has
     * replaced this one.
     */
    private void getData() {
        final int requestPage = page;
        final String requestTime = time;
        // The live page and time sent here equal the copies just taken. orgId falls back to 0 when
        // none is stored.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/queryWasteRecordList").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("status", this.status)
                .params("createTime", time)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A reply for a page or date that a newer request has replaced is dropped.
                        if (requestPage != page || !TextUtils.equals(requestTime, time)) {
                            return;
                        }
                        MedicalwasteReportListBean sBean = new Gson().fromJson(response.body(), MedicalwasteReportListBean.class);
                        // A nonzero code only shows the server message. The response is still
                        // processed below when it carries data.
                        if (sBean.getCode() != 0) {
                            CommonUtils.showToast(sBean.getMessage());
                            if (sBean.getData() == null) {
                                // For example, a failing page-3 load-more with no data puts the
                                // counter back to 2. Page 1 stays at 1.
                                if (page > 1) {
                                    page--;
                                }
                                return;
                            }
                        }
                        // Only the first page clears old rows, so later pages append to what is
                        // shown.
                        if (page == 1) {
                            adapter.clear();
                        }
                        // An empty first page hides the list and shows the empty view in its
                        // place.
                        if (page == 1 && (sBean.getData().getList() == null || sBean.getData().getList().size() == 0)) {
                            bindingView.recycler.setVisibility(View.GONE);
                            showEmpty();
                            return;
                        }
                        // An empty later page keeps the rows already shown and tells the layout
                        // there is no more data, which stops further load-more.
                        if (page > 0 && (sBean.getData().getList() == null || sBean.getData().getList().size() == 0)) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        // Rows arrived, so any earlier empty view is hidden and the list is shown
                        // again.
                        hideEmpty();
                        bindingView.recycler.setVisibility(View.VISIBLE);

                        adapter.addAll(sBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The counter steps back only when this reply is still current and past
                        // page 1. A stale failure leaves the newer request's counter as it is.
                        if (requestPage == page && TextUtils.equals(requestTime, time) && page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both spinners are finished whichever gesture started the request,
                        // including after a stale reply was dropped.
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mediar_ep_list;
    }
}
