/*
 * Lists the payment records for one house, given by the id extra, in pages with pull-to-refresh
 * and load-more. onCreate reads id before initRecycleView and getData, so every request and row
 * tap can use it. Refresh resets the inherited page counter to 1, and load-more increments it.
 * getData posts houseId, page and pageSize; its callback replaces the rows on page 1, appends on
 * later pages, and steps the counter back on a failed page. When done it closes the progress
 * indicator and both refresh animations. Tapping any row opens TollDetailListAcitvity with the
 * same house id.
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
import com.renrerex.gyndsupport.adapter.TollDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityTollDetailAcitvityBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.TollDetailBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class TollDetailAcitvity extends BaseActivity<ActivityTollDetailAcitvityBinding> {

    private TollDetailAdapter tollDetailAdapter;
    private String id;
    /**
     * Holds the most recently parsed response and is replaced on every successful request.
     */
    private TollDetailBean tollDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_detail_acitvity);
        // Read before getData so the first request already carries houseId.
        id = getIntent().getStringExtra("id");
        initRecycleView();
        setTitle("收费记录");
        getData();
    }

    private void initRecycleView() {
        tollDetailAdapter = new TollDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(tollDetailAdapter);

        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候禁止内容的一切手势操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//加载的时候禁止内容的一切手势操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//加载更多 只有在满屏后才会起作用
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 下拉刷新
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback clear the old rows instead of
                // appending duplicates.
                page = 1;
                getData();
            }

            /**
             * 加载更多
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request; the failure paths in the callback
                // step it back.
                page++;
                getData();
            }
        });

        tollDetailAdapter.setOnItemClickListener(new OnItemClickListener<TollDetailBean.DataBean.ListBean>() {
            @Override
            public void onClick(TollDetailBean.DataBean.ListBean listBean, int position) {
                // The tapped row itself is not used: every row opens the same screen for the whole
                // house, keyed by id.
                Intent intent = new Intent(TollDetailAcitvity.this, TollDetailListAcitvity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });

    }

    /**
     * 获取数据
     */
    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/houseContractPay/list")
                .tag(this)
                .params("houseId", id)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this){

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        tollDetailBean = new Gson().fromJson(response.body(),TollDetailBean.class);
                        // A non-zero code leaves the list unchanged and shows no message. Only the
                        // page counter is restored, so a failed page 3 sets it back to 2.
                        if(tollDetailBean.getCode()!=0){
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }

                        if (page == 1) {
                            tollDetailAdapter.clear();
                        }

                        // Null data on page 1 hides the list that was just cleared. On later pages
                        // the next check just returns, keeping the rows already shown.
                        if (page == 1 && tollDetailBean.getData() == null) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            return;
                        }
                        if (tollDetailBean.getData() == null) {
                            return;
                        }

                        hintErrorIcon();
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        // Rows are appended to what is shown. On page 1 the list was cleared
                        // above, so this replaces it.
                        tollDetailAdapter.addAll(tollDetailBean.getData().getList());
                        tollDetailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The progress indicator is closed here on error, and again in onFinish.
                        closeProgress();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This runs after either outcome, so the progress indicator and both
                        // refresh animations stop, whichever gesture started the request.
                        closeProgress();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
