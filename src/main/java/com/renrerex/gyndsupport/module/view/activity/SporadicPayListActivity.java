/*
 * Lists the user's sporadic charge records page by page, with pull-to-refresh and load-more.
 * Refresh resets page to 1 and load-more raises it before calling getData, which replaces the list
 * on page 1 and appends on later pages. A failed request rolls page back, so the next load-more
 * asks for the same page again. Tapping a row opens the record detail screen for that row's id.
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
import com.renrerex.gyndsupport.adapter.SporadicPayListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivitySporadicPayListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.SporadicPayListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

/*
 * 类的作用：零星收费记录
 */
public class SporadicPayListActivity extends BaseActivity<ActivitySporadicPayListBinding> {
    /**
     * Set in initRecycleView; the response handlers use it, so it must exist by the time a
     * response is handled.
     */
    private SporadicPayListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sporadic_pay_list);
        setTitle("收费记录");
        getData();
        initRecycleView();
    }
    //获取收费列表
    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/SporadicOrders/lists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        SporadicPayListBean bean = (new Gson()).fromJson(response.body(), SporadicPayListBean.class);
                        if (bean.getCode() != 0) {
                            // Undoes the load-more step so the failed page is asked for again next
                            // time; page 1 is never lowered. For example, load-more moves page
                            // from 2 to 3, the server returns an error, and page goes back to 2.
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Clearing on page 1 lets a refresh replace the old rows instead of adding
                        // to them.
                        if (page == 1) {
                            adapter.clear();
                        }
                        // An empty first page hides the list and shows the no-data icon instead.
                        if (page == 1 && bean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        }
                        hintErrorIcon();
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        // Reached only for later pages, since an empty page 1 returned above; an
                        // empty later page marks the end of the data, so load-more stops.
                        if (page > 0 && bean.getData().size() == 0) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same rollback as for a non-zero code, here for requests that fail.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, and ends the progress dialog and both
                        // the refresh and load-more animations, whichever one started the request.
                        ProgressUtils.dismiss();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });

    }

    private void initRecycleView() {
        adapter = new SporadicPayListAdapter();
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // 这两行代码是防止刷新时列表还能滑动
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off while the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before fetching, so the success handler clears the adapter for page 1.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<SporadicPayListBean.DataBean>() {
            @Override
            public void onClick(SporadicPayListBean.DataBean data, int position) {
                Intent intent = new Intent(SporadicPayListActivity.this,SporadicPayDetailsActivity.class);
                // Opens the record detail screen, which loads that row's order once by its id.
                intent.putExtra("id",data.getId());
                startActivity(intent);
            }
        });
    }
}
