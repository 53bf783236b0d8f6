/*
 * Shows a paged list of sign-in records from the signlist endpoint, with pull-to-refresh and
 * load-more. The inherited page counter drives every request: a refresh resets it to 1, and
 * load-more increments it before the request is sent. A non-zero code or an HTTP error undoes the
 * increment, so the next load-more asks for the same page again. Page 1 replaces the list and
 * shows an empty-data icon when the server returns no data.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SignRecordAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySignRecordBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.SignRecordBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class SignRecordActivity extends BaseActivity<ActivitySignRecordBinding> {
    private SignRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_record);
        setTitle("签到记录");
        initRecycleView();
        getData();
    }

    private void initRecycleView() {


        adapter = new SignRecordAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // The content is disabled while a refresh or load is running, so the list cannot be
        // touched while the adapter is being cleared or extended.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not triggered when the items do not fill the screen, so a short first page
        // does not cause a second request at once.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);


        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with page 2 loaded, this requests page 3; if that fails, page is
                // moved back to 2.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/ConveyPlan/signlist")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        SignRecordBean signRecordBean = new Gson().fromJson(response.body(), SignRecordBean.class);
                        if (signRecordBean.getCode() != 0) {
                            // Page 1 is never decremented, so a failed refresh keeps the counter
                            // at 1.
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(signRecordBean.getMessage());
                            return;
                        }
                        if (page == 1) {
                            adapter.clear();
                        }
                        // Only on the first page does null data switch the screen to the no-data
                        // icon; any successful page hides that icon again.
                        if (page == 1 && signRecordBean.getData() == null) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        } else {
                            hintErrorIcon();
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                        }
                        adapter.addAll(signRecordBean.getData());
                        adapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both are called after success or failure, so whichever indicator started
                        // the request is stopped.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<String> response) {//错误回调
                        super.onError(response);
                        // The progress indicator is closed explicitly on error, and a load-more
                        // increment is rolled back as on a server failure.
                        closeProgress();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
}
