/*
 * Shows the paged repair history of one device, identified by the "code" intent extra. Paging uses
 * the page and pageSize fields that BaseActivity supplies. Pull-to-refresh, load-more and an
 * EventBus RefreshBean all adjust page and then call getData. getData discards any response whose
 * page no longer matches the current page, and it steps page back when a load-more brings no data
 * or fails. Tapping a record opens DeviceRepairDetailActivity; the sign button opens
 * DeviceRepairAddActivity for the same device code.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.DeviceRepairListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDeviceRepairListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.DeviceRepairListBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceRepairListActivity extends BaseActivity<ActivityDeviceRepairListBinding> {

    private DeviceRepairListAdapter adapter;
    /**
     * Device code from the intent; it is sent with every list query and passed on to the add
     * screen.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_repair_list);

        EventBus.getDefault().register(this);

        setTitle("设备维修记录");
        code = getIntent().getStringExtra("code");

        getData();
        initRecycleView();
    }

    /**
     * Any RefreshBean posted on the bus reloads from the first page, on the main thread, so the
     * list can be rebuilt from outside this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean){
        Log.d("refreshBeanTaskList","refreshBean:" + refreshBean);
        page = 1;
        // Clearing the no-more-data flag lets load-more work again after an earlier request had
        // reached the end of the list.
        bindingView.mSmartRefreshLayout.setNoMoreData(false);
        getData();
    }

    private void initRecycleView() {

        adapter = new DeviceRepairListAdapter(this);
        //设置布局管理器
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        //设置adapter
        bindingView.recycleView.setAdapter(adapter);

        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//在刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//在加载的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request; getData's handlers step it back if
                // the page turns out empty or the request fails.
                page++;
                getData();
            }
        });

        adapter.setOnItemClickListener((dataBean, position) -> {
            Intent intent = new Intent(this, DeviceRepairDetailActivity.class);
            // The record id travels as "taskId", the key DeviceRepairDetailActivity reads and
            // sends as deviceRecordId.
            intent.putExtra("taskId",dataBean.getId());
            startActivity(intent);
        });

        bindingView.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DeviceRepairListActivity.this,DeviceRepairAddActivity.class);
                intent.putExtra("code",code);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // Remembers which page this request is for, so that late replies can be recognised after a
        // refresh has reset page.
        final int requestPage = page;
        showProgressCancelable("正在加载...");
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.support-service.example/api/v1/DeviceWxRecord/queryRecordList").tag(this);
        postRequest.params("code",code);
        postRequest.params("page",page);
        postRequest.params("size",pageSize);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Stale reply guard; for example, if load-more sets page to 3 and a refresh resets
                // it to 1 before the page-3 reply arrives, requestPage 3 differs from page 1 and
                // the reply is dropped.
                if (requestPage != page) {
                    return;
                }

                DeviceRepairListBean deviceRepairListBean = new Gson().fromJson(response.body(), DeviceRepairListBean.class);
                if (deviceRepairListBean.getCode() == 0) {
                    // A first-page reply replaces the list instead of appending to it.
                    if (page == 1) {
                        adapter.clear();
                    }
                    // An empty first page hides the list and shows the no-data icon; the return
                    // still lets onFinish close the progress dialog and stop the animations.
                    if (page == 1 && deviceRepairListBean.getData().size() == 0) {
                        bindingView.recycleView.setVisibility(View.GONE);
                        showErrorIcon(R.mipmap.ic_no_data);
                        return;
                    } else {
                        hintErrorIcon();
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                    }

                    // An empty later page means the end was reached, so page goes back to the last
                    // page that had data and further load-more is turned off.
                    if (page > 1 && deviceRepairListBean.getData().size() == 0) {
                        page--;
                        bindingView.mSmartRefreshLayout.setNoMoreData(true);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.addAll(deviceRepairListBean.getData());
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    CommonUtils.showToast(deviceRepairListBean.getMessage());
                    // A server-side failure on a later page steps page back, so the next load-more
                    // asks for the same page again; page 1 is never decremented.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error undoes the increment only if this request is still the current
                // one and not the first page.
                if (requestPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the dialog and both refresh-layout
                // animations always end.
                closeProgress();
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
