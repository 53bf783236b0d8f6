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
import com.lzy.okgo.request.PostRequest;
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

public class TransportSignListFragment extends BaseFragment<FragmentSignTransportListBinding> {

    public static final String ARG_PAGE = "ARG_PAGE";
    private TransportSignListAdapter adapter;
    public static final String SPECIAL_CLEANING_FRAGMENT = "SurplusMakeFragment";
    private int pageType;
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    /**
     * Sent as the "type" parameter of the list request and as the "type" extra to the signature
     * screen.
     */
    private int status;
    /**
     * Set at the end of initData and cleared by the first onResume.
     */
    private boolean skipNextResume;

    // returns a new instance of this fragment for the given page number
    public static TransportSignListFragment newInstance(int page, int status) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(STATUS, status);
        TransportSignListFragment fragment = new TransportSignListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_sign_transport_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Requires the arguments from newInstance; without them getArguments() returns null and
        // this call throws.
        pageType = getArguments().getInt(ARG_PAGE);
        status = getArguments().getInt(STATUS);
        init();
        // Set before the first fetch so the resume that follows initData does not send a duplicate
        // request.
        skipNextResume = true;
        getData();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes but the one right after initData, so returning
        // from the signing screen shows the updated list.
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        page = 1;
        getData();
    }



    private void init() {
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with whatever search text is currently in the
                // box.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised first; onError lowers it again if the request fails.
                page += 1;
                getData();
            }
        });

        adapter = new TransportSignListAdapter(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(getActivity(),TransportDoneActivity.class);
            intent.putExtra("todoId",bean.getTodoId());
            startActivity(intent);
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the search box has text.
                if (s.length() > 0) {
                    bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                } else {
                    bindingView.includeSearch.clean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bindingView.includeSearch.search.setOnEditorActionListener((v, actionId, event) -> {
            //搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action; any other editor action returns false
                // and keeps its default handling.
                page = 1;
                getData();
                return true;
            }
            return false;
        });

        // The cast chooses View.OnClickListener as the lambda's type; after clearing, the list
        // reloads page 1 with an empty search.
        bindingView.includeSearch.clean.setOnClickListener((View.OnClickListener) v -> {
            bindingView.includeSearch.search.setText("");
            page = 1;
            getData();
        });

        bindingView.btnSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Collects checked rows in list order; with none checked a toast appears and
                // nothing is started.
                List<TransportSignListBean.DataBean> tempList=new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TransportSignListBean.DataBean bean=adapter.getData().get(i);
                    if(bean.isCheck()){
                        tempList.add(bean);
                    }
                }
                if(tempList.size()==0){
                    CommonUtils.showToastLong("请选择要签名的数据");
                }else {
                    getBag(tempList);
                }
            }
        });

    }


    private void getData() {
        PostRequest request = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/TodoConvey/signList").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("type",status)
                .params("searchText", bindingView.includeSearch.search.getText().toString().trim());
        request.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                TransportSignListBean bean = new Gson().fromJson(response.body(), TransportSignListBean.class);
                // A nonzero code only shows the message; the list handling below still runs on
                // whatever data the body holds.
                if(bean.getCode()!=0){
                    CommonUtils.showToast(bean.getMessage());
                }

                if (page == 1) {
                    adapter.clear();
                }
                // A null or empty first page hides the list and shows the inherited empty view.
                if (page == 1 && (bean.getData() == null || bean.getData().size() == 0)) {
                    //当第一页无数据的时候显示控件以及隐藏控件
                    bindingView.recycler.setVisibility(View.GONE);
                    showEmpty();
                } else {
                    // An empty later page sets no-more-data and returns, so rows already shown
                    // stay as they are.
                    if(page > 0 && (bean.getData() == null || bean.getData().size() == 0)){
                        bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        return;
                    }
                    hideEmpty();
                    bindingView.recycler.setVisibility(View.VISIBLE);
                    adapter.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // For example, a load-more from page 3 to 4 that fails puts page back to 3; page 1
                // is never decremented.
                if (page > 1) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so both indicators stop whichever one started
                // the request.
                bindingView.mSmartRefreshLayout.finishLoadMore();
                bindingView.mSmartRefreshLayout.finishRefresh();
            }
        });

    }

    private void getBag(List<TransportSignListBean.DataBean> tempList) {
        String todoStr="";
        // Joins the ids with commas and then removes the last comma, so ids 5, 8 and 13 become
        // "5,8,13"; the list must not be empty, because an empty string would make substring(0,
        // -1) throw, and the sign button only calls this with at least one row.
        for (int i = 0; i <tempList.size(); i++) {
            todoStr+=tempList.get(i).getTodoId()+",";
        }
        String todoStrNew=todoStr.substring(0,todoStr.length()-1);
        Intent intent=new Intent(getActivity(),AllTransportSignatureActivity.class);
        intent.putExtra("todoId",todoStrNew);
        // The signature screen receives the same status this list was loaded with.
        intent.putExtra("type",status);
        startActivity(intent);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent messageEvent) {
        // "refreshActivity" reloads page 1, the other two tags check or uncheck every loaded row,
        // and any other tag is ignored.
        if(messageEvent.getTag().equals("refreshActivity")){
            page = 1;
            getData();
        }else if(messageEvent.getTag().equals("sj_qx_refreshActivity")){
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setCheck(true);
            }
            adapter.notifyDataSetChanged();
        }else if(messageEvent.getTag().equals("sj_qbx_refreshActivity")){
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setCheck(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
