/*
 * Lists consumable application records of one type, taken from the intent along with the screen
 * title, with pull-to-refresh and paged load-more, and opens a detail screen for a tapped record.
 * getData posts page, pageSize and type. On success, page 1 replaces the adapter content and later
 * pages append. onLoadMore advances the inherited page counter before requesting, and both failure
 * paths step it back.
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
import com.renrerex.gyndsupport.adapter.ConRecordAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityConRecordBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConRecordBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class ConRecordActivity extends BaseActivity<ActivityConRecordBinding> {

    private String type;
    private ConRecordAdapter conRecordAdapter;
    private String title;
    private ConRecordBean conRecordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_con_record);
        // Sent unchanged as the type filter on every list request.
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        // The request is asynchronous, so its callback runs after initRecycleView has created the
        // adapter even though it is started first.
        getData();
        initRecycleView();
    }

    private void initRecycleView() {
        conRecordAdapter = new ConRecordAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(conRecordAdapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request; the failure paths in getData undo
                // this so a failed page is retried next time.
                page++;
                getData();
            }
        });

        conRecordAdapter.setOnItemClickListener(new OnItemClickListener<ConRecordBean.DataBean>() {
            @Override
            public void onClick(ConRecordBean.DataBean model, int pos) {
                Intent intent = new Intent(ConRecordActivity.this, ConRecordDetailActivity.class);
                // The detail screen reads this record id from the "type" extra and sends it to the
                // server as "id".
                intent.putExtra("type", model.getId() + "");
                startActivity(intent);
            }
        });

    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://server.example/api/v1/MateApply/lists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("type", type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        conRecordBean = new Gson().fromJson(response.body(), ConRecordBean.class);
                        if (conRecordBean.getCode() != 0) {
                            // Rolls back the load-more increment, for example page 3 fails and
                            // returns to 2, so the next pull asks for page 3 again; page 1 is
                            // never lowered.
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }
                        // A null data list on page 1 means no records at all, so the list is
                        // hidden and the no-data icon is shown; a null on later pages falls
                        // through to addAll.
                        if (page == 1 && conRecordBean.getData() == null) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                        } else {
                            hintErrorIcon();
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                conRecordAdapter.clear();
                            }
                            conRecordAdapter.addAll(conRecordBean.getData());
                            conRecordAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or parse errors roll the page back the same way as a non-zero
                        // code.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Both indicators are stopped here, since either a refresh or a load-more
                        // may have started this request.
                        super.onFinish();
                        //取消刷新
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        //取消加载
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
