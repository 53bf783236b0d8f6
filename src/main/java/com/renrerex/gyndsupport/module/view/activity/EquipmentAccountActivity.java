/*
 * Shows a device's submitted records as a paged list with pull-to-refresh and load-more, and opens
 * a detail screen when a record is tapped. onCreate reads deviceId and type from the intent, wires
 * the list and refresh listener, then loads page 1. Refresh resets the page counter to 1 and
 * load-more raises it; both then call getData. getData posts the page, size, deviceId and type,
 * then replaces or appends adapter content. The page counter is shared state: a failed load-more
 * rolls it back so the next attempt requests the same page again.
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
import com.renrerex.gyndsupport.adapter.EquipmentAccountAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEquipmentAccountBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.EquipmentAccountBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class EquipmentAccountActivity extends BaseActivity<ActivityEquipmentAccountBinding> {

    private EquipmentAccountAdapter adapter;
    private int deviceId;
    /**
     * Sent as a query filter; the value 1 also adds a header action that opens this same list with
     * type 0.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_account);
        deviceId = getIntent().getIntExtra("deviceId",0);
        type = getIntent().getIntExtra("type",0);
        if (type==1) setRightTitle("我的提交");
        setTitle("提交记录");
        // The list and adapter must exist before getData, because the response callback writes
        // into the adapter.
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        // Opens a new instance for the same device with type 0, leaving this screen on the back
        // stack.
        mBaseBinding.tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(EquipmentAccountActivity.this, EquipmentAccountActivity.class);
            intent.putExtra("deviceId",deviceId);
            intent.putExtra("type",0);
            startActivity(intent);
        });
        adapter = new EquipmentAccountAdapter();
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // Blocks touches on the list while a request runs, and stops load-more from firing when
        // the items do not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        page = 1;
                        // Clears the end-of-list flag, so a list that reached its end can load
                        // more again after a refresh.
                        refreshLayout.setNoMoreData(false);
                        getData();
                    }

                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The page is raised before the request; onError and a non-zero response
                        // code undo this step.
                        page++;
                        getData();
                    }
                });
        adapter.setOnItemClickListener(((bean, position) -> {
            Intent intent = new Intent(this,EquipmentAccountLookDetailActivity.class);
            intent.putExtra("deviceRecordId",bean.getId());
            startActivity(intent);
        }));
    }

    private void getData() {
        // The progress dialog is closed in onFinish, which runs after both success and error.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://records.example/api/v1/DeviceRecord/queryRecordList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("deviceId", deviceId)
                .params("type",type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        EquipmentAccountBean bean = new Gson().fromJson(
                                response.body(),
                                EquipmentAccountBean.class
                        );
                        // A non-zero code is a failure, so the page is rolled back. For example, a
                        // failed load of page 3 returns the counter to 2, and the next load-more
                        // asks for 3 again. Page 1 is never lowered.
                        if (bean.getCode() != 0) {
                            if (page > 1) page--;
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // A first page replaces the list instead of appending to it.
                        if (page == 1) {
                            adapter.clear();
                        }
                        // An empty first page hides the already cleared list and shows the no-data
                        // icon.
                        if (page == 1 && bean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        }

                        hintErrorIcon();
                        bindingView.recycleView.setVisibility(View.VISIBLE);

                        // An empty later page marks the end of the data. The counter stays raised
                        // until a refresh resets it to 1.
                        if (page > 1 && bean.getData().size() == 0) {
                            bindingView.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // Appends the new items and redraws the whole list.
                        runOnUiThread(() -> {
                            adapter.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        });

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or HTTP failure uses the same page rollback as a non-zero
                        // response code.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                        // Both indicators are finished here, whichever of refresh or load-more
                        // started the request.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });

    }
}
