/*
 * Lists the departments of the organization saved in preferences, filters them by the search box
 * and opens ContactActivity for the tapped department. getData posts the orgId and, on page 1,
 * replaces both the full list and the adapter contents with the result. Pull-to-refresh resets
 * page to 1, and pull-up increments it. Search filters the full list by title, by pinyin or by
 * initials, and refills the adapter. Tapping an item passes its id and title as the "id" and
 * "name" extras that ContactActivity reads.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.OrgDepAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityContactListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.ContactSortModel;
import com.renrerex.gyndsupport.module.model.bean.OrgDepBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends BaseActivity<ActivityContactListBinding> {
    /**
     * The full, unfiltered result of the last page-1 load; filterData always filters this list,
     * never the adapter contents.
     */
    List<OrgDepBean.DataBean> list = new ArrayList<>();
    List<ContactSortModel> dataList = new ArrayList<>();
    LinearLayoutManager manager;
    private OrgDepAdapter adapter;
    MyAlertDialog phoneDialog;
    MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        setTitle("通讯录");
        // The request is asynchronous and its callback runs after onCreate returns, by which time
        // initRecycleView has created the adapter it fills.
        getData();
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new OrgDepAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        // Blocks touches on the list while a refresh or load is running.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        //内容不满一页的时候，不开启上拉加载功能
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                bindingView.includeSearch.search.setText("");
            }
        });

        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The id is sent as a string because ContactActivity reads it with getStringExtra.
        adapter.setOnItemClickListener((t, position) -> {
            Intent intent = new Intent(this, ContactActivity.class);
            intent.putExtra("id", t.getId() + "");
            intent.putExtra("name", t.getTitle());
            startActivity(intent);
        });
    }

    private void getData() {
        HttpUtil
                .getInstance().doPost("http://api.support.example/api/v1/Dep/list").tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0)).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                OrgDepBean bean = new Gson().fromJson(response.body(), OrgDepBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // A page-1 response always starts from an empty list and adapter.
                if (page == 1) {
                    adapter.clear();
                    list.clear();
                }
                // An empty first page hides the list and sets the layout background to 0, which is
                // transparent.
                if (page == 1 && bean.getData().size() == 0) {
                    bindingView.recyclerView.setVisibility(View.GONE);
                    bindingView.mSmartRefreshLayout.setBackgroundColor(0);
                    return;
                }
                bindingView.recyclerView.setVisibility(View.VISIBLE);
                // The request carries no page parameter, so any later page only marks that there
                // is no more data and adds nothing.
                if (page != 1) {
                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                    return;
                }
                list.clear();
                adapter.clear();
                list.addAll(bean.getData());
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both are ended because a single callback serves both refresh and load more.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    private void filterData(String filterStr) {
        List<OrgDepBean.DataBean> filterDataList = new ArrayList<>();

        // Empty text shows the whole list again.
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = list;
        } else {
            filterDataList.clear();
            for (OrgDepBean.DataBean dataBean : list) {
                String name = dataBean.getTitle();
                // Same rules as in ContactActivity, applied to department titles: substring,
                // initials prefix, or pinyin contains ignoring case.
                if (name.indexOf(filterStr.toString()) != -1
                        || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(filterStr)
                ) {
                    filterDataList.add(dataBean);
                }
            }
        }
        // The adapter is cleared and refilled each time the text changes, so the list always shows
        // only the current matches.
        adapter.clear();
        adapter.addAll(filterDataList);
        adapter.notifyDataSetChanged();
    }

}
