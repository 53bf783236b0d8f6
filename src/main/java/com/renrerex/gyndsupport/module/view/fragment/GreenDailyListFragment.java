/*
 * Shows a paged list of green records for one address and type, fetched with POST requests into a
 * GreenTaskAccountAdapter inside a pull-to-refresh layout. newInstance packs the arguments into a
 * Bundle. initData reads them back, builds the list and sends the first request. Later requests
 * come from pull-down refresh, load-more and each resume after the first. All of these triggers
 * share the inherited page counter: each sets it to 1 or advances it before calling getData. The
 * response callback then reads it to decide between replacing and appending rows, and rolls it
 * back when a later page fails.
 */
package com.renrerex.gyndsupport.module.view.fragment;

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
import com.renrerex.gyndsupport.adapter.GreenTaskAccountAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentSignTransportListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GreenTaskAccountBean;
import com.renrerex.gyndsupport.module.view.activity.GreenDailyDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class GreenDailyListFragment extends BaseFragment<FragmentSignTransportListBinding> {
    public static final String SPECIAL_CLEANING_FRAGMENT = "SurplusMakeFragment";
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String STATUS = "status";
    public static final String TYPES = "types";
    /**
     * The key string differs from the constant's name; newInstance stores its last argument under
     * it and initData reads it back into greenAddrId.
     */
    public static final String ADDRID = "type";

    private GreenTaskAccountAdapter adapter;
    private int pageType;
    private int status;
    private int types;
    private int greenAddrId;
    /**
     * True only from initData until the next onResume, so that resume does not repeat the request
     * initData has just sent.
     */
    private boolean skipNextResume;

    /**
     * typeStatus becomes the greenAddrId request parameter and types becomes the type parameter of
     * every getData call.
     */
    public static GreenDailyListFragment newInstance(int page, int status,int types,int typeStatus) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(STATUS, status);
        args.putInt(TYPES,types);
        args.putInt(ADDRID,typeStatus);
        GreenDailyListFragment fragment = new GreenDailyListFragment();
        fragment.setArguments(args);
        return fragment;
    }






    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be built through
        // newInstance.
        pageType = getArguments().getInt(ARG_PAGE);
        status = getArguments().getInt(STATUS);
        types=getArguments().getInt(TYPES);
        greenAddrId=getArguments().getInt(ADDRID);

        initRecycleView();
        // The flag is raised before the first fetch so the resume that follows initData skips its
        // own fetch.
        skipNextResume = true;
        getData();
    }


    /**
     * Fetches again from the first page on every resume but the one right after initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        // Resetting page makes the callback clear the adapter, and clearing the no-more-data state
        // lets load-more fire again after a previous end of list.
        page = 1;
        bindingView.mSmartRefreshLayout.setNoMoreData(false);
        getData();
    }

    private void initRecycleView() {
        bindingView.btnSign.setVisibility(View.GONE);

        adapter = new GreenTaskAccountAdapter();
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);


        // Content is disabled while a refresh or load-more runs, and load-more does not trigger
        // while the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page = 1;
                        refreshLayout.setNoMoreData(false);
                        getData();
                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // page is advanced before the request is sent; if that request does not
                        // succeed, onFinish steps it back.
                        page++;
                        getData();
                    }
                });


        // value is the tapped row, and its id is passed on as the taskId extra.
        adapter.setOnItemClickListener((value, position) -> {
            Intent intent = new Intent(getActivity(), GreenDailyDetailActivity.class);
            intent.putExtra("taskId",value.getId());
            startActivity(intent);
        });
    }

    /**
     * page and pageSize are read when the request is built, so every caller must set page first;
     * tag(this) labels the request with this fragment.
     */
    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/GreenRecord/recordList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("greenAddrId", greenAddrId)
                .params("type",types)
                .execute(new StrCallback(getActivity()) {
                    // A fresh flag for each request, set only after a response with code 0 has
                    // been parsed.
                    private boolean loaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);


                        GreenTaskAccountBean res = new Gson().fromJson(response.body(), GreenTaskAccountBean.class);

                        // A non-zero code shows the server message and leaves loaded false, so
                        // onFinish undoes the load-more increment.
                        if (res.getCode() != 0) {
                            CommonUtils.showToast(res.getMessage());
                            return;
                        }
                        loaded = true;

                        // Page 1 replaces the list, and the clear happens before the empty check
                        // so an empty first page leaves no stale rows behind.
                        if (page == 1) {
                            adapter.clear();
                        }

                        if (page == 1 && res.getData().size() == 0) {
                            bindingView.recycler.setVisibility(View.GONE);
                            return;
                        }
                        bindingView.recycler.setVisibility(View.VISIBLE);

                        // An empty later page ends paging until a refresh or resume calls
                        // setNoMoreData(false); page keeps the empty page's number because loaded
                        // is already true.
                        if (page > 1 && res.getData().size() == 0) {
                            bindingView.mSmartRefreshLayout
                                    .finishLoadMoreWithNoMoreData();
                            return;
                        }

                        adapter.addAll(res.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        if (!loaded && page > 1) {
                            page--;
                        }
                    }
                });
    }


    @Override
    public int setContent() {
        return R.layout.fragment_sign_transport_list;
    }
}
