/*
 * Pages through the contract history of one house. onCreate reads the house id, sets up the list
 * and the SmartRefreshLayout, and then requests the current page. Pull-to-refresh resets page to 1
 * and load-more increments it, and both then call getData. The success callback clears the adapter
 * on page 1 and otherwise appends, and both failure paths step page back so the next load-more
 * asks for the same page again. onFinish closes the progress indicator and ends whichever refresh
 * or load is running.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.HousePactAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityHousePactBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.HousePactBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class HousePactActivity extends BaseActivity<ActivityHousePactBinding> {

    private HousePactAdapter housePactAdapter;       //adapter
    private HousePactBean housePactBean;
    /**
     * The house id from the Intent extra "id", sent as the "houseId" parameter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_pact);
        id= getIntent().getStringExtra("id");
        initRecycleView();
        setTitle("历史合同");
        getData();

    }

    private void initRecycleView() {
        housePactAdapter = new HousePactAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(HousePactActivity.this));
        bindingView.recycleView.setAdapter(housePactAdapter);
        // While a refresh or load runs, touches on the content are disabled, and load-more is not
        // offered while the rows do not fill the view.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear the adapter before it adds the new rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request is sent and steps back if the
                // request fails.
                page++;
                getData();
            }
        });
        housePactAdapter.setOnItemClickListener(new OnItemClickListener<HousePactBean.DataBean.ListBean>() {
            @Override
            public void onClick(HousePactBean.DataBean.ListBean item, int position) {
                Intent intent = new Intent(HousePactActivity.this, HousePactDetailActivity.class);
                // The id is taken from the clicked item itself.
                intent.putExtra("id", item.getId() + "");
                startActivity(intent);
            }
        });

    }

    private void getData() {
        // Sends the house id together with the current page and pageSize.
        HttpUtil.getInstance().doPost("http://property.example/api/v1/houseContract/listByHouse")
                .tag(this)
                .params("houseId", id)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        housePactBean = new Gson().fromJson(response.body(), HousePactBean.class);
                        // Any non-zero code undoes the load-more step, so page 3 goes back to 2
                        // with the rows left unchanged; page 1 is never decremented, so page stays
                        // at 1 or above.
                        if (housePactBean.getCode() != 0) { if (page > 1) page--; return; }
                        if (page == 1) {
                            housePactAdapter.clear();
                        }
                        // Null data hides the list only on page 1; on later pages the rows already
                        // shown stay in place.
                        if (housePactBean.getData() == null) {
                            if (page == 1) bindingView.recycleView.setVisibility(View.GONE);
                        } else {
                            hintErrorIcon();

                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            // Appends the new page's rows; on page 1 the adapter was cleared
                            // above.
                            housePactAdapter.addAll(housePactBean.getData().getList());
                            housePactAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                        // Both finish calls are made because the same callback serves refresh and
                        // load-more, which ends whichever one is active.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Follows the same step-back rule as a non-zero code, so a failed
                        // load-more retries that page next time.
                        if (page > 1) page--;
                        closeProgress();
                    }
                });

    }
}
