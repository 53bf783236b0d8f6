/*
 * Shows the user's received comments as a paged list with pull-to-refresh, and opens the detail
 * screen for a tapped row. Refresh sets the inherited page counter to 1 and load-more raises it;
 * both then call loadData, which posts page and pageSize. When page is 1 the reply replaces all
 * rows; for later pages the rows are added at the end. A failed request sets the counter back so
 * the next load-more asks for the same page again.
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
import com.renrerex.gyndsupport.adapter.CommentListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCommentListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CommentListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表
 */
public class CommentListActivity extends BaseActivity<ActivityCommentListBinding> {

    CommentListAdapter adapter;
    List<CommentListBean.DataBean> list = new ArrayList<>();

    CommentListBean commentListBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        init();
    }

    private void init() {
        setTitle("收到评价");
        // Content is disabled while a refresh or load-more runs, so rows about to be cleared or
        // extended can't be tapped; load-more also stays off while the rows don't fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
        adapter = new CommentListAdapter();
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        // The first page is requested once here; later requests come only from the refresh and
        // load-more callbacks.
        loadData();

        // The detail screen gets only the tapped item's commentId.
        adapter.setOnItemClickListener((date, position) -> {
            Intent intent = new Intent(CommentListActivity.this, CommentDetailActivity.class);
            intent.putExtra("commentId", date.getCommentId());
            startActivity(intent);
        });
    }

    private void loadData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Comment/list")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Both finish calls run on every reply because the callback can't tell
                        // whether a refresh or a load-more started the request.
                        closeProgress();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        commentListBean = new Gson().fromJson(response.body(), CommentListBean.class);
                        // A nonzero code means the server refused the request. The counter steps
                        // back (page 3 becomes 2, page 1 stays 1), so the next load-more retries
                        // that page, and the rows already shown are left unchanged.
                        if (commentListBean.getCode() != 0) {
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(commentListBean.getMessage());
                            return;
                        }
                        // Only the first page clears the old rows; if the first page is empty, the
                        // list is hidden and the no-data image is shown instead.
                        if (page == 1) {
                            list.clear();
                            adapter.clear();
                            if (commentListBean.getData().size() == 0) {
                                bindingView.recycler.setVisibility(View.GONE);
                                bindingView.mSmartRefreshLayout.setBackgroundColor(0);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                bindingView.recycler.setVisibility(View.VISIBLE);
                                bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                                hintErrorIcon();
                            }
                        }

                        // An empty later page marks that no more data remains and returns before
                        // the adapter is touched.
                        if (page != 1 && commentListBean.getData().size() == 0) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        list.addAll(commentListBean.getData());
                        // only the new page goes to the adapter, which already holds the earlier pages
                        adapter.addAll(commentListBean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network failure the counter rolls back as it does on a server
                        // error. The list is hidden and the no-data image shown, even when earlier
                        // pages had loaded.
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        if (page > 1) {
                            page--;
                        }
                        bindingView.recycler.setVisibility(View.GONE);
                        bindingView.mSmartRefreshLayout.setBackgroundColor(0);
                        showErrorIcon(R.mipmap.ic_no_data);
                        CommonUtils.showToast("网络错误！");
                    }
                });
    }
}
