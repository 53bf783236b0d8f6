/*
 * Lists quality-supervision items page by page from the Supervise list endpoint, with
 * pull-to-refresh, pull-up loading, a tap-to-detail action and a right-label link to the history
 * screen. The refresh and load-more listeners and the RefreshBean event handler all change the
 * shared page counter and then call loadData. loadData keeps every page received since the last
 * first page in list and redraws the adapter from that list. After an error it undoes the page
 * increment so the same page is requested again.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SupervisonListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupervisionListActivity extends BaseActivity<ActivitySupervisionListBinding> {


    /**
     * Display only; its contents are rebuilt from list after each successful response.
     */
    private SupervisonListAdapter            adapter;
    /**
     * The rows received since the last first-page response, in server order.
     */
    private List<SupervisionBean.DataBean> list = new ArrayList<>();
    /**
     * Taken from the launching intent (0 if absent) and passed on to the detail screen.
     */
    private int                              type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervision_list);
        type = getIntent().getIntExtra("type", 0);
        init();
    }

    private void init() {
        setTitle("品质督查");
        setRightTitle("历史记录");

        //设置上拉加载下拉刷新
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // Refresh and load-more both lock the content while running, so the two gestures cannot
        // run requests at the same time.
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves first, and loadData reverts it if the request fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        adapter = new SupervisonListAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        // Each row opens the detail screen with its bean and the type this list was started with.
        adapter.setOnItemClickListener((bean, i) -> {
            Intent intent = new Intent(this, SupervisionDetailActivity.class);
            intent.putExtra("dataBean", bean);
            intent.putExtra("type", type);
            startActivity(intent);
        });
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The history screen is started without any extras.
                Intent intent = new Intent(SupervisionListActivity.this, SupervisionHistoryActivity.class);
                startActivity(intent);
            }
        });
        // Loads the first page when the screen opens.
        loadData();
    }

    /**
     * Sends page and pageSize as form parameters. Success and error alike close the progress
     * dialog and finish both the refresh and the load-more indicators.
     */
    private void loadData() {
        showProgressCancelable("");

        HttpUtil.getInstance().doPost("http://api.example/api/v1/Supervise/list")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(SupervisionListActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        SupervisionListActivity.this.closeProgress();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        SupervisionBean bean = new Gson().fromJson(response.body(), SupervisionBean.class);
                        // Example: pulling up moved page from 2 to 3, and the reply has code 2.
                        // Page returns to 2 and the server message is shown. On page 1 the counter
                        // stays at 1.
                        if (bean.getCode() != 0) {
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // On the first page, old rows are dropped. Zero rows hides the recycler
                        // and shows the no-data image; any rows bring the recycler back and hide
                        // the image.
                        if (page == 1) {
                            list.clear();
                            adapter.clear();
                            if (bean.getData().size() == 0) {
                                bindingView.recycler.setVisibility(View.GONE);
                                SupervisionListActivity.this.showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                bindingView.recycler.setVisibility(View.VISIBLE);
                                hintErrorIcon();
                            }
                        }
                        // A later page with no rows turns off further loading. The rows already in
                        // list are put back by the refresh below.
                        if (page != 1){
                            if (bean.getData().size() == 0){
                                adapter.clear();
                                bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            }
                        }
                        // Appends this page to list; the adapter is updated only after this.
                        list.addAll(bean.getData());
                        // Clearing before addAll keeps the adapter an exact copy of list.
                        runOnUiThread(() -> {
                            adapter.clear();
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        SupervisionListActivity.this.closeProgress();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        // An error on page 3 leaves page at 2, so the next pull retries page 3.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    /**
     * A RefreshBean posted elsewhere in the app restarts this list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork","refreshBean:"+refreshBean);
        page = 1;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends EventBus delivery to this activity when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
