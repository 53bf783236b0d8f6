/*
 * Shows a paged list of submitted records for the daily item and type given in the intent extras,
 * sending page, size, dailyId and type to the record-list endpoint. Pull-to-refresh sets page to 1
 * and load-more increments it, and both then call loadData. A successful response is parsed,
 * appended to the list field, and the adapter is refilled from that whole list. A nonzero code or
 * a network error steps page back so the next load-more asks for the same page again. Tapping an
 * item opens DailyDetailActivity2 with that record's dailyId and id.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.DailyMoreAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDailyMore2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.DailyMoreBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class DailyMoreActivity2 extends BaseActivity<ActivityDailyMore2Binding> {
    DailyMoreAdapter adapter;
    private String dailyId, type;
    /**
     * Holds every record loaded since the last page-1 response, so the adapter can be rebuilt from
     * it after each page arrives.
     */
    List<DailyMoreBean.DataBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_more2);
        Intent intent = getIntent();
        // Both extras are read once and sent unchanged with every page request.
        dailyId = intent.getStringExtra("dailyId");
        type = intent.getStringExtra("type");
        init();
    }

    private void init() {
        setTitle("提交记录");
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The success handler clears both the list and the adapter when page is 1, so a
                // refresh replaces the rows instead of appending to them.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request is made; if the request fails it is
                // decremented again, so a failed page 3 leaves page at 2.
                page ++;
                loadData();
            }
        });
        adapter = new DailyMoreAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this, DailyDetailActivity2.class);
            // Concatenating with "" turns the numeric ids into String extras.
            intent.putExtra("dailyId", "" + bean.getDailyId());
            intent.putExtra("dailyRecordId", "" + bean.getId());
            startActivity(intent);
        });
        loadData();
    }
    private void loadData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/DailyRecord/queryDailyRecordlist")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("dailyId", dailyId)
                .params("type", type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Both finish calls are made whichever gesture started the request, so the
                        // refresh and load-more indicators both stop.
                        closeProgress();
                        bindingView.mSmartRefreshLayout.finishLoadMore();//加载完成
                        bindingView.mSmartRefreshLayout.finishRefresh();//刷新完成
                        DailyMoreBean bean = new Gson().fromJson(response.body(), DailyMoreBean.class);
                        // A nonzero code marks a failed request: the page advance is undone and
                        // the server message is shown.
                        if (bean.getCode() != 0){
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                        }else {
                            // On the first page, an empty result hides the list and shows the
                            // no-data icon, and any other result shows the list again.
                            if (page == 1) {
                                list.clear();
                                adapter.clear();
                                if (bean.getData().size() == 0){
                                    bindingView.recycler.setVisibility(View.GONE);
                                    showErrorIcon(R.mipmap.ic_no_data);
                                }else{//有数据
                                    bindingView.recycler.setVisibility(View.VISIBLE);
                                    hintErrorIcon();//隐藏暂无数据
                                }
                            }
                            // An empty later page turns off further load-more; adding its zero
                            // items leaves list unchanged.
                            if (page != 1 && bean.getData().size() == 0){
                                adapter.clear();
                                bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            }
                            list.addAll(bean.getData());
                            // Clearing before addAll avoids duplicates, because list already
                            // contains the earlier pages.
                            runOnUiThread(() -> {
                                // list holds every loaded page, so the adapter is refilled from it
                                adapter.clear();
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            });
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On page 1 the counter stays at 1, so the next refresh or load-more
                        // starts from a valid page.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

}
