/*
 * Shows one news category as a paged article list and opens WebActivity for the article the user
 * taps. The category id arrives through the ARG_PAGE argument and is sent as cateId with the base
 * class's page and pageSize. A refresh, a load more and two EventBus tags all reset or move page
 * and call getData. Each request remembers the page it asked for, so a response that arrives after
 * page has moved is dropped. If a load more fails, page is rolled back so the next attempt asks
 * for the same page again.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ArticleListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentDangJianListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ArticleListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.view.activity.WebActivity;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangJianListFragment extends BaseFragment<FragmentDangJianListBinding> {
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String REFRESH_LIST = "refreshList";
    private ArticleListAdapter adapter;
    private String time;
    private String type = "分享";
    /**
     * Only the second argument is stored, under ARG_PAGE; initData reads it back as status and
     * getData sends it as the category id. pageRepair is not kept.
     */
    public static DangJianListFragment newInstance(int pageRepair, Integer page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);

        DangJianListFragment fragment = new DangJianListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private int status;

    /**
     * Runs on the main thread for every MessageEvent. The "MEDICAL_WASTE_TIME" tag stores the
     * event value as time and reloads from page 1. REFRESH_LIST reloads from page 1 with time
     * unchanged, and any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MedicalwasteTime(MessageEvent message) {
        Log.d("MedicalwasteReportListF", message.getTag());
        if (message.getTag().equals("MEDICAL_WASTE_TIME")) {
            time = message.getValue().toString();
            page = 1;
            getData();
        } else if (message.getTag().equals(REFRESH_LIST)) {
            page = 1;
            getData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registering here is undone in onDestroyView and onDestroy; MedicalwasteTime only
        // receives events while registered.
        EventBus.getDefault().register(this);
        status=getArguments().getInt(ARG_PAGE);
        // time starts as today's date in yyyy-MM-dd form until a MEDICAL_WASTE_TIME event replaces
        // it.
        time = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());

        init();
        getData();

    }

    private void init() {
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

                // page is moved forward before the request. onFinish moves it back if that page
                // does not load.
                page += 1;
                getData();
            }
        });
        adapter = new ArticleListAdapter(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("shareurl", bean.getShareurl());
            intent.putExtra("url", bean.getUrl());
            Log.i("TAG", "init: "+bean.getUrl());
            intent.putExtra("type", type);
            startActivity(intent);
        });
    }

    private void getData() {
        // Captures the page this request is for. For example, a load more for page 3 followed by a
        // refresh sets page to 1, so the page-3 response fails requestPage != page and is dropped
        // without touching the list.
        final int requestPage = page;
        Log.i("TAG", "initData: "+status);
        HttpUtil.getInstance().doPost("http://api.example/api/v1/News/lists").tag(this)
                .params("page", page)
                .params("size",pageSize)
                .params("cateId",status)
                .execute(new StrCallback(getActivity()) {
                    private boolean loaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (requestPage != page) {
                            return;
                        }
                        ArticleListBean bean = new Gson().fromJson(response.body(), ArticleListBean.class);
                        if (bean.getCode() != 0) {
                            return;
                        }
                        // loaded is set once the response is current and has code 0, even if its
                        // data then turns out empty. So an empty later page keeps page advanced
                        // and only sets no-more-data, while a non-zero code leaves loaded false
                        // and allows the rollback in onFinish.
                        loaded = true;
                        if (page == 1) {
                            adapter.clear();
                        }
                        // A null or empty first page hides the list.
                        if (page == 1 && (bean.getData() == null || bean.getData().size() == 0)) {
                            bindingView.recycler.setVisibility(View.GONE);
                            showEmpty();
                            return;
                        }
                        // Empty first pages have already returned above, so this branch only
                        // handles empty pages after the first.
                        if( page > 0 && (bean.getData() == null || bean.getData().size() == 0))
                        {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        hideEmpty();
                        bindingView.recycler.setVisibility(View.VISIBLE);

                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        // Rolls back a load more that did not load. For example, if the request
                        // for page 3 fails or returns a non-zero code, page goes back to 2, and
                        // the next load more requests page 3 again. Page 1 is never rolled back,
                        // and neither is a request that is no longer current.
                        if (!loaded && requestPage == page && page > 1) {
                            page--;
                        }
                    }
                });

    }

    @Override
    public int setContent() {
        return R.layout.fragment_dang_jian_list;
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
}
