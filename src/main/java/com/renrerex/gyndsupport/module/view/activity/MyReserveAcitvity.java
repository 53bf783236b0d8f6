/*
 * Shows the user's reservations as a paged list with pull-to-refresh and load-more. page and
 * pageSize come from BaseActivity; the refresh listener sets page to 1 or increments it before
 * getData posts both values. On failure getData moves page back one step, so the next load-more
 * asks for the same page again. A MessageEvent tagged "cancelApply" reloads from page 1.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyReserveAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMyReserveAcitvityBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MyReserveBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyReserveAcitvity extends BaseActivity<ActivityMyReserveAcitvityBinding> {

    private MyReserveAdapter myReserveAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reserve_acitvity);
        EventBus.getDefault().register(this);
        setTitle("我的预定");
        initRecycleView();
        getData();
    }

    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/meetingApply/myReserve")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MyReserveBean myReserveBean = new Gson().fromJson(response.body(), MyReserveBean.class);
                        if (myReserveBean.getCode() != 0) {
                            // Undoing the increment from onLoadMore means the failed page is
                            // retried next time; page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(myReserveBean.getMessage());
                            return;
                        }
                        // Page 1 replaces the rows, while later pages are appended, for example
                        // page 2 adds its rows after those of page 1.
                        if (page == 1){
                            myReserveAdapter.clear();
                        }
                        myReserveAdapter.addAll(myReserveBean.getData());
                        myReserveAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rollback as for a non-zero code, so network errors and server
                        // errors leave page at the last page that loaded.
                        if (page > 1) {
                            page--;
                        }
                    }

                    // Both indicators are stopped whatever the outcome, since the same callback
                    // serves refresh and load-more.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }


    private void initRecycleView() {
        myReserveAdapter = new MyReserveAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(myReserveAdapter);


        // Touches on the list are blocked while a refresh or load-more request runs.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered while the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setEnableOverScrollDrag(true);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ++page;
                getData();
            }
        });
    }


    /**
     * EventBus 监听取消申请事件，刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent messageEvent) {
        // Only the "cancelApply" tag triggers a reload; other MessageEvent tags are ignored.
        if (messageEvent.getTag().equals("cancelApply")){
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
