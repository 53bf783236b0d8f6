/*
 * Lists submitted green-maintenance records for one address, page by page, in a pull-to-refresh
 * RecyclerView. getData posts the page counter with the page size, address id and type. Refresh
 * resets the counter to 1 and load-more increments it, each before calling getData. The callback
 * then replaces the list for page 1 or appends to it for later pages, and failed requests roll the
 * counter back. Tapping a row opens EquipmentAccountLookDetailActivity. With type 1, a right-hand
 * title reopens this screen with type 0.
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
import com.renrerex.gyndsupport.adapter.GreenTaskAccountAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityGreenTaksAccountBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GreenTaskAccountBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class GreenTaksAccountActivity extends BaseActivity<ActivityGreenTaksAccountBinding> {

    private GreenTaskAccountAdapter adapter;
    /**
     * Both values come from the intent, default to 0, and are sent with every list request.
     */
    private int greenAddrId;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_taks_account);

        greenAddrId = getIntent().getIntExtra("greenAddrId", 0);
        type = getIntent().getIntExtra("type", 0);

        if (type == 1) {
            setRightTitle("我的提交");
        }

        setTitle("提交记录");
        initRecycleView();

        getData();
    }

    private void initRecycleView() {
        // The listener is set regardless of type; the right-hand title text is set only when type
        // is 1.
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GreenTaksAccountActivity.this, GreenTaksAccountActivity.class);
                intent.putExtra("greenAddrId", greenAddrId);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        adapter = new GreenTaskAccountAdapter();
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);


        // While a refresh or load is running, the list can't be touched. Load-more is not offered
        // when the items don't fill the view.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false);
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; both failure paths undo this.
                page++;
                getData();
            }
        });

        adapter.setOnItemClickListener((itemBean, position) -> {
            Intent intent = new Intent(this, EquipmentAccountLookDetailActivity.class);
            // The row's id is passed as deviceRecordId.
            intent.putExtra("deviceRecordId", itemBean.getId());
            startActivity(intent);
        });
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/GreenRecord/recordList")
                .tag(this).params("page", page)
                .params("size", pageSize)
                .params("greenAddrId", greenAddrId)
                .params("type", type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        GreenTaskAccountBean greenTaskAccountBean = new Gson().fromJson(response.body(), GreenTaskAccountBean.class);
                        if (greenTaskAccountBean.getCode() != 0) {
                            // Undoes the load-more increment so the next pull asks for the same
                            // page again. For example, if page 3 fails the counter goes back to 2,
                            // and the next load-more requests 3 again. Page 1 is never
                            // decremented.
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(greenTaskAccountBean.getMessage());
                        } else {
                            if (page == 1) {
                                // Page 1 always starts from an empty adapter, on both the first
                                // load and a refresh.
                                adapter.clear();
                            }
                            // An empty first page hides the list and shows the no-data icon. The
                            // return skips the append, but onFinish still closes the progress
                            // dialog and the refresh state.
                            if (page == 1 && greenTaskAccountBean.getData().size() == 0) {
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                                return;
                            }
                            hintErrorIcon();
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            // An empty later page ends paging: the footer switches to no-more-data
                            // and page keeps the empty page's number.
                            if (page > 1 && greenTaskAccountBean.getData().size() == 0) {
                                bindingView.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }

                            // Items are appended and the whole list is redrawn on the UI thread.
                            runOnUiThread(() -> {
                                adapter.addAll(greenTaskAccountBean.getData());
                                adapter.notifyDataSetChanged();
                            });

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A request failure uses the same page rollback as a nonzero response
                        // code.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success and after error, so the dialog and both the refresh
                        // and load-more indicators are ended either way.
                        closeProgress();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });

    }
}
