/*
 * Shows the user's own orders in a paged list with pull-to-refresh and load-more, and opens a
 * detail screen chosen by each order's mode and work type. getData posts page, pageSize, a fixed
 * mode of 0 and the type from the Intent; its callback replaces the list for page 1 and appends
 * for later pages. The inherited page counter is shared by refresh, load-more, the RefreshBean
 * subscriber and the callbacks. Each request records the page it was sent for, and a response
 * whose page no longer matches is dropped. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ApplyTaskListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityApplyTaskListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ApplyTaskListBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：我的申请列表
 */
public class ApplyTaskListActivity extends BaseActivity<ActivityApplyTaskListBinding> {

    /**
     * Created in initRecycleView, which onCreate calls before getData, so callbacks always find it
     * set.
     */
    private ApplyTaskListAdapter adapter;
    /**
     * Sent as the type parameter of every list request; 0 when the extra is missing.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_task_list);
        // Registered so that posted RefreshBean events reload the list.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        setTitle("我的申请");
        initRecycleView();
        getData();
    }

    /**
     * Runs on the main thread for each posted RefreshBean and restarts from page 1, so the
     * response clears and refills the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("ApplyTaskListActivity", "refreshBean:" + refreshBean);
        page = 1;
        getData();
    }

    private void initRecycleView() {
        adapter = new ApplyTaskListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // While a refresh or load-more is pending, the content stops taking touches, and load-more
        // is off while the list does not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request. If it fails, the callbacks step it back, so
                // a later load-more asks for the same page again: page 2 fails, page returns to 1,
                // and the next swipe requests 2 again.
                page++;
                getData();
            }
        });

        // orderMode picks the group of screens: 1 opens a Pending screen, 2 to 4 a Distributed
        // screen, 5 and 6 an Evaluated screen. workTypeMode then picks one of six screens for the
        // values 0, 1, 2, 3, 4 and 15. For example, orderMode 3 with workTypeMode 2 opens
        // CleaningDistributedActivity. Any other pair opens nothing.
        adapter.setOnItemClickListener((bean, position) -> {
            switch (bean.getOrderMode()) {
                case 1:
                    if (bean.getWorkTypeMode() == 1) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, RepairPendingActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        // Only the Pending screens get the extra type of 1 besides orderId.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 2) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, CleaningPendingActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 0) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, OneKeyPendingActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 3) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, TransportPendingActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 4) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, WarningPendingActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 15) { //质量工单
                        Intent intent = new Intent(ApplyTaskListActivity.this, QualityPendingActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                    break;
                case 2:
                case 3:
                case 4:
                    // Modes 2, 3 and 4 share these targets, and their intents carry only orderId.
                    if (bean.getWorkTypeMode() == 1) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, RepairDistributedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 2) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, CleaningDistributedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 0) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, OneKeyDistributedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 3) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, TransportDistributedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 4) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, WarningDistributedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 15) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, QualityDistributedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    }
                    break;
                case 5:
                case 6:
                    // Modes 5 and 6 share these targets, again with only orderId.
                    if (bean.getWorkTypeMode() == 1) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, RepairEvaluatedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 2) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, CleaningEvaluatedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 0) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, OneKeyEvaluatedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 3) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, TransportEvaluatedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 4) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, WarningEvaluatedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    } else if (bean.getWorkTypeMode() == 15) {
                        Intent intent = new Intent(ApplyTaskListActivity.this, QualityEvaluatedActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        startActivity(intent);
                    }
                    break;
            }
        });
    }

    /**
     * Requests one page of the user's orders and updates the list and the refresh indicators from
     * the response.
     */
    private void getData() {
        // Records the page this request was sent for. Suppose a load-more for page 3 is pending
        // and a refresh sets page back to 1. The late page-3 response then fails the check below
        // and is ignored rather than appended.
        final int requestPage = page;
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/queryUserOrdersByMode").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("mode", 0)
                .params("type", type);

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Drops stale responses before they can touch the adapter or the page counter.
                if (requestPage != page) {
                    return;
                }
                ApplyTaskListBean listBean = new Gson().fromJson(response.body(), ApplyTaskListBean.class);
                if (listBean.getCode() != 0) {
                    // On a server error the load-more increment is undone, and page 1 is never
                    // lowered below 1.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(listBean.getMessage());
                } else {
                    // A successful first page replaces all existing items.
                    if (page == 1) {
                        adapter.clear();
                    }
                    // An empty first page hides the list and shows the no-data icon. An empty
                    // later page falls to the else branch, which keeps the list visible and adds
                    // nothing.
                    if (page == 1 && listBean.getData().size() == 0) {
                        bindingView.recycleView.setVisibility(View.GONE);
                        showErrorIcon(R.mipmap.ic_no_data);
                    } else {
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        hintErrorIcon();
                        // runOnUiThread runs the block at once when already on the UI thread and
                        // posts it otherwise.
                        runOnUiThread(() -> {
                            adapter.addAll(listBean.getData());
                            adapter.notifyDataSetChanged();
                        });
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The same page rollback for failed requests, applied only when this request is
                // still the current one.
                if (requestPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped whichever gesture started the request; stopping one
                // that is not running is harmless here.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
