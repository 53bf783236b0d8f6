/*
 * Shows a paged list of warehousing receipt records fetched by POST, with pull-to-refresh and
 * load-more driven by the page counter inherited from BaseActivity. onCreate sets up the list and
 * its refresh listeners, then loads page 1. Each getData call sends page and pageSize, then either
 * replaces or appends to the adapter's rows, and rolls the counter back on failure. Tapping a
 * record opens ConsumablesWarehousingAddDetailActivity with that record's id.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesWarehousingAddAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesWarehousingAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesWarehousingAddBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class ConsumablesWarehousingAddActivity extends BaseActivity<ActivityConsumablesWarehousingAddBinding> {

    private ConsumablesWarehousingAddAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_warehousing_add);
        setTitle("入库记录");

        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new ConsumablesWarehousingAddAdapter(this);
        adapter.setType(2);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在上拉加载的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which makes onSuccess clear the adapter before
                // adding rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request is sent; if the request fails,
                // onSuccess or onError steps it back.
                page++;
                getData();
            }
        });


        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this,ConsumablesWarehousingAddDetailActivity.class);
            // The detail screen receives the tapped record's id under the extra key id.
            intent.putExtra("id",bean.getId());
            startActivity(intent);
        });
    }

    private void getData() {
        // tag(this) links the request to this activity, and page and size choose which slice of
        // the list the server returns.
        PostRequest request = HttpUtil.getInstance().doPost("http://server.example/api/v1/server/consInreceiptRecord/list").tag(this)
                .params("page", page)
                .params("size", pageSize);
        request.execute(new StrCallback(this) {

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                ConsumablesWarehousingAddBean bean = gson.fromJson(response.body(), ConsumablesWarehousingAddBean.class);
                // A non-zero code means the server refused the request, so its message is shown
                // and the page is undone. For example, a failed load of page 3 leaves page at 2,
                // so the next load-more asks for page 3 again; page never drops below 1.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    if (page > 1) {
                        page--;
                    }
                    return;
                } else {
                    // Page 1 replaces the list; later pages append to the rows already shown.
                    if (page == 1) {
                        adapter.clear();
                    }

                    //如果首页没有数据显示空图片
                    if (page == 1 && bean.getData().size() == 0) {
                        bindingView.recycleView.setVisibility(View.GONE);
                        showErrorIcon(R.mipmap.ic_no_data);
                    } else {
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        hintErrorIcon();
                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request gets the same rollback as a non-zero code, so a retry repeats
                // the page that failed.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so both the refresh and the load-more
                // indicators are stopped.
                super.onFinish();
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

}
