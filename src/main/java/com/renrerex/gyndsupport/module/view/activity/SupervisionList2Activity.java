/*
 * Shows a paged, pull-to-refresh list of assessment forms fetched from the DepAssess list
 * endpoint, and opens a detail screen for a tapped row or a history screen from the title bar's
 * right label. Pull-down refresh, pull-up load-more and a RefreshBean event all set the shared
 * page counter and then call loadData. The success handler accumulates each page into list and
 * rebuilds the adapter from it. Both handlers roll page back after a failed request.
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
import com.renrerex.gyndsupport.adapter.SupervisonListAdapter1;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionList2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean2;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupervisionList2Activity extends BaseActivity<ActivitySupervisionList2Binding> {


    /**
     * Draws the rows. It is always refilled from list, never appended to directly.
     */
    private SupervisonListAdapter1           adapter;
    /**
     * Every row loaded since the last page-1 response, in server order; the adapter mirrors it.
     */
    private List<SupervisionBean2.DataBean> list = new ArrayList<>();

    /**
     * Read once from the launching intent and forwarded unchanged to the detail screen.
     */
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervision_list2);
        // Defaults to 0 when the launcher sent no "type" extra.
        type = getIntent().getIntExtra("type",0);
        init();
    }

    private void init(){
        setTitle("考核表单");
        setRightTitle("考核记录");

        //设置上拉加载下拉刷新
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // The content is blocked while either a refresh or a load-more runs, so a second gesture
        // cannot start an overlapping request.
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; loadData steps it back if the page fails, so the
                // next pull asks for the same page again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        adapter = new SupervisonListAdapter1(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        // The tapped bean and the activity's type are handed to the detail screen.
        adapter.setOnItemClickListener((bean, i) -> {
            Intent intent = new Intent(this,SupervisionDetail2Activity.class);
            intent.putExtra("dataBean",bean);
            intent.putExtra("type",type);
            startActivity(intent);
        });
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SupervisionList2Activity.this,SupervisionHistory2Activity.class);
                // The history screen always receives type 0 here, whatever value the type field
                // holds.
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
        // The first page loads straight away with the counter's starting value, without waiting
        // for a gesture.
        loadData();
    }

    /**
     * Posts the current page and pageSize. Both responses close the progress dialog and end
     * whichever refresh or load-more animation is running.
     */
    private void loadData() {
        showProgressCancelable("");

        HttpUtil.getInstance().doPost("http://api.example/api/v1/DepAssess/list")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(SupervisionList2Activity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        SupervisionList2Activity.this.closeProgress();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        SupervisionBean2 bean = new Gson().fromJson(response.body(), SupervisionBean2.class);
                        // Failure example: load-more moved page to 3 and the server answered with
                        // code 1, so page drops back to 2 and the message is toasted. Page 1 is
                        // never lowered.
                        if (bean.getCode() != 0) {
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // A first page replaces everything. An empty result hides the list and
                        // shows the no-data icon; otherwise the list is shown again.
                        if (page == 1) {
                            list.clear();
                            adapter.clear();
                            if (bean.getData().size() == 0) {
                                bindingView.recycler.setVisibility(View.GONE);
                                SupervisionList2Activity.this.showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                bindingView.recycler.setVisibility(View.VISIBLE);
                                hintErrorIcon();
                            }
                        }
                        // An empty later page means the end has been reached, so further load-more
                        // is switched off. The accumulated list is re-added below, so earlier rows
                        // stay visible.
                        if (page != 1){
                            if (bean.getData().size() == 0){
                                adapter.clear();
                                bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            }
                        }
                        // Rows are appended in arrival order; page 1 has already emptied list
                        // above.
                        list.addAll(bean.getData());
                        // The adapter is cleared and refilled from the whole of list, so it never
                        // holds duplicates whichever branch ran above.
                        runOnUiThread(() -> {
                            adapter.clear();
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        SupervisionList2Activity.this.closeProgress();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        // A network or HTTP error undoes the load-more increment just like a
                        // non-zero code.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }


    /**
     * Delivered on the main thread. It resets to page 1 and reloads, for example after a form has
     * been submitted on another screen.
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
        // Stops delivery of RefreshBean events to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
