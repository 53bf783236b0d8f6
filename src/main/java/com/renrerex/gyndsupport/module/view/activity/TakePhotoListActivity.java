/*
 * Shows a paged list of submitted photo records from the server, with pull-to-refresh and
 * load-more. onCreate sets up the list and the refresh handlers, then loads the first page.
 * Refresh resets the inherited page counter to 1, load-more increments it, and both call getData.
 * Its callback replaces the rows for page 1, appends them for later pages, and steps the counter
 * back on failure. Tapping a row opens TakePhotoDetailActivity with that record's content, images
 * and creation time.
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
import com.renrerex.gyndsupport.adapter.TakePhotoListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTakePhotoListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.TakePhoneListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class TakePhotoListActivity extends BaseActivity<ActivityTakePhotoListBinding> {

    private TakePhotoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_take_photo_list);

        setTitle("提交记录");

        // initRecycleView must run before getData, because the request callback uses the adapter
        // and the refresh layout it sets up.
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new TakePhotoListAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);

        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候禁止内容的一切手势操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//加载的时候禁止内容的一切手势操作
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//加载更多 只有在满屏后才会起作用
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 下拉刷新
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback clear the old rows instead of
                // appending duplicates.
                page = 1;
                getData();
            }

            /**
             * 加载更多
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request. If the request fails, the
                // callbacks step it back so the next load-more asks for the same page again.
                page++;
                getData();
            }
        });

        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this, TakePhotoDetailActivity.class);
            intent.putExtra("content", bean.getContent());
            intent.putExtra("images", bean.getImages());
            intent.putExtra("createTime", bean.getCreateTime());
            startActivity(intent);
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/TakePhoto/lists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        TakePhoneListBean bean = new Gson().fromJson(response.body(), TakePhoneListBean.class);
                        // A non-zero code means the server refused the request. The list stays as
                        // it was, the page is restored (a failed page 3 sets the counter back to
                        // 2), and the server's message is shown.
                        if (bean.getCode() != 0) {
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Clearing only on page 1 lets later pages add to the rows already shown.
                        if (page == 1) {
                            adapter.clear();
                        }
                        // An empty first page hides the list and shows the no-data icon. An empty
                        // later page falls through and simply adds nothing.
                        if (page == 1 && bean.getData().size() == 0) {
                            bindingView.recycler.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        }

                        bindingView.recycler.setVisibility(View.VISIBLE);
                        hintErrorIcon();
                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or parse failure undoes the increment from onLoadMore. The check
                        // keeps the counter from going below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // This runs after either outcome, so both the refresh and the load-more
                        // indicators stop, whichever gesture started the request.
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
