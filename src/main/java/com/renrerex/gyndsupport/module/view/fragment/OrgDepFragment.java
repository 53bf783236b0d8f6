/*
 * Loads the organisation's department list in one request and filters it locally as the user
 * types. initData builds the list, fetches it, wires the settings button and asks for the
 * phone-call permission at runtime. getData posts the stored orgId; on page 1 it rebuilds both the
 * master copy `list` and the adapter. filterData then fills the adapter from `list` by title or
 * pinyin match. No page number is sent, so a load-more only marks the end of the data.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.OrgDepAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentOrgDepBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.OrgDepBean;
import com.renrerex.gyndsupport.module.view.activity.SettingActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class OrgDepFragment extends BaseFragment<FragmentOrgDepBinding> {
    LinearLayoutManager manager;
    MyAlertDialog phoneDialog;


    @Override
    public int setContent() {
        return R.layout.fragment_org_dep;
    }

    private OrgDepAdapter adapter;

    /**
     * Master copy of the last page-1 response; the search filter always reads from it, while the
     * adapter may hold only a filtered subset.
     */
    List<OrgDepBean.DataBean> list = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {

        isSDPre = true;
        initRecycleView();
        getData();

        bindingView.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });

        // Asks for CALL_PHONE at runtime each time the view data is set up; granting needs no
        // extra step here.
        AndPermission.with(getActivity())
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {

                })
                .onDenied(permissions -> {
                    // A denial only shows a toast, and the screen goes on working without the
                    // permission.
                    CommonUtils.showToast("获取权限失败");
                })
                .start();


    }

    @Override
    protected void loadData() {
        super.loadData();
        // Returning to the tab refetches the full list, so a filter that was showing is replaced
        // by all departments.
        page = 1;
        getData();
    }

    private void initRecycleView() {
        adapter = new OrgDepAdapter(getActivity());
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//加载的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request carries no page number, so a higher page only makes the response
                // mark no more data instead of adding rows.
                page++;
                getData();
            }
        });

        bindingView.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });

        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clearing the text fires the watcher with an empty string, which puts the whole
                // master list back.
                bindingView.includeSearch.search.setText("");
            }
        });

        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, using the full current text rather than only the
                // changed part.
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    private void getData() {
        // Reads orgId from SPUtils, falling back to 0 when none is stored.
        PostRequest<String> stringPostRequest = HttpUtil.getInstance().doPost("http://wy4.support.example/api/v1/Dep/list").tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0));
        stringPostRequest.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                OrgDepBean orgDepBean = new Gson().fromJson(response.body(), OrgDepBean.class);
                // A non-zero server code shows the message and leaves the list and the master copy
                // unchanged.
                if (orgDepBean.getCode() != 0) {
                    CommonUtils.showToast(orgDepBean.getMessage());
                    return;
                }
                if (page == 1) {
                    adapter.clear();
                }
                // An empty first response hides the list and shows the base fragment's empty view
                // instead.
                if (page == 1 && orgDepBean.getData().size() == 0) {
                    bindingView.recyclerView.setVisibility(View.GONE);
                    showEmpty();
                    bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
                    return;
                } else {
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    hideEmpty();
                }

                // Any page other than 1 discards the rows and only ends load-more, because the
                // endpoint returns the same full list each time.
                if (page != 1) {
                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                } else {
                    // Both the master copy and the adapter are rebuilt here, so any search text
                    // still in the box is not applied to the new data.
                    list.clear();
                    adapter.clear();
                    list.addAll(orgDepBean.getData());
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    //过滤搜索
    private void filterData(String str) {
        List<OrgDepBean.DataBean> filterDataList = new ArrayList<>();

        if (TextUtils.isEmpty(str)) {
            // An empty query shows every department from the master copy.
            filterDataList = list;
        } else {
            filterDataList.clear();
            for (OrgDepBean.DataBean orgDep : list) {
                String name = orgDep.getTitle();
                // A department matches when its title contains the text, when its first-spell
                // string starts with it, or when its pinyin in all lowercase or all uppercase
                // contains it. So "ab" or "AB" can match the pinyin, but a mixed-case "Ab" matches
                // only through the title or the first-spell check.
                if (name.indexOf(str.toString()) != -1
                        || PinyinUtils.getFirstSpell(name).startsWith(str.toString())
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(str)
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(str)) {
                    filterDataList.add(orgDep);
                }
            }
        }
        // Replaces the adapter contents with the matches; the master copy is never changed by
        // filtering.
        adapter.clear();
        adapter.addAll(filterDataList);
        adapter.notifyDataSetChanged();
    }


}
