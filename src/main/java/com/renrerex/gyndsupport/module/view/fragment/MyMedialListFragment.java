/*
 * Shows a status-filtered, paged list of waste records for a date, and opens a second detail
 * screen for a tapped row. initData registers on EventBus, defaults the date to today, takes the
 * status from the arguments, wires the list and loads page 1. Only events tagged
 * MyMedialListFragment change the date and reload. Pull and load-more move the inherited page
 * counter before calling getData. The callback drops replies whose page or date no longer match,
 * clears on page 1, appends on later pages, and steps the counter back when a load-more fails.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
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
import com.renrerex.gyndsupport.adapter.MyMedicalWasteListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentMyMedialListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.view.activity.MedicalWastDetail2Activity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMedialListFragment extends BaseFragment<FragmentMyMedialListBinding> {

    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * The bus tag this fragment answers. An event with this tag must carry the new date as its
     * value.
     */
    public static final String MY_MEDIAL_LIST_FRAGMENT = "MyMedialListFragment";
    private MyMedicalWasteListAdapter adapter;
    /**
     * Date sent as createTime. It starts as today in yyyy-MM-dd form.
     */
    private String time;
    /**
     * Status filter from ARG_PAGE, sent with every query.
     */
    private int status;

    /**
     * The int argument becomes the status filter in initData. It is not the starting page.
     */
    public static MyMedialListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        MyMedialListFragment fragment = new MyMedialListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The default date is today, so the first load lists only today's records.
        this.time = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        this.status = getArguments().getInt(ARG_PAGE);
        // The adapter and refresh layout must exist before getData, because its callback writes to
        // both.
        init();
        getData();
    }

    /**
     * Runs on the main thread. A matching event takes the string form of its value as the new date
     * and reloads from page 1. Other tags are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent event) {
        Log.d("MedicalwasteReportListF",event.getTag());
        if (event.getTag().equals(MY_MEDIAL_LIST_FRAGMENT)) {
            time = event.getValue().toString();
            page = 1;
            getData();
        }
    }

    private void init() {
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays disabled until the rows fill the screen, and content is blocked while
        // either spinner runs.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback clear the adapter before adding rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request and lowered again in onError, or when a failure code
                // comes without data, so a failed page is asked for again on the next load-more.
                page++;
                getData();
            }
        });
        adapter = new MyMedicalWasteListAdapter(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);
        // Only the serial number is passed on. No type extra is sent here.
        adapter.setOnItemClickListener((item, pos) -> {
            Intent intent = new Intent(getActivity(), MedicalWastDetail2Activity.class);
            intent.putExtra("serialNum", item.getSerialNumber());
            startActivity(intent);
        });
    }

    /**
     * Page and date are copied at send time. A reply counts as current only while both still
     * match.
     */
    private void getData() {
        final int requestPage = page;
        final String requestTime = time;
        // Same endpoint and parameters as the report list. orgId defaults to 0 when none is
        // stored.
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
                        // A nonzero code only shows the server message. Parsing of the data
                        // continues when it carries data.
                        if (sBean.getCode() != 0) {
                            CommonUtils.showToast(sBean.getMessage());
                            if (sBean.getData() == null) {
                                // For example, a failed page-2 load-more with no data brings the
                                // counter back to 1.
                                if (page > 1) {
                                    page--;
                                }
                                return;
                            }
                        }
                        // Page 1 replaces the rows, and later pages append to them.
                        if (page == 1) {
                            adapter.clear();
                        }
                        // With no rows on the first page, the list is hidden and the empty view is
                        // shown.
                        if (page == 1 && (sBean.getData().getList() == null || sBean.getData().getList().size() == 0)) {
                            bindingView.recycler.setVisibility(View.GONE);
                            showEmpty();
                            return;
                        }
                        // An empty later page leaves the existing rows and marks that there is no
                        // more data, which ends load-more.
                        if (page > 0 && (sBean.getData().getList() == null || sBean.getData().getList().size() == 0)) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        // Rows exist, so the empty view is hidden and the list is shown.
                        hideEmpty();
                        bindingView.recycler.setVisibility(View.VISIBLE);
                        adapter.addAll(sBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only a current failure past page 1 steps the counter back. A stale one
                        // changes nothing.
                        if (requestPage == page && TextUtils.equals(requestTime, time) && page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both spinners are ended on every completion, stale replies included.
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

    @Override
    public int setContent() {
        return R.layout.fragment_my_medial_list;
    }

}
