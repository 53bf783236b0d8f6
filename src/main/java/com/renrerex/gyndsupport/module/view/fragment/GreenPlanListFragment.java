/*
 * Lists green task addresses for one address and type, page by page, in a GreenTaskPlanAdapter
 * inside a pull-to-refresh layout, and opens a detail screen on tap. The arguments from
 * newInstance are read in initData, which builds the list and sends the first request. Refresh,
 * load-more and each later resume reuse getData and steer it through the inherited page counter.
 * In the callback, page 1 replaces the rows and higher pages append them. A page number whose
 * request did not succeed is undone in onFinish.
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
import com.renrerex.gyndsupport.adapter.GreenTaskPlanAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentSignTransportListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GreenPlanListBean;
import com.renrerex.gyndsupport.module.view.activity.GreenAccountLookDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class GreenPlanListFragment extends BaseFragment<FragmentSignTransportListBinding> {
    public static final String SPECIAL_CLEANING_FRAGMENT = "SurplusMakeFragment";
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String STATUS = "status";
    public static final String TYPES = "types";
    /**
     * Despite its name this key is the string "type"; it carries newInstance's last argument into
     * greenAddrId.
     */
    public static final String ADDRID = "type";

    private GreenTaskPlanAdapter adapter;
    private int pageType;
    private int status;
    private int types;
    private int greenAddrId;
    /**
     * Set in initData and cleared by the first onResume after it, which keeps that resume from
     * sending a duplicate request.
     */
    private boolean skipNextResume;

    /**
     * types is sent as the type parameter and typeStatus as greenAddrId on each request.
     */
    public static GreenPlanListFragment newInstance(int page, int status,int types,int typeStatus) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(STATUS, status);
        args.putInt(TYPES,types);
        args.putInt(ADDRID,typeStatus);
        GreenPlanListFragment fragment = new GreenPlanListFragment();
        fragment.setArguments(args);
        return fragment;
    }






    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() must be non-null, which holds when the fragment comes from newInstance.
        pageType = getArguments().getInt(ARG_PAGE);
        status = getArguments().getInt(STATUS);
        types=getArguments().getInt(TYPES);
        greenAddrId=getArguments().getInt(ADDRID);

        initRecycleView();
        // Set before the first request so the initial resume returns early instead of fetching
        // again.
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
        // Starting over at page 1 makes the callback clear old rows; setNoMoreData(false)
        // re-enables load-more after the end of the list was reached.
        page = 1;
        bindingView.mSmartRefreshLayout.setNoMoreData(false);
        getData();
    }

    private void initRecycleView() {
        bindingView.btnSign.setVisibility(View.GONE);

        adapter = new GreenTaskPlanAdapter();
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);


        // Content is blocked during refresh and load-more, and load-more stays off while the list
        // is shorter than the screen.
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
                        // The increment happens before the request; onFinish reverts it if the
                        // request does not succeed.
                        page++;
                        getData();
                    }
                });


        // Both the task id and the task address id of the tapped row go to the detail screen, as
        // taskId and greenTaskAddrId.
        adapter.setOnItemClickListener((value, position) -> {
            Intent intent = new Intent(getActivity(), GreenAccountLookDetailActivity.class);
            intent.putExtra("taskId",value.getGreenTaskId());
            intent.putExtra("greenTaskAddrId",value.getGreenTaskAddrId());
            startActivity(intent);
        });
    }

    /**
     * The request uses whatever page holds at this moment; tag(this) marks it with the fragment.
     */
    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/GreenTaskRecord/taskAddrList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("greenAddrId", greenAddrId)
                .params("type",types)
                .execute(new StrCallback(getActivity()) {
                    // New for every request and set only once a response with code 0 arrives;
                    // onFinish reads it to decide whether to roll back page.
                    private boolean loaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);


                        GreenPlanListBean res = new Gson().fromJson(response.body(), GreenPlanListBean.class);

                        // On a non-zero code the server message is shown, nothing in the list
                        // changes and loaded stays false.
                        if (res.getCode() != 0) {
                            CommonUtils.showToast(res.getMessage());
                            return;
                        }
                        loaded = true;

                        // The clear comes before the empty check, so an empty first page also
                        // removes rows from an earlier load.
                        if (page == 1) {
                            adapter.clear();
                        }

                        if (page == 1 && res.getData().size() == 0) {
                            bindingView.recycler.setVisibility(View.GONE);
                            return;
                        }
                        bindingView.recycler.setVisibility(View.VISIBLE);

                        // An empty page after the first marks the end of the list; page still
                        // holds that page's number because loaded was set.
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
