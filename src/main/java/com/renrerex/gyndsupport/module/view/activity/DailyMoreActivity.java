/*
 * Lists submitted records for one daily item in pages, with pull-to-refresh and load-more. dailyId
 * and type arrive as string extras, and type is forwarded to the server to pick which records are
 * listed. A refresh resets page to 1 and a load-more increments it, and any failed load rolls the
 * increment back. Every response rebuilds the adapter from the accumulated list, and tapping a row
 * opens DailyDetailActivity for that record.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.DailyMoreAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDailyMoreBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.DailyMoreBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class DailyMoreActivity extends BaseActivity<ActivityDailyMoreBinding> {

    DailyMoreAdapter adapter;

    List<DailyMoreBean.DataBean> list = new ArrayList<>();

    /**
     * Both values are read with getStringExtra, so senders must put strings; they are null when
     * absent.
     */
    private String dailyId;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_more);
        Intent intent = getIntent();
        dailyId = intent.getStringExtra("dailyId");
        type = intent.getStringExtra("type");
        init();
    }

    private void init(){
        setTitle("提交记录");
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);// 刷新的时候不允许操作内容视图
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);// 加载的时候不允许操作内容视图
        // Load-more stays off while the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; failure paths in loadData step it back.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        adapter = new DailyMoreAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(DailyMoreActivity.this,DailyDetailActivity.class);
            // Both ids are passed as strings.
            intent.putExtra("dailyId",""+bean.getDailyId());
            intent.putExtra("dailyRecordId",""+bean.getId());
            startActivity(intent);
        });
        loadData();
    }

    private void loadData(){
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/DailyRecord/queryDailyRecordlist")
                .tag(this);
        request.params("page",page);
        request.params("size",pageSize);
        request.params("dailyId",dailyId);
        request.params("type",type);
        request.execute(new StrCallback(DailyMoreActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request.
                closeProgress();
                bindingView.mSmartRefreshLayout.finishLoadMore();
                bindingView.mSmartRefreshLayout.finishRefresh();
                Gson gson = new Gson();
                DailyMoreBean dailyMoreBean = gson.fromJson(response.body(), DailyMoreBean.class);
                if (dailyMoreBean.getCode() != 0) {
                    // Rolls back the load-more increment so the next attempt asks for the same
                    // page. For example, if page 3 fails, page returns to 2 and the next load-more
                    // requests 3 again.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(dailyMoreBean.getMessage());
                    return;
                }
                // The first page resets the list, then shows either the empty icon or the list.
                if (page == 1) {
                    list.clear();
                    adapter.clear();
                    if (dailyMoreBean.getData().size() == 0){
                        bindingView.recycler.setVisibility(View.GONE);
                        showErrorIcon(R.mipmap.ic_no_data);
                    }else {
                        bindingView.recycler.setVisibility(View.VISIBLE);
                        hintErrorIcon();
                    }
                }

                // An empty later page marks the end, and further load-more is disabled.
                if (page != 1 && dailyMoreBean.getData().size() == 0) {
                    adapter.clear();
                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                }

                // list holds every page loaded so far, and the adapter is refilled from all of it.
                // Pages of 10 and 4 rows give 14 rows.
                list.addAll(dailyMoreBean.getData());
                runOnUiThread(() -> {
                    adapter.clear();
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport error rolls back the page the same way.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
