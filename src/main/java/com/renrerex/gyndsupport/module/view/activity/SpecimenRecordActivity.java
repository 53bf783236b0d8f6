/*
 * Shows a paged, searchable list of specimen records. getData posts the current page, pageSize and
 * the trimmed search text, then clears, fills or extends the adapter depending on the page.
 * Pull-to-refresh, a cleared search box and the keyboard search action all reset page to 1, while
 * load-more advances it. Every request is stamped from lastRequest so that only the newest reply
 * changes the list. A failed page load moves page back one step.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SpecimenAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySpecimenRecordBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.SpecimenBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class SpecimenRecordActivity extends BaseActivity<ActivitySpecimenRecordBinding> {

    SpecimenAdapter adapter;
    /**
     * Each getData call increments this counter and captures the new value. A reply is applied
     * only if its captured value still matches. For example, if request 3 returns after request 4
     * was sent, 3 is ignored.
     */
    private int lastRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specimen_record);

        setTitle("标本记录");
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new SpecimenAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(SpecimenRecordActivity.this));
        bindingView.recycleView.setAdapter(adapter);
        // Touches on the list are blocked while refreshing or loading. Load-more does not fire
        // while the items do not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, which also makes the reply clear
                // the adapter.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request. The error paths in getData move it back if
                // this load fails.
                page++;
                getData();
            }
        });


        // Clearing the text fires onTextChanged with length 0, which reloads the unfiltered first
        // page.
        bindingView.includeSearch.clean.setOnClickListener(view -> bindingView.includeSearch.search.setText(""));

        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Typing only shows the clear button, and filtering waits for the keyboard search
                // action. An emptied box reloads page 1 straight away.
                if (charSequence.length() > 0) {//显示清除按钮
                    bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                } else {//隐藏清除按钮
                    bindingView.includeSearch.clean.setVisibility(View.GONE);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        // Returning true consumes the search action. Any other action returns false and is left to
        // the default handling.
        bindingView.includeSearch.search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getData();
                return true;
            }
            return false;
        });
    }


    private void getData() {
        // The page, size and name are read when the request is built, so the request uses whatever
        // values are current at that moment.
        final int request = ++lastRequest;
        HttpUtil.getInstance().doPost("http://api.example/api/v1/ConveyPlan/sample")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("name", bindingView.includeSearch.search.getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        super.onSuccess(response);
                        // Replies from superseded requests are dropped before parsing, so they
                        // cannot clear or append to the list.
                        if (request != lastRequest) {
                            return;
                        }

                        SpecimenBean bean = new Gson().fromJson(response.body(), SpecimenBean.class);
                        if (bean.getCode() == 0) {
                            // Page 1 replaces the list, and any later page is appended.
                            if (page == 1) {
                                adapter.clear();
                            }

                            // The empty-data icon is shown only when the first page comes back
                            // with null data. Every other successful reply hides the icon and
                            // shows the list.
                            if (page == 1 && bean.getData() == null) {
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                hintErrorIcon();
                                bindingView.recycleView.setVisibility(View.VISIBLE);

                                adapter.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            }


                        } else {
                            // On a server error the page goes back one step, so the next load-more
                            // asks for the same page again. For example, a failed page 3 leaves
                            // page at 2, and the next load-more requests 3.
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // Both refresh indicators are stopped for every reply, stale ones
                        // included, so the spinners never stay on.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        closeProgress();
                        // On a network error, page is rolled back only for the newest request and
                        // only beyond page 1. This stops an old failure from shifting the page
                        // counter that a newer request relies on.
                        if (request == lastRequest && page > 1) {
                            page--;
                        }
                    }
                });
    }

}
