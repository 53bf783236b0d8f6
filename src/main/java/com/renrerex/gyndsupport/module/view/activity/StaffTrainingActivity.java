/*
 * Shows a paged list of training articles for the stored organisation and role. Pull-to-refresh
 * resets the page counter to 1 and load-more advances it. init wires up the list, the refresh
 * listener, article clicks and the right title button, then makes the first loadData call. Each
 * loadData sends two posts: one for the current page of articles, and one whose result is kept in
 * url for the study-record option of the dialog opened from the right title.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.StaffTrainingAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityStaffBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.QueryArticleDetailBean;
import com.renrerex.gyndsupport.module.model.bean.StaffTrainingBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogStaffButton;

public class StaffTrainingActivity extends BaseActivity<ActivityStaffBinding> {

    private StaffTrainingAdapter adapter;

    /**
     * Address returned by the article detail request. It stays null until a response with code 0
     * arrives, and is then opened as the study record page.
     */
    private String url;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_staff);
        setTitle("员工学习");
        setRightTitle("更多");
        init();
    }

    private void init() {
        adapter = new StaffTrainingAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Blocks touches on the list while a refresh or load-more is running, and keeps load-more
        // off when the loaded items do not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page before requesting it; the success and error callbacks
                // step it back if the request fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        // Passes the article's limit as maxProgress, together with its url, title and id, to the
        // study page.
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this, WebStudyActivity.class);
            intent.putExtra("url", bean.getUrl());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("articleId", bean.getId());
            intent.putExtra("maxProgress", bean.getLimit());
            startActivity(intent);
        });
        mBaseBinding.tvRight.setOnClickListener(View -> {
            showRecordsDialog();
        });
        loadData();
    }

    /**
     * Sends the page request and the detail request independently, so their callbacks may complete
     * in either order. The detail request runs again on every refresh and load-more.
     */
    private void loadData() {
        HttpUtil.getInstance()
                .doPost("http://app.example/api/v1/Article/queryArticleList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("roleId", SPUtils.getInt("rolesId", 0))
                .execute(new StrCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        StaffTrainingBean bean = new Gson().fromJson(response.body(), StaffTrainingBean.class);
                        // A non-zero code undoes the page step from onLoadMore. If page 3 fails,
                        // the counter is back at 2 and the next load-more asks for 3 again; page 1
                        // is never lowered.
                        if (bean.getCode() != 0) {
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Page 1 replaces the whole list, switching between the list and the
                        // no-data icon depending on whether any article came back.
                        if (page == 1) {
                            adapter.clear();
                            if (bean.getData().size() == 0) {
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                bindingView.recycleView.setVisibility(View.VISIBLE);
                                hintErrorIcon();
                            }
                        }
                        // An empty later page means the end was reached: load-more is marked as
                        // having no more data and nothing is added.
                        if (page != 1 && bean.getData().size() == 0) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors roll back the page step the same way as a non-zero
                        // code.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so the progress indicator and both the
                        // refresh and load-more animations stop either way.
                        closeProgress();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });

        HttpUtil.getInstance()
                .doPost("http://app.example/api/v1/Article/queryArticleDetail")
                .tag(this)
                .execute(new StrCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        QueryArticleDetailBean bean = new Gson().fromJson(response.body(), QueryArticleDetailBean.class);
                        // Only a zero code replaces url; on any other result the previous value is
                        // kept.
                        if (bean.getCode() == 0)
                            url = bean.getData();
                    }
                });
    }

    private void showRecordsDialog() {
        areaDialogButton(new AreaDialogStaffButton.DialogButtonListener() {
            @Override
            public void onStudyClick(View view) {
                // Nothing opens until the detail request has filled url.
                if (TextUtils.isEmpty(url))
                    return;
                Intent intent = new Intent(StaffTrainingActivity.this, WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "学习记录");
                startActivity(intent);
            }

            @Override
            public void onExaminationClick(View view) {
                startActivity(new Intent(StaffTrainingActivity.this, ExaminationListActivity.class));
            }
        });

    }

    private AreaDialogStaffButton areaDialogButton(AreaDialogStaffButton.DialogButtonListener listener) {
        AreaDialogStaffButton areaDialog = new AreaDialogStaffButton(this, R.style.transparentFrameWindowStyle, listener);
        // Skips showing when the activity is finishing, but the dialog is still created and
        // returned.
        if (!isFinishing()) {
            areaDialog.show();
        }
        return areaDialog;
    }


}
