/*
 * Displays packages from the packages POST endpoint one page at a time, with pull-to-refresh,
 * load-more and a tap that opens the detail screen. All paging runs through the inherited page
 * counter: refresh and the "cancelApply" event set it to 1, load-more increments it, and a reply
 * whose page no longer matches the counter is ignored. Page 1 clears the list before filling it,
 * an empty later page ends load-more, and a failed load-more undoes its increment. The activity is
 * on the EventBus from onCreate to onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BagListAdapter3;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBagList3Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BagListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BagListActivity3 extends BaseActivity<ActivityBagList3Binding> {

    /**
     * Intent extra "type", default 0, passed to the adapter.
     */
    private int type;
    /**
     * Holds the most recently parsed response.
     */
    private BagListBean bean;
    private BagListAdapter3 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_list3);
        // Matched by unregister in onDestroy so events stop after the activity ends.
        EventBus.getDefault().register(this);
        setTitle("打包列表");
        type = getIntent().getIntExtra("type",0);

        init();
        getData();
    }

    private void init() {
        // Content is disabled while refreshing or loading so rows are not touched mid-update.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off until the list fills the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restart at the first page; the reply handler clears the adapter when page is 1.
                page = 1;
                getData();
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onError decrements it if this load fails.
                page++;
                getData();
            }
        });
        adapter = new BagListAdapter3(this,type);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        // A tap opens the detail screen using the row's serial number as "serialNum".
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this,BagListDetailActivity.class);
            intent.putExtra("serialNum",bean.getSn());
            startActivity(intent);
        });
    }

    private void getData() {
        // Captured so a late reply can be recognised: a page-3 reply arriving after a refresh set
        // page to 1 sees 3 != 1 and is skipped.
        final int requestPage = page;
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/WasteRecord/packages")
                .tag(this)
                .params("page", page)
                .params("size", pageSize);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (requestPage != page) {
                    return;
                }
                bean = new Gson().fromJson(response.body(), BagListBean.class);
                // A non-zero code only toasts the server message; the data is still applied below.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                }
                if (page == 1) adapter.clear();
                // An empty first page hides the list and shows the no-data icon, so the next
                // branch only meets empty pages above 1 and marks that no more data exists.
                if (page == 1 && (bean.getData() == null || bean.getData().size() == 0)) {
                    bindingView.recycler.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                } else if (page > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
                    //没有更多
                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                } else {
                    // Data present: remove the no-data icon, show the list and append the page.
                    hintErrorIcon();
                    bindingView.recycler.setVisibility(View.VISIBLE);
                    adapter.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a still-current page above 1 is stepped back; e.g. page 4 fails, page
                // returns to 3, and the next load-more requests 4 again.
                if (requestPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Follows both success and error, so the refresh and load-more indicators always
                // stop.
                bindingView.mSmartRefreshLayout.finishLoadMore();
                bindingView.mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        // Only "cancelApply" reloads from page 1; any other tag does nothing.
        if (event.getTag().equals("cancelApply")){
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
