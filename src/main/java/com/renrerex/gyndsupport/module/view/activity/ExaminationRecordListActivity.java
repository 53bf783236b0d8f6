/*
 * Lists the user's past exam records page by page and opens the detail screen for a tapped record.
 * Refresh sets the inherited page counter to 1, and load-more increments it, before calling
 * getData. getData's callbacks read the same counter to decide whether to replace or append items,
 * and to undo the increment when a page fails. Only the first page blocks the screen with a
 * progress dialog.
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
import com.renrerex.gyndsupport.adapter.ExaminationRecordListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityExaminationRecordListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ExaminationRecordListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * 考试记录列表
 * */
public class ExaminationRecordListActivity extends BaseActivity<ActivityExaminationRecordListBinding> {
    private ExaminationRecordListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_record_list);
        setTitle("考试记录");
        initRecycleView();
        getData();
    }

    /*初始化界面*/
    private void initRecycleView() {
        adapter = new ExaminationRecordListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Content is disabled during refresh and loading, and load-more stays off while the list
        // is shorter than the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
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
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this, ExaminationRecordDetailActivity.class);
            // The record id goes under the "paperId" key, which is the key
            // ExaminationRecordDetailActivity reads it from.
            intent.putExtra("paperId", bean.getId());
            startActivity(intent);
        });
    }

    private void getData() {
        if (page == 1) {
            showProgress("正在加载...");
        }
        // Only page and size are posted; no organization or role ids are sent here.
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://exam-service.example/api/v1/ArticleRecord/list")
                .tag(this)
                .params("page", page)
                .params("size", pageSize);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ExaminationRecordListBean baseBean = new Gson().fromJson(response.body(), ExaminationRecordListBean.class);
                // A non-zero code shows the server message. Past page 1, it also steps the counter
                // back so the same page is requested on the next load-more: if page 2 fails, page
                // returns to 1.
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    adapter.clear();
                }
                // An empty first page swaps the list for the no-data icon. An empty later page
                // adds nothing and leaves the list as it was.
                if (page == 1 && baseBean.getData().size() == 0) {
                    bindingView.recycleView.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                    return;
                }
                bindingView.recycleView.setVisibility(View.VISIBLE);
                hintErrorIcon();
                adapter.addAll(baseBean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Request errors undo the load-more increment the same way.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (page == 1) {
                    closeProgress();
                }
                // Both are finished since the same callback ends either a refresh or a load-more.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }
}
