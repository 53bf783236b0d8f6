/*
 * Shows a paged list of meeting service applications, with pull-to-refresh and load-more. The page
 * and pageSize fields are not declared here and come from BaseActivity. Refresh sets page to 1 and
 * load-more increments it before getData. A successful first page replaces the adapter contents,
 * later pages are appended, and a failed page is rolled back. Tapping an item opens
 * MettingApplyDetailAcitvity with type "2" and the item's id.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MettingServiceMansgeAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMettingServiceManageBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MyReserveBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class MettingServiceManageActivity extends BaseActivity<ActivityMettingServiceManageBinding> {

    private MettingServiceMansgeAdapter myReserveAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_service_manage);
        setTitle("会服管理");
        initRecycleView();
        getData();
    }

    /**
     * 请求接口获取数据
     */
    private void getData() {
        // Requests the current page with pageSize items per page.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/meetingApply/serviceMeetList")
                .tag(this)

                .params("page", page)
                .params("size", pageSize);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MyReserveBean myReserveBean = new Gson().fromJson(response.body(), MyReserveBean.class);
                if (myReserveBean.getCode() == 0) {
                    // Page 1 means a refresh, so old items are cleared before the new ones are
                    // added. Later pages are appended.
                    if (page == 1) {
                        myReserveAdapter.clear();
                    }
                    myReserveAdapter.addAll(myReserveBean.getData());
                    myReserveAdapter.notifyDataSetChanged();
                } else {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. For example, if page 3 fails, page returns to 2 and the next
                    // load requests 3.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(myReserveBean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network errors roll back the page number the same way as a failure code.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped after success or failure, whichever gesture started
                // the request.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }


    private void initRecycleView() {
        myReserveAdapter = new MettingServiceMansgeAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(myReserveAdapter);
        // Content ignores touches while refreshing or loading, so items cannot be tapped while the
        // list is being replaced.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered when the items do not fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setEnableOverScrollDrag(true);
        // 刷新
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        myReserveAdapter.setOnItemClickListener((mArrayList, position) -> {
            Intent intent = new Intent(this, MettingApplyDetailAcitvity.class);
            intent.putExtra("type", "2");
            // The id is turned into a string extra by appending an empty string.
            intent.putExtra("id", mArrayList.getId() + "");
            startActivity(intent);

        });
    }
}
