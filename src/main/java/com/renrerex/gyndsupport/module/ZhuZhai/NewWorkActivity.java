/*
 * Shows a paged to-do list fetched by POST and opens a detail screen chosen from each item's type,
 * status and mode. onCreate binds the list and the pull-to-refresh layout, registers for bus
 * events and loads page 1. The first load, a pull-down and a RefreshBean event all reset page to
 * 1, while a pull-up increments page before fetching. getData records the page it asked for and
 * ignores responses that arrive after page has moved on. After a failed load-more it steps page
 * back, so the same page is requested next time. The shared page counter links the refresh
 * listener, the event handler and the response callback.
 */
package com.renrerex.gyndsupport.module.ZhuZhai;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewTaskWorkListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityNewWork2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskBarBean;
import com.renrerex.gyndsupport.module.view.activity.CleaningWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.HousekeepingWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MyDailyPlanDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MyGreenPlanDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolDetailActivityTwo;
import com.renrerex.gyndsupport.module.view.activity.PatrolRecordDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.QualityWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningWorkerDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewWorkActivity extends BaseActivity<ActivityNewWork2Binding> {


    private NewTaskWorkListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_work2);
        setTitle("待办事项");
        // Registered before the first load so that a RefreshBean posted while this screen exists
        // triggers a reload; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initRecycleView();
        // getData sends whatever value page holds, so every full reload sets it to 1 first.
        page = 1;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        page = 1;
        getData();
    }

    private void getData() {
        // Snapshot of the requested page. If a refresh or load-more changes page before this
        // response arrives, the check below drops it. For example, load-more sets page 3 and then
        // a pull-down sets page 1; the late page-3 reply sees 3 != 1 and is ignored.
        final int requestPage = page;
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/orders/queryOrderList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (requestPage != page) {
                            return;
                        }
                        TaskBarBean bean = new Gson().fromJson(response.body(), TaskBarBean.class);
                        // A non-zero code means the server refused the request. Stepping back from
                        // a load-more page, for example from 3 to 2, makes the next pull-up ask
                        // for page 3 again; page 1 is left as it is.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }
                        if (page == 1) {
                            // Only a first-page response clears the adapter, so later pages append
                            // to the existing items.
                            adapter.clear();
                        }
                        // An empty first page hides the list and makes the refresh layout
                        // background transparent.
                        if (page == 1 && bean.getData().getList().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);

                        }else{
                            bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                            bindingView.recycleView.setVisibility(View.VISIBLE);

                            // This branch sees an empty list only when page is above 1, which
                            // marks the end of the data: no-more-data stops further pull-ups and
                            // the shown items stay. Any non-empty page is appended and the list is
                            // redrawn.
                            if (page > 0 && bean.getData().getList().size() == 0) {
                                bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            }
                            else {
                                adapter.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed load-more goes back a page so the next attempt asks for it again.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both indicators are finished after success or error, because only one of
                        // them is active for a given request.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    private void initRecycleView() {
        adapter = new NewTaskWorkListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Content is blocked during refresh and load-more so taps can't reach items that are about
        // to be cleared or appended.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Pull-up load-more stays off while the list doesn't fill the screen, so a short first
        // page doesn't trigger a request for page 2.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is incremented before the request; the error and non-zero-code paths undo
                // this when the load fails.
                page++;
                getData();
            }
        });
        adapter.setOnItemClickListener((bean, position) -> {
            // The patrol bean is built on every click, but only patrol items (type 2) pass it on;
            // busId becomes its id and createTime becomes its start time.
            PatrolBean.DataBean.ListBean dataBean = new PatrolBean.DataBean.ListBean();

            dataBean.setEndTime(bean.getEndTime());
            dataBean.setPatrolMode(bean.getPatrolMode());
            dataBean.setId(bean.getBusId());
            dataBean.setStartTime(bean.getCreateTime());
            dataBean.setTitle(bean.getTitle());
            dataBean.setStatus(bean.getStatus());

            // The target is picked by type: 2 is patrol, 1 is a work order split by workTypeMode,
            // 3 is a daily plan, 4 is a device plan and 5 is a green plan. Any other type, or an
            // unlisted workTypeMode, starts nothing.
            Intent intent = new Intent();
            //巡更
            if (bean.getType() == 2) {
                //状态为2、3、5时跳转到记录详情，其它跳转到巡更
                if (bean.getStatus() == 2 || bean.getStatus() == 3 || bean.getStatus() == 5) {
                    intent.setClass(this, PatrolRecordDetailActivity.class);
                    // Only patrol modes 1 to 4 add a patrolMode extra, carrying the same value;
                    // any other mode leaves the extra absent.
                    if (bean.getPatrolMode() == 1) {
                        intent.putExtra("patrolMode", 1);
                    } else if (bean.getPatrolMode() == 2) {
                        intent.putExtra("patrolMode", 2);
                    } else if (bean.getPatrolMode() == 3) {
                        intent.putExtra("patrolMode", 3);
                    } else if (bean.getPatrolMode() == 4) {
                        intent.putExtra("patrolMode", 4);
                    }
                    intent.putExtra("dataBean",dataBean);
                    startActivity(intent);
                } else {
                    //巡检
                    intent.setClass(this, PatrolDetailActivityTwo.class);
                    // Here the patrol mode travels under the key title, again only for modes 1 to
                    // 4.
                    if (bean.getPatrolMode() == 1) {
                        intent.putExtra("title", 1);
                    } else if (bean.getPatrolMode() == 2) {
                        intent.putExtra("title", 2);
                    } else if (bean.getPatrolMode() == 3) {
                        intent.putExtra("title", 3);
                    } else if (bean.getPatrolMode() == 4) {
                        intent.putExtra("title", 4);
                    }
                    intent.putExtra("dataBean",dataBean);
                    startActivity(intent);
                }

            }
            //工单
            else if (bean.getType() == 1) {
                //报修
                if (bean.getWorkTypeMode() == 1) {
                    intent.setClass(this, RepairWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                }
                //清洁
                else if (bean.getWorkTypeMode() == 2) {
                    intent.setClass(this, CleaningWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                }
                //一键通知
                else if (bean.getWorkTypeMode() == 0) {
                    intent.setClass(this, OneKeyWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                }
                //运送
                else if (bean.getWorkTypeMode() == 3) {
                    intent.setClass(this, TransportWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                }
                //预警
                else if (bean.getWorkTypeMode() == 4) {
                    intent.setClass(this, WarningWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                }
                //品质
                else if (bean.getWorkTypeMode() == 15) {
                    intent.setClass(this, QualityWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                }
                //家政
                else if (bean.getWorkTypeMode() == 19) {
                    intent.setClass(this, HousekeepingWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                }
            }
            else if (bean.getType() == 3) {
                // Daily plans always send type 1, with busId as taskId.
                intent.setClass(this, MyDailyPlanDetailActivity.class);
                intent.putExtra("taskId", bean.getBusId());
                intent.putExtra("type",1);
                startActivity(intent);
            }
            //设备
            else if (bean.getType() == 4){
                intent.setClass(this, MyDevicePlanDetailActivity.class);
                intent.putExtra("taskId", bean.getBusId());
                // type is 1 for status 0 or 1 and 0 for every other status; for example, status 2
                // sends type 0 together with status 2.
                if (bean.getStatus() == 0|| bean.getStatus() == 1) {
                    intent.putExtra("type",1);
                }else{
                    intent.putExtra("type",0);
                }

                intent.putExtra("status",bean.getStatus());
                startActivity(intent);
            }
            //绿地
            else if (bean.getType() == 5){
                intent.setClass(this, MyGreenPlanDetailActivity.class);
                intent.putExtra("taskId", bean.getBusId());
                // Same status-to-type mapping as for device plans.
                if (bean.getStatus() == 0|| bean.getStatus() == 1) {
                    intent.putExtra("type",1);
                }else{
                    intent.putExtra("type",0);
                }
                intent.putExtra("status",bean.getStatus());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed activity no longer receives
        // RefreshBean events.
        EventBus.getDefault().unregister(this);
    }

}
