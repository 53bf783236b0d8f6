/*
 * Shows a paged list of exam papers for the user's stored organization and role, and opens an exam
 * only after the server says the paper may be taken. Pull-to-refresh resets the inherited page
 * counter to 1 and load-more increments it. Both then call getData, which reads that counter when
 * building the request and again in its callbacks. A tapped paper goes through isStart, which
 * launches ExaminationActivity with the paper id, and the right-hand title opens
 * ExaminationRecordListActivity.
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
import com.renrerex.gyndsupport.adapter.ExaminationListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityExaminationListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ExaminationListBean;
import com.renrerex.gyndsupport.module.model.bean.ExanBean;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

public class ExaminationListActivity extends BaseActivity<ActivityExaminationListBinding> {
    private ExaminationListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_list);
        setTitle("试卷列表");
        setRightTitle("历史记录");
        initRecycleView();
        getData();
    }

    /*初始化界面*/
    private void initRecycleView() {
        adapter = new ExaminationListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // While a refresh or load runs, the content is disabled. Load-more is not offered when the
        // list does not fill the screen.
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
                // The counter is advanced before the request, and getData's callbacks step it back
                // if the page fails.
                page++;
                getData();
            }
        });
        adapter.setOnItemClickListener((bean, position) -> {
            isStart(bean.getId());
        });
        mBaseBinding.tvRight.setOnClickListener(v -> {
            startActivity(new Intent(this, ExaminationRecordListActivity.class));
        });
    }

    /*是否可以开始考试*/
    private void isStart(int paperId) {
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://exam-service.example/api/v1/ArticleRecord/paperRecordLimit")
                .tag(this)
                .params("paperId", paperId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ExanBean baseBean = new Gson().fromJson(response.body(), ExanBean.class);
                // A non-zero code, or data equal to 0, leaves the user on the list with no
                // message. Any other data value opens the exam.
                if (baseBean.getCode() != 0) {
                    return;
                }
                if (baseBean.getData() == 0) {
                    return;
                }
                Intent intent = new Intent(ExaminationListActivity.this, ExaminationActivity.class);
                intent.putExtra("paperId", paperId);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // The progress dialog is shown only for the first page; later pages show none.
        if (page == 1) {
            showProgress("正在加载...");
        }
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://exam-service.example/api/v1/ArticlePaper/queryPaperList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("roleId", SPUtils.getInt("rolesId", 0));
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ExaminationListBean baseBean = new Gson().fromJson(response.body(), ExaminationListBean.class);
                if (baseBean.getCode() != 0) {
                    // A failed page beyond the first steps the counter back, so the next load-more
                    // asks for the same page again. If page 3 fails, page returns to 2 and
                    // load-more requests 3 again.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    adapter.clear();
                }
                // Only an empty first page shows the no-data icon. An empty later page appends
                // nothing and keeps the list visible.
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
                // Request errors get the same step-back as a non-zero code.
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
                // Both indicators are finished because this one callback serves refresh and
                // load-more alike.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }
}
