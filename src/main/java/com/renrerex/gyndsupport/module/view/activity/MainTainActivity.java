/*
 * Shows a paged list of repair records for the id passed in the launching intent under "id".
 * getData posts id, page and pageSize. On page 1 the response replaces the adapter's contents, and
 * on later pages it is appended. Pull-to-refresh resets page to 1 and load-more increments it, in
 * both cases before getData runs. If a request fails or the server returns a nonzero code, a page
 * above 1 is rolled back, so the next load-more asks for the same page again.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MainTainListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMainTainBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MainTainBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * 维修列表
 */
public class MainTainActivity extends BaseActivity<ActivityMainTainBinding> {

    private MainTainListAdapter mainTainListAdapter;
    private MainTainBean mainTainBean;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tain);
        // The record id comes from the launching intent and is sent with every page request.
        id = getIntent().getStringExtra("id");
        initRecycleView();

        setTitle("维修记录");
        getData();
    }

    /**
     * 初始化recycle
     */
    private void initRecycleView() {
        mainTainListAdapter = new MainTainListAdapter(MainTainActivity.this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(mainTainListAdapter);
        //刷新时禁止操作内容
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        //加载时禁止操作内容
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // 内容不满一页时不启用加载更多
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is an inherited field shared with getData, which reads it when building the
                // request.
                page = 1;
                //刷新页面
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. The failure paths in getData undo this
                // step.
                page++;
                getData();
            }
        });

    }

    /**
     * 获取数据
     */
    private void getData() {
        HttpUtil.getInstance().doPost("http://app.example/api/v1/houseRepair/list")
                .tag(this)
                .params("id", id)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        mainTainBean = new Gson().fromJson(response.body(), MainTainBean.class);
                        // On a nonzero code the list is left as it was, and only a page above 1 is
                        // rolled back, e.g. a failed load of page 3 leaves page at 2.
                        if (mainTainBean.getCode() != 0) {
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }

                        // The list is cleared before the data check, so a refresh that returns
                        // nothing leaves it empty rather than showing old rows.
                        if (page == 1) {
                            mainTainListAdapter.clear();
                        }

                        // Only an empty first page hides the list. On later pages, null data just
                        // stops without changing the rows already loaded.
                        if (page == 1 && mainTainBean.getData() == null) {
                            //无数据 隐藏列表
                            bindingView.recycleView.setVisibility(View.GONE);
                            return;
                        }
                        if (mainTainBean.getData() == null) {
                            return;
                        }

                        //有数据 就隐藏加载失败提示
                        hintErrorIcon();
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        // New rows are appended to the adapter, then a full refresh redraws the
                        // list.
                        mainTainListAdapter.addAll(mainTainBean.getData().getList());
                        mainTainListAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                        // onFinish runs after both success and error, so both indicators are
                        // always stopped, whichever gesture started the request.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                        // Rolls back a load-more, e.g. a failed request for page 3 sets page back
                        // to 2. A failed refresh keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
}
