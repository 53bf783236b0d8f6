/*
 * Shows a paged, searchable list of transport sign items for one status, and lets the user tick
 * several rows and open the batch signing screen with their ids. init wires up pull-to-refresh,
 * load-more, search and the sign button. Each path resets or advances the inherited page counter,
 * then calls getData, which posts the page, size, status and search text and merges the reply into
 * the adapter. Page 1 always clears the list and later pages append to it. The list reloads from
 * page 1 on each resume except the first and on a "refreshActivity" event, while two other event
 * tags tick or untick every loaded row.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TransportSignListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentSignTransportListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.TransportSignListBean;
import com.renrerex.gyndsupport.module.view.activity.AllTransportSignatureActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportDoneActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransportSignListFragment2 extends BaseFragment<FragmentSignTransportListBinding> {
    public static final String SPECIAL_CLEANING_FRAGMENT = "SurplusMakeFragment";
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    private int pageType;
    /**
     * Sent as the "type" parameter of the list request and passed on as the "type" extra to the
     * signing screen.
     */
    private int status;
    /**
     * Set in initData so that the first onResume does not send a second request on top of the one
     * initData already started.
     */
    private boolean skipNextResume;


    /**
     * Both values travel in the arguments bundle under ARG_PAGE and STATUS and are read back in
     * initData, so they survive the fragment being recreated.
     */
    public static TransportSignListFragment2 newInstance(int pageType, int status) {

        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageType);
        args.putInt(STATUS, status);
        TransportSignListFragment2 fragment = new TransportSignListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    private TransportSignListAdapter adapter;

    @Override
    public int setContent() {
        return R.layout.fragment_sign_transport_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; onLinear only receives events between
        // those two calls.
        EventBus.getDefault().register(this);
        this.pageType = getArguments().getInt(ARG_PAGE);
        status = getArguments().getInt(STATUS);
        // init must run before getData, because getData reads the search field and fills the
        // adapter that init creates.
        init();
        skipNextResume = true;
        getData();
    }

    private void init() {
        // Blocking the content while a request runs stops taps and checkbox changes on rows that
        // are about to be replaced.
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
                // If this page's request fails, onError steps the counter back so the next
                // load-more asks for the same page again.
                page++;
                getData();
            }
        });

        adapter = new TransportSignListAdapter(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);
        // A row tap opens the done screen for that single item, whatever the state of its
        // checkbox.
        adapter.setOnItemClickListener((bean, position) -> {

            Intent intent = new Intent(getActivity(), TransportDoneActivity.class);
            intent.putExtra("todoId", bean.getTodoId());
            startActivity(intent);


        });

        bindingView.btnSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Gathers the ticked rows in adapter order, across every page loaded so far.
                List<TransportSignListBean.DataBean> checkedList = new ArrayList<>();
                for (int i =0;i<adapter.getData().size();i++){
                    TransportSignListBean.DataBean dataBeanMode = adapter.getData().get(i);
                    if (dataBeanMode.isCheck()){
                        checkedList.add(dataBeanMode);
                    }
                }

                // The early return matters because getBag trims the last character of the joined
                // id string, which assumes at least one id.
                if (checkedList.size()==0){
                    CommonUtils.showToastLong("请选择要签名的数据");
                    return;

                }


                getBag(checkedList);
            }
        });


        // Typing only shows or hides the clear button; a search is sent only through the keyboard
        // search action or the clear button.
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>0){
                    bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                }else {
                    bindingView.includeSearch.clean.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        bindingView.includeSearch.search.setOnEditorActionListener((v1, actionId, event) -> {


            // Returning true consumes the search action; any other action returns false so the
            // keyboard handles it normally.
            if (actionId == EditorInfo.IME_ACTION_SEARCH  ) {

                page = 1;
                getData();
                return true;

            }
            return false;
        });

        bindingView.includeSearch.clean.setOnClickListener(v -> {
            // The text is cleared before getData so that the request sends an empty searchText.
            bindingView.includeSearch.search.setText("");
            page = 1;
            getData();
        });

    }


    private void getData() {
        // The search text is trimmed, so input made only of spaces is sent the same as an empty
        // search.
        HttpUtil.getInstance().doPost("http://app.example/api/v1/TodoConvey/signList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("type", status)
                .params("searchText", bindingView.includeSearch.search.getText().toString().trim())
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        TransportSignListBean transportSignListBean = new Gson().fromJson(response.body(), TransportSignListBean.class);
                        // A nonzero code only shows the server message; the data in the reply is
                        // still processed below.
                        if (transportSignListBean.getCode() != 0) {
                            CommonUtils.showToast(transportSignListBean.getMessage());
                        }

                        // Clearing before the emptiness check means an empty first page leaves no
                        // rows from an earlier load.
                        if(page == 1) {
                            adapter.clear();

                        }

                        if (page == 1 && (transportSignListBean.getData() == null || transportSignListBean.getData().size() == 0)) {
                            bindingView.recycler.setVisibility(View.GONE);
                            showEmpty();
                            return;
                        }

                        // An empty reply that gets past the block above comes from page 2 or
                        // later; it marks the end of the data and keeps the rows already shown.
                        if (page > 0 && (transportSignListBean.getData() == null || transportSignListBean.getData().size() == 0)) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        hideEmpty();
                        bindingView.recycler.setVisibility(View.VISIBLE);
                        // New rows are appended, so after pages 1 and 2 the adapter holds both
                        // pages in order.
                        adapter.addAll(transportSignListBean.getData());
                        adapter.notifyDataSetChanged();



                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // For example, if load-more raised page to 3 and the request failed, page
                        // returns to 2; page 1 is never lowered.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so whichever spinner started
                        // the request is stopped.
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Joins the ids with commas and drops the trailing comma: ids 5 and 9 build "5,9," and end as
     * "5,9". The list must not be empty.
     */
    private void getBag(List<TransportSignListBean.DataBean> checkedList) {
        String id = "";
        for (int i = 0; i < checkedList.size(); i++) {
            id = id + checkedList.get(i).getTodoId() + ",";
        }
        id = id.substring(0, id.length() - 1);

        Intent intent = new Intent(getActivity(), AllTransportSignatureActivity.class);
        intent.putExtra("todoId", id);
        intent.putExtra("type", status);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes but the one right after initData, for example
        // when returning from the signing screen.
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        page = 1;
        getData();
    }

    /*---------------------------------------------全选&取消全选---------------------------------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent mLong) {

        // Reloads from page 1, which clears any ticks because the adapter is refilled.
        if (mLong.getTag().equals("refreshActivity")) {
            page = 1;
            getData();
        } else if (mLong.getTag().equals("qx_refreshActivity")) {
            // Ticks every row loaded so far; rows from later pages arrive with whatever check
            // state the server data gives them.
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setCheck(true);
            }
            adapter.notifyDataSetChanged();

        } else if (mLong.getTag().equals("qbx_refreshActivity")) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setCheck(false);
            }
            adapter.notifyDataSetChanged();

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

}
