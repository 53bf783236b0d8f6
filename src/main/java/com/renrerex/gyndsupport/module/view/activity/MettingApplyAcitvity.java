/*
 * Lists meeting-room bookings from the meeting-apply list endpoint, with pull-to-refresh and paged
 * load-more driven by the inherited page and pageSize. getData records the page at request time
 * and ignores responses for a page that is no longer current; page 1 replaces the adapter
 * contents, while later pages append. A non-zero code or network error on load-more rolls the page
 * back. The right title opens the approval records, tapping an item opens its detail, and a "tysp"
 * MessageEvent reloads from page 1.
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
import com.renrerex.gyndsupport.adapter.MettingApplyAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMettingApplyAcitvityBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MettingApplyBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MettingApplyAcitvity extends BaseActivity<ActivityMettingApplyAcitvityBinding> {

    private MettingApplyAdapter mettingApplyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_apply_acitvity);
        EventBus.getDefault().register(this);
        setTitle("会议室预定管理");
        setRightTitle("审批记录");
        // The first request starts before the adapter is created; this relies on the callback
        // running after onCreate returns, since onSuccess uses the adapter.
        getData();
        initRecycleView();
    }

    private void getData() {
        // A refresh or load-more issued while this request is pending changes page, so the older
        // response is skipped.
        final int requestPage = page;
        PostRequest request = HttpUtil.getInstance()
                .doPost("http://service.example/api/v1/meetingApply/list").tag(this)
                .params("page", page)
                .params("size", pageSize);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (requestPage != page) {
                    return;
                }
                // The bean holds the code, the message and the data list appended below.
                MettingApplyBean baseBean = new Gson().fromJson(response.body(), MettingApplyBean.class);
                if (baseBean.getCode()==0) {
                    if (page == 1) {
                        mettingApplyAdapter.clear();
                    }
                    // An empty data list appends nothing and leaves the page counter advanced.
                    mettingApplyAdapter.addAll(baseBean.getData());
                    mettingApplyAdapter.notifyDataSetChanged();
                } else {
                    // Undoes the load-more increment so the same page is requested next time; page
                    // 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Rolls back only for the current request, so a stale error cannot lower a page
                // set by a newer refresh.
                if (requestPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                //请求网络结束后调用
                super.onFinish();
                // Runs after success, error and skipped stale responses, so both spinners always
                // stop.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void initRecycleView(){
        mettingApplyAdapter = new MettingApplyAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(mettingApplyAdapter);

        // Content is locked while loading, and load-more is off until the list fills the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setEnableOverScrollDrag(true);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; failures in the callback undo it.
                page += 1;
                getData();
            }
        });

        // The right title was set to "审批记录" in onCreate; tapping it opens the approval record
        // list.
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MettingApplyAcitvity.this, MettingApplyListAcitvity.class);
                startActivity(intent);
            }
        });

        // The detail screen receives type "1" and the booking id, both as strings.
        mettingApplyAdapter.setOnItemClickListener((applyBean, position) ->{
            Intent intent = new Intent(MettingApplyAcitvity.this, MettingApplyDetailAcitvity.class);
            intent.putExtra("type", "1");
            intent.putExtra("id",applyBean.getId()+"");
            startActivity(intent);
        });
    }

    /**
     * Delivered on the main thread, so page changes here run on the same thread as the refresh
     * listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent messageEvent){
        // Only the "tysp" tag triggers a reload. It resets to page 1, so the list is replaced.
        if(messageEvent.getTag().equals("tysp")){
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unlike the notice screen, no event is posted on
        // destroy.
        EventBus.getDefault().unregister(this);
    }
}
