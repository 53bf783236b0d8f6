/*
 * Lists the icon entries returned by the AppIcon list endpoint for the stored organisation and
 * role with type 1. Each entry opens its url in WebActivity with its name as the title. onCreate
 * sets up the list and then calls getData, and pull-to-refresh calls getData again. Load-more is
 * switched off, so the list is only ever reloaded as a whole.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.StatisticsAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityStatisticsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

public class StatisticsActivity extends BaseActivity<ActivityStatisticsBinding> {

    private StatisticsAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_statistics);
        setTitle("选择类型");
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new StatisticsAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // With load-more disabled, the empty onLoadMore never does anything; each refresh fetches
        // the full list.
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Tapping an entry opens WebActivity with the entry's name as title and its url.
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", bean.getName());
            intent.putExtra("url",bean.getUrl());
            startActivity(intent);
        });
    }


    /**
     * Sends the stored orgId and rolesId, each defaulting to 0 when absent, plus type 1; a
     * successful response replaces the list.
     */
    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://app.example/api/v1/AppIcon/lists")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .params("type", 1)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IconBannerBean bean = new Gson().fromJson(response.body(), IconBannerBean.class);
                        // A non-zero code only shows the server message and leaves the current
                        // list untouched.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }

                        // A null or empty icon list hides the list and shows the no-data icon. It
                        // returns before clear, so earlier items stay in the adapter behind the
                        // hidden view.
                        if (bean.getData().getAppIcons() == null || bean.getData().getAppIcons().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        }
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        hintErrorIcon();
                        // Clears before adding so a refresh replaces entries rather than appending
                        // to them.
                        adapter.clear();
                        adapter.addAll(bean.getData().getAppIcons());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, so the refresh animation always ends.
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }

}
