/*
 * Single-choice screen: the user picks one person from a list fetched from the server, can search
 * by name, and confirm returns that person's name and id. The item click records the chosen bean
 * in bean and selectedList. After every refill of the adapter (fetch, search or clear),
 * indexOfChosen finds that bean by id in the rows now shown and passes that position, or -1, to
 * the adapter's setIndex. Emptying the search box starts a fresh fetch instead of reusing the
 * cache. Confirm sets result code 3000 with the extras Name and Id only when someone was picked.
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
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutivePersonnelAdapter1;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityExecutivePersonnel1Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 执行人员
 */
public class ExecutivePersonnelActivity1 extends BaseActivity<ActivityExecutivePersonnel1Binding> {
    /**
     * Full row set from the last successful fetch. filterData filters it, and indexOfChosen
     * searches it after a reload or clear.
     */
    private List<ExecutivePersonnelBean.DataBean> list = new ArrayList<>();
    private ExecutivePersonnelAdapter1 adapter;
    private int orgId;
    private int modeId;
    private int repairMatterId;
    /**
     * bean and selectedList hold the single chosen person. selectedList never has more than one entry.
     */
    private ExecutivePersonnelBean.DataBean bean;
    private List<ExecutivePersonnelBean.DataBean> selectedList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executive_personnel1);
        // Extras the launcher did not supply default to 0; modeId and repairMatterId are sent with
        // the request.
        orgId = getIntent().getIntExtra("orgId", 0);
        modeId = getIntent().getIntExtra("modeId", 0);
        repairMatterId = getIntent().getIntExtra("repairMatterId", 0);
        setTitle("执行人员");
        setRightTitle("确定");
        getIntents();
    }

    private void getIntents() {
        // The adapter must exist before getList runs, because the success callback fills it and
        // sets its index.
        initRecycleView();
        getList();
    }

    /**
     * 获取执行人员
     */
    private void getList() {
        // The dialog is closed in both onSuccess and onFinish, so a request that fails still
        // dismisses it.
        showProgressCancelable("获取执行人员...");
        // A reload replaces the rows with newly parsed beans, but selectedList keeps the bean chosen
        // before the reload.
        HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/User/exusers")
                .tag(this)
                .params("id", modeId)
                .params("work", 1)
                .params("repairMatterId", repairMatterId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // A non-zero code only shows the server message and keeps the rows already
                        // shown.
                        ExecutivePersonnelBean executivePersonnelBean = new Gson().fromJson(response.body(), ExecutivePersonnelBean.class);
                        if (executivePersonnelBean.getCode() == 0) {
                            list.clear();
                            adapter.clear();
                            list.addAll(executivePersonnelBean.getData());
                            adapter.addAll(list);
                            // The parsed beans are new objects, so the chosen row is found again
                            // by id. It gets -1 when nothing was chosen or that person is missing
                            // from the new data.
                            adapter.setIndex(indexOfChosen(list));
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(executivePersonnelBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * 创建RV
     */
    private void initRecycleView() {
        adapter = new ExecutivePersonnelAdapter1(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setEnableRefresh(false);
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);

        // list is still empty here, so the adapter has no rows until the fetch returns.
        adapter.addAll(list);
        adapter.setOnItemClickListener(new OnItemClickListener<ExecutivePersonnelBean.DataBean>() {
            @Override
            public void onClick(ExecutivePersonnelBean.DataBean item, int position) {
                // Clearing before the add keeps selectedList at one entry, the latest pick.
                selectedList.clear();
                bean = item;
                bean.setRealName(item.getRealName());
                bean.setId(item.getId());
                // position refers to the rows the adapter shows now, which may be a search subset.
                // That matches here because setIndex works against those same rows.
                adapter.setIndex(position);
                adapter.notifyDataSetChanged();
                selectedList.add(bean);
            }
        });
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // nothing selected: close without a result
                if (!selectedList.isEmpty()) {
                    Intent intent = new Intent();
                    // Only entry 0 is read. The caller receives the extras Name and Id under
                    // result code 3000.
                    intent.putExtra("Name", selectedList.get(0).getRealName());
                    intent.putExtra("Id", selectedList.get(0).getId());
                    setResult(3000, intent);
                }
                finish();
            }
        });

        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Empty text fires the watcher, which calls getList and starts a new request.
                // Meanwhile the lines below show the cached rows again with the chosen row's
                // position.
                bindingView.includeSearch.search.setText("");
                adapter.clear();
                adapter.addAll(list);
                adapter.setIndex(indexOfChosen(list));
                adapter.notifyDataSetChanged();
            }
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框中的值来过滤数据并更新recyclerView
                if (s.length() == 0) {
                    // An empty box reloads from the server instead of restoring list, so clearing
                    // or deleting the last character sends a request.
                    getList();
                } else {
                    filterData(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 筛选
     */
    private void filterData(String filterStr) {
        List<ExecutivePersonnelBean.DataBean> filterList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // With empty text, filterList becomes list itself, so every cached row is shown.
            filterList = list;
        } else {
            filterList.clear();
            for (ExecutivePersonnelBean.DataBean userInfo : list) {
                // Every row needs a non-null real name, because contains and the pinyin calls run
                // on it directly.
                String realName = userInfo.getRealName();
                // A name matches if it contains the text, if its pinyin initials start with it, or
                // if its full pinyin contains it in any letter case.
                if (realName.contains(filterStr) || PinyinUtils.getFirstSpell(realName).startsWith(filterStr) || PinyinUtils.getPingYin(realName).toLowerCase().contains(filterStr.toLowerCase()) || PinyinUtils.getPingYin(realName).toUpperCase().contains(filterStr)) {
                    filterList.add(userInfo);
                }
            }
        }
        adapter.clear();
        adapter.addAll(filterList);
        // The position is computed against the filtered rows. If the chosen id is 7 and the rows
        // have ids [3, 7, 9], the result is 1; if the search leaves [3, 9], it is -1.
        adapter.setIndex(indexOfChosen(filterList));
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the index of the first row whose id equals the chosen bean's id, or -1 when nothing
     * is chosen or no row matches. Ids are compared by their String.valueOf text, so equal values
     * match whatever type getId returns.
     */
    private int indexOfChosen(List<ExecutivePersonnelBean.DataBean> rows) {
        if (bean == null) {
            return -1;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(rows.get(i).getId()).equals(String.valueOf(bean.getId()))) {
                return i;
            }
        }
        return -1;
    }
}
