/*
 * Lists stock-in or stock-out records in a paged list with pull-to-refresh and load-more. The
 * "type" intent extra chooses which kind: 1 means stock-out, and any other value means stock-in.
 * onCreate reads the type, sets the title, builds the list and starts the first fetch. Refresh
 * sets the page field from BaseActivity back to 1, load-more raises it, and every fetch posts
 * page, size and type to the storageList endpoint. Page 1 replaces the list and later pages are
 * appended to it. Tapping a row opens WarehousingRecordDetailActivity with the record id and the
 * same type.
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
import com.renrerex.gyndsupport.adapter.WarehousingRecordAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarehousingRecordBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.WarehousingRecordBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class WarehousingRecordActivity extends BaseActivity<ActivityWarehousingRecordBinding> {
    /**
     * Created once in initRecycleView. getData clears it on page 1 and appends to it on later
     * pages.
     */
    private WarehousingRecordAdapter adapter;
    //0入库，1出库
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousing_record);
        // When the extra is missing it defaults to 0, so the screen shows stock-in records.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("出库记录");
        } else {
            setTitle("入库记录");
        }
        // The adapter must exist before getData runs, because the success callback clears and
        // fills it.
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new WarehousingRecordAdapter(this, type);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Touches on the list are blocked while a refresh or load-more request is running.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered when the first page does not fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the adapter, so a refresh replaces the
                // rows instead of appending to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request is sent. Both failure paths lower it
                // again, so the next load-more asks for the same page.
                page++;
                getData();
            }
        });

        // The detail screen reads the "id" and "type" extras, so the same type keeps its captions
        // consistent with this list.
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this, WarehousingRecordDetailActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("type", type);
            startActivity(intent);
        });
    }

    private void getData() {
        // The server type is 1 only for stock-out. Any other extra value, for example 5, queries
        // stock-in records.
        int storageType = 0;
        if (type == 1) {
            storageType = 1;
        }
        HttpUtil.getInstance().doPost("http://api.example/api/v1/MateGoods/storageList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("type", storageType)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WarehousingRecordBean bean = new Gson().fromJson(response.body(),
                                WarehousingRecordBean.class);
                        // A non-zero code is a server-side failure. For example, if page 3 fails,
                        // the page goes back to 2 and the next load-more asks for 3 again. Page 1
                        // is not lowered, so the page never drops to 0.
                        if (bean.getCode() != 0) {
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                        } else {
                            // The list is cleared only for page 1, so a refresh replaces the rows
                            // and a load-more appends to them.
                            if (page == 1) {
                                adapter.clear();
                            }

                            // The empty-data icon appears only when the first page is empty. An
                            // empty later page appends nothing and leaves the list visible.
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
                        // Transport errors roll the page back in the same way as server error
                        // codes.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both finish calls are made because this callback cannot tell whether a
                        // refresh or a load-more started the request. onFinish follows both
                        // success and error, so the spinner stops in every case.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
