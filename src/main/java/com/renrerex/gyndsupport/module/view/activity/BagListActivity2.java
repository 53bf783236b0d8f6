/*
 * Lists packages page by page from a POST to the packages endpoint, supporting pull-to-refresh,
 * load-more and opening a detail screen for a tapped row. Refresh and the "cancelApply" event set
 * the inherited page counter to 1, load-more raises it, and each reply is used only if the counter
 * has not moved since the request was sent. A first-page reply replaces the rows, an empty later
 * page ends loading, and a failed load-more lowers the counter again. EventBus registration in
 * onCreate is matched by unregistration in onDestroy.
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
import com.renrerex.gyndsupport.adapter.BagListAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBagListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BagListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.sun.jna.Pointer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @DESC 打包列表
 */
public class BagListActivity2 extends BaseActivity<ActivityBagListBinding> {
    /**
     * Intent extra "type", default 0, passed to the adapter.
     */
    private int type;
    /**
     * Holds the most recently parsed response.
     */
    private BagListBean bean;
    private BagListAdapter2 adapter;

    private Pointer pointer1;
    private String cateName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_list);
        // Released in onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().register(this);
        setTitle("打包列表");
        type = getIntent().getIntExtra("type",0);

        init();
        getData();
    }

    private void init() {
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//在加载数据的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page; the reply handler then clears the adapter before adding
                // rows.
                page = 1;
                getData();
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before requesting; onError lowers it again if this request fails.
                page++;
                getData();
            }
        });
        adapter = new BagListAdapter2(this,type);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        // A tap opens the detail screen with the row's serial number under "serialNum".
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this,BagListDetailActivity.class);
            intent.putExtra("serialNum",bean.getSn());
            startActivity(intent);
        });
    }

    private void getData() {
        // Page this request was made for. If a refresh resets page to 1 while page 3 is loading,
        // the page-3 reply finds 3 != 1 and returns early, leaving the refreshed list untouched.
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
                // A non-zero code only shows the server message; processing continues with
                // whatever data came back.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                }
                if (page == 1) adapter.clear();
                // An empty first page hides the list and shows the no-data icon; the following
                // branch therefore only catches empty pages above 1, which set the no-more-data
                // state.
                if (page == 1 && (bean.getData() == null || bean.getData().size() == 0)) {
                    bindingView.recycler.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                } else if (page > 0 && (bean.getData() == null || bean.getData().size() == 0)) {
                    //没有更多
                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                } else {
                    // Rows arrived: drop the no-data icon, show the list and append.
                    hintErrorIcon();
                    bindingView.recycler.setVisibility(View.VISIBLE);
                    adapter.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Reverses the load-more increment only for a still-current page above 1; e.g. 3
                // fails and page drops back to 2, so retrying asks for 3 again.
                if (requestPage == page && page > 1) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Called after both success and error, so the spinners stop even when a reply was
                // discarded.
                bindingView.mSmartRefreshLayout.finishLoadMore();
                bindingView.mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        // Reloads from page 1 only for the "cancelApply" tag.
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
