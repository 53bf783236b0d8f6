/*
 * Shows the user's work orders as a paged list with pull-to-refresh and load-more, and opens a
 * matching detail screen when an item is tapped. initData stores today's date, registers for
 * EventBus events, builds the list and fetches page 1. loadData, a posted RefreshBean and a
 * pull-down all reset page to 1 and fetch again, while load-more raises page by one first. getData
 * posts page and pageSize, replaces the adapter contents on page 1 and appends on later pages. Its
 * onFinish lowers page again when a later page did not load, so the next load-more asks for that
 * same page.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewTaskWorkListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentNewWorkBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskBarBean;
import com.renrerex.gyndsupport.module.view.activity.CleaningWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.GrabSheetListActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.MyDailyPlanDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MyDevicePlanDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolDetailActivityTwo;
import com.renrerex.gyndsupport.module.view.activity.PatrolRecordDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.QualityWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningWorkerDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewWorkFragment extends BaseFragment<FragmentNewWorkBinding> {

    private NewTaskWorkListAdapter adapter;
    /**
     * Total order count from the last non-empty successful response, shown in the title; the pull
     * handlers reset or raise it before the next response sets it again.
     */
    private int count;
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Filled by casting the host activity in initData, so hosting this fragment in any activity
     * other than MainActivity throws ClassCastException there.
     */
    MainActivity activity;


    @Override
    public int setContent() {
        return R.layout.fragment_new_work;
    }

    @Override
    public void initData(Bundle bundle) {
        // Saves today's date under "task_save_time" as a "yyyy-MM-dd" string each time the view
        // data is set up.
        SPUtils.putString("task_save_time", TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so this must run once per view.
        EventBus.getDefault().register(this);
        activity = ((MainActivity) getActivity());
        isSDPre = true;
        // Must come before getData, because the response callback writes into the adapter created
        // here.
        initRecycleView();

        page = 1;

        getData();

        onClick();


    }

    @Override
    protected void loadData() {
        super.loadData();
        // Debug trace of the page value held before the reset below.
        Log.d("page", "page:" + page);

        // Coming back to this tab always reloads from the first page rather than resuming a later
        // one.
        page = 1;
        getData();

    }

    /**
     * Delivered on the main thread because getData's callback touches views; any posted
     * RefreshBean restarts the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        page = 1;
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        // Tagged with the fragment so its requests can be found by tag; only page and pageSize are
        // sent, with page set by the caller beforehand.
        PostRequest<String> stringPostRequest = HttpUtil.getInstance().doPost("http://wy4.support.example/api/v1/orders/queryOrderList").tag(this)
                .params("page", page)
                .params("size", pageSize);
        stringPostRequest.execute(new StrCallback(getActivity()) {
            // One flag per request; it becomes true only when the server code is 0, and onFinish
            // reads it to decide whether to undo a page increment.
            private boolean loaded;

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                TaskBarBean taskBarBean = new Gson().fromJson(response.body(), TaskBarBean.class);
                // A non-zero code only shows the server message; the list stays as it was and
                // loaded stays false.
                if (taskBarBean.getCode() != 0) {
                    CommonUtils.showToast(taskBarBean.getMessage());
                    return;
                }
                loaded = true;
                // Page 1 replaces the whole list, so a refresh never shows stale rows below fresh
                // ones.
                if (page == 1) {
                    adapter.clear();
                }
                // An empty first page hides the list and clears the background; returning here
                // also leaves the title count unchanged.
                if (page == 1 && taskBarBean.getData().getList().size() == 0) {
                    bindingView.recycleView.setVisibility(View.GONE);
                    bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
                    return;
                } else {
                    bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                    bindingView.recycleView.setVisibility(View.VISIBLE);
                }

                // Any empty list that reaches this point comes from a later page, since an empty
                // page 1 returned above; it tells the layout to stop offering load-more.
                if (page > 0 && taskBarBean.getData().getList().size() == 0) {
                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                } else {
                    // The count comes from the server total, not from the rows held; for example a
                    // count of 12 shows "(12)" in the title.
                    count = taskBarBean.getData().getCount();
                    bindingView.title.tvNum.setText("(" + count + ")");

                    // The grab-order entry shows only when the response's flag equals 1 and is
                    // hidden for any other value, re-checked on every non-empty page.
                    if (taskBarBean.getData().getOrgGrabOrder() == 1){
                        bindingView.llQd.setVisibility(View.VISIBLE);
                    }else {
                        bindingView.llQd.setVisibility(View.GONE);
                    }

                    adapter.addAll(taskBarBean.getData().getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Both indicators are closed whichever one started the request, and on failure as
                // well as success, so the layout never stays spinning.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
                // Rolls back a failed load-more. For example, page goes from 2 to 3, the request
                // fails, and page returns to 2 so the next pull asks for 3 again. Page 1 is never
                // lowered.
                if (!loaded && page > 1) {
                    page--;
                }
            }
        });
    }

    private void initRecycleView() {
        adapter = new NewTaskWorkListAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候禁止列表的操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//加载的时候禁止列表的操作
        // Load-more is offered only once the rows fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts from the first page and clears the local count until the
                // response supplies the real total.
                page = 1;
                count = 0;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent; onFinish undoes it if this page does not
                // load.
                page++;
                count++;
                getData();
            }
        });

        // Copies the tapped order into a patrol list bean for the patrol screens: busId becomes
        // the id and createTime becomes the start time.
        adapter.setOnItemClickListener((bean, position) -> {

            PatrolBean.DataBean.ListBean patrol = new PatrolBean.DataBean.ListBean();
            patrol.setEndTime(bean.getEndTime());
            patrol.setPatrolMode(bean.getPatrolMode());
            patrol.setId(bean.getBusId());
            patrol.setStartTime(bean.getCreateTime());
            patrol.setTitle(bean.getTitle());
            patrol.setStatus(bean.getStatus());
            Intent intent = new Intent();

            // Type 2 is routed by status: 2, 3 and 5 open the record screen with a "patrolMode"
            // extra, and every other status opens the detail screen with the mode under "title".
            if (bean.getType() == 2) {
                if (bean.getStatus() == 2 || bean.getStatus() == 3 || bean.getStatus() == 5) {
                    intent.setClass(getActivity(), PatrolRecordDetailActivity.class);
                    // The extra is the mode value itself, and only modes 1 to 4 are passed; any
                    // other mode sends no extra but still opens the screen.
                    if (bean.getPatrolMode() == 1) {
                        intent.putExtra("patrolMode", 1);
                    } else if (bean.getPatrolMode() == 2) {
                        intent.putExtra("patrolMode", 2);
                    } else if (bean.getPatrolMode() == 3) {
                        intent.putExtra("patrolMode", 3);
                    } else if (bean.getPatrolMode() == 4) {
                        intent.putExtra("patrolMode", 4);
                    }
                    intent.putExtra("dataBean", patrol);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), PatrolDetailActivityTwo.class);
                    if (bean.getPatrolMode() == 1) {
                        intent.putExtra("title", 1);
                    } else if (bean.getPatrolMode() == 2) {
                        intent.putExtra("title", 2);
                    } else if (bean.getPatrolMode() == 3) {
                        intent.putExtra("title", 3);
                    } else if (bean.getPatrolMode() == 4) {
                        intent.putExtra("title", 4);
                    }
                    intent.putExtra("dataBean", patrol);
                    startActivity(intent);
                }

            } else if (bean.getType() == 1) {
                if (bean.getWorkTypeMode() == 1) {
                    intent.setClass(getActivity(), RepairWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                } else if (bean.getWorkTypeMode() == 2) {
                    intent.setClass(getActivity(), CleaningWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                } else if (bean.getWorkTypeMode() == 0) {
                    intent.setClass(getActivity(), OneKeyWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                } else if (bean.getWorkTypeMode() == 3) {
                    intent.setClass(getActivity(), TransportWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                } else if (bean.getWorkTypeMode() == 4) {
                    intent.setClass(getActivity(), WarningWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                } else if (bean.getWorkTypeMode() == 15) {
                    intent.setClass(getActivity(), QualityWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getBusId());
                    startActivity(intent);
                }
            } else if (bean.getType() == 3) {
                // Type 3 always opens the daily plan screen with "type" set to 1.
                intent.setClass(getActivity(), MyDailyPlanDetailActivity.class);
                intent.putExtra("taskId", bean.getBusId());
                intent.putExtra("type", 1);
                startActivity(intent);
            } else if (bean.getType() == 4) {
                // Type 4 sends "type" 1 for status 0 or 1 and 0 for any other status, plus the raw
                // status. Types other than 1 to 4 open nothing.
                intent.setClass(getActivity(), MyDevicePlanDetailActivity.class);
                intent.putExtra("taskId", bean.getBusId());
                if (bean.getStatus() == 0 || bean.getStatus() == 1) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                intent.putExtra("status", bean.getStatus());
                startActivity(intent);
            }


        });

        // Opens the grab-order list; the entry is shown or hidden by the flag in each non-empty
        // response.
        bindingView.llQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GrabSheetListActivity.class);
                startActivity(intent);
            }
        });

    }

    private void onClick() {

    }


}
