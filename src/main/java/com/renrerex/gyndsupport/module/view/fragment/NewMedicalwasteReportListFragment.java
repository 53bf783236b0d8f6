/*
 * Shows a paged list of waste records for one status and one creation date. The list is loaded by
 * POST and rendered in a RecyclerView. initData takes the status from the arguments, sets the date
 * to today, wires the refresh layout and adapter, and then loads page 1. Pull-to-refresh,
 * load-more and EventBus messages all change the shared page and time fields and call getData
 * again. Each reply is checked against the page and date it was sent for, so only the newest
 * request changes the list or rolls back the page.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewMedicalwasteReportListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentNewMediarEpListBinding;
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

public class NewMedicalwasteReportListFragment extends BaseFragment<FragmentNewMediarEpListBinding> {

    private NewMedicalwasteReportListAdapter adapter;

    public final static String ARG_PAGE = "ARG_PAGE";
    public final static String REFRESH_LIST = "refreshList";
    private int status;

    /**
     * The position is stored under ARG_PAGE, and initData reads it back as the status, so the tab
     * position is the status filter sent to the server.
     */
    public static NewMedicalwasteReportListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, position);
        NewMedicalwasteReportListFragment NewMedicalwasteReportListFragment = new NewMedicalwasteReportListFragment();
        NewMedicalwasteReportListFragment.setArguments(args);
        return NewMedicalwasteReportListFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MedicalwasteTime(MessageEvent refreshEvent) {
        Log.d("MedicalwasteReportListF", refreshEvent.getTag());
        if (refreshEvent.getTag().equals("MEDICAL_WASTE_TIME")) {
            time = refreshEvent.getValue().toString();
            page = 1;
            getData();
        } else if (refreshEvent.getTag().equals(REFRESH_LIST)) {
            page = 1;
            getData();
        }
    }

    /**
     * Sent as createTime and compared against each reply's captured date. It starts as today in
     * yyyy-MM-dd form.
     */
    private String time;

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        status = getArguments().getInt(ARG_PAGE);
        time = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        // init has to run before getData because the reply callback uses the adapter that init
        // creates.
        init();
        getData();
    }

    private void init() {
        // Content is blocked while a refresh or load-more runs. Load-more stays off while the list
        // does not fill the screen, so a short first page does not trigger page 2.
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
                // The page is raised before the request is sent. If the request fails, or returns
                // an error code with no data, the callback lowers the page again so the next
                // load-more retries it.
                page++;
                getData();
            }
        });

        adapter = new NewMedicalwasteReportListAdapter(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);
        // A tap opens the detail screen for the row's serial number and passes this tab's status
        // as "type".
        adapter.setOnItemClickListener((responseBean, position) -> {
            Intent intent = new Intent(getActivity(), MedicalWastDetail2Activity.class);
            intent.putExtra("serialNum", responseBean.getSerialNumber());
            intent.putExtra("type", status);
            startActivity(intent);
        });
    }

    /**
     * The current page and date are captured here so the callbacks can tell whether a newer call
     * has since replaced this one.
     */
    private void getData() {
        PostRequest<String> params = HttpUtil.getInstance().doPost("http://waste-api.example/api/v1/WasteRecord/queryWasteRecordList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("status", status)
                .params("createTime", time);
        final int requestPage = page;
        final String requestTime = time;

        params.execute(new StrCallback(getActivity()) {

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // A reply for a page or date that a newer request has replaced is dropped.
                if (requestPage != page || !TextUtils.equals(requestTime, time)) {
                    return;
                }
                MedicalwasteReportListBean bean = new Gson().fromJson(response.body(), MedicalwasteReportListBean.class);
                // A non-zero code only shows the message, and a body that carries data is still
                // processed below.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    if (bean.getData() == null) {
                        if (page > 1) {
                            page--;
                        }
                        return;
                    }
                }
                if (page == 1) {
                    adapter.clear();
                }
                // An empty first page hides the list and shows the empty state. An empty later
                // page, such as page 3 after two full pages, marks the layout as having no more
                // data and adds nothing.
                if (page == 1 && (bean.getData().getList() == null || bean.getData().getList().size() == 0)) {
                    bindingView.recycler.setVisibility(View.GONE);
                    showEmpty();
                    return;
                } else if (page > 0) {
                    if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                        bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        return;
                    }
                }
                hideEmpty();
                bindingView.recycler.setVisibility(View.VISIBLE);
                adapter.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a failure of the current request rolls back the page. A failed page 3 sets
                // the page to 2, so the next pull asks for page 3 again. Page 1 is never lowered.
                if (requestPage == page && TextUtils.equals(requestTime, time) && page > 1) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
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
        return R.layout.fragment_new_mediar_ep_list;
    }
}
