/*
 * Shows the current user's order list as a paged, pull-to-refresh list and opens a detail screen
 * for the tapped row. initData saves today's date, registers for events, wires the list and its
 * refresh callbacks, then fetches page 1. loadData, a RefreshBean event, pull-to-refresh and a
 * date picked in setTime all reset to page 1 before calling getData, while load-more increments
 * page first. getData posts the organisation, role and user ids from SPUtils as one JSON string,
 * together with the inherited page and pageSize. Its callback clears, fills or empties the adapter
 * and rolls page back when a load-more request does not succeed.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TaskWorkListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentWorkTasklistBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskListBean;
import com.renrerex.gyndsupport.module.view.activity.CleaningWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.CyclicTransportationDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.OneKeyWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolDetailActivityTwo;
import com.renrerex.gyndsupport.module.view.activity.PatrolRecordDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningWorkerDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskWorkListFragment extends BaseFragment<FragmentWorkTasklistBinding> {

    /**
     * initData casts the host activity to MainActivity, so this fragment must be hosted by one or
     * the cast throws ClassCastException.
     */
    MainActivity activity;
    private TaskWorkListAdapter adapter;
    private OptionsPickerView pvOptions;
    /**
     * Built fresh and shown each time setTime runs.
     */
    private TimePickerView pvTime;
    private ArrayList<String> optionsItems = new ArrayList<>();

    public static final String ARG_PAGE = "ARG_PAGE";
    // returns a new instance of this fragment for the given page number
    public static TaskWorkListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        TaskWorkListFragment fragment = new TaskWorkListFragment();
        // Arguments attached through setArguments are kept by the framework when the fragment is
        // recreated.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_work_tasklist;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Each initData resets the stored date to today as yyyy-MM-dd; setTime opens its picker on
        // this date and overwrites it when a new date is chosen.
        SPUtils.putString("task_save_time", TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));
        // Lets onRefresh(RefreshBean) receive events; the matching unregister is in onDestroyView,
        // so each initData must be paired with one.
        EventBus.getDefault().register(this);
        activity= (MainActivity) getActivity();
        isSDPre=true;
        // The adapter is created here and must exist before any getData response reaches the
        // callback, which clears and fills it.
        initRecycleView();
        page = 1;
        getData();

        onClick();
    }

    @Override
    protected void loadData() {
        // When the base class calls loadData, the list restarts from page 1 instead of continuing
        // from the last loaded page.
        super.loadData();
        Log.d("page", "page:" + page);
        page = 1;
        getData();
    }



    /**
     * 刷新 消息的消息
     *
     * @param refreshBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        // The bean's content is only logged; any posted RefreshBean reloads page 1.
        Log.d("refreshBeanWork","refreshBean:"+refreshBean);

        page = 1;
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        // Missing SPUtils values fall back to 0, so an unset orgId is sent as "0"; orgId 12
        // becomes "12", since each int is concatenated with an empty string.
        Map map=new HashMap();
        map.put("orgId", SPUtils.getInt("orgId", 0)+"");
        map.put("currOrderMode", "0");
        map.put("currRolesId", SPUtils.getInt("rolesId", 0)+"");
        map.put("toUserId", SPUtils.getInt("user_id", 0)+"");
        Gson gson = new Gson();
        // The whole map travels as a single "json" form parameter next to page and size, for
        // example {"orgId":"12","currOrderMode":"0",...}; HashMap gives no fixed key order.
        String json=gson.toJson(map);
        Log.d("json==",json);
        // Tagging with this fragment lets OkGo cancel the request by tag.
        PostRequest request = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/server/orders/queryOrderList").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("json",json);

        request.execute(new StrCallback(getActivity()) {
            // One flag per request; it starts false and is set only after the body parses with
            // code 0, and onFinish reads it to undo a load-more increment.
            private boolean loaded;

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                TaskListBean bean = new Gson().fromJson(response.body(), TaskListBean.class);
                int code=bean.getCode();
               // Returning here leaves loaded false, so onFinish steps page back when it is above
               // 1.
               if(code!=0){
                   CommonUtils.showToast(bean.getMessage());
                   return;
               }
                loaded = true;
                // Page 1 replaces the list instead of appending to it.
                if (page == 1) {
                    adapter.clear();
                }
                // An empty first page hides the list and shows the empty/error layout instead.
                if (page == 1 && bean.getData().getList().size() == 0) {
                    //当第一页无数据的时候显示控件以及隐藏控件
                    bindingView.recycleView.setVisibility(View.GONE);
                    bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
                    bindingView.llErrorRefresh.setVisibility(View.VISIBLE);
                } else {
                    bindingView.llErrorRefresh.setVisibility(View.GONE);
                    bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                    bindingView.recycleView.setVisibility(View.VISIBLE);

                    // Pages requested here start at 1, so this catches an empty later page: for
                    // example, page 3 returns nothing, no-more-data is set, pages 1–2 stay shown,
                    // and because loaded is already true, onFinish leaves page at 3.
                    if (page > 0 && bean.getData().getList().size() == 0) {
                        bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        return;
                    }


                    adapter.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so it stops both the refresh and the
                // load-more indicator whichever one started the request.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
                // For example, a load-more from page 2 to 3 that fails puts page back to 2, so the
                // next load-more asks for 3 again; page 1 is never decremented.
                if (!loaded && page > 1) {
                    page -= 1;
                }
            }
        });
    }

    private void initRecycleView() {
        // The stored organisation string is only logged here.
        String orgArrayStr =SPUtils.getString("OrgByToken","");
        Log.d("orgListBeans",orgArrayStr);
        adapter = new TaskWorkListAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);
        // The content is blocked while a refresh or load is running, and load-more stays off while
        // the list is shorter than the screen.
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
                // page is raised before the request; the callback's onFinish lowers it again if
                // the request does not succeed.
                page += 1;
                getData();
            }
        });

        adapter.setOnItemClickListener((bean, position) -> {
            // Copies the row into a patrol bean (taskId becomes id, createTime becomes startTime,
            // tittle becomes title), which both patrol screens receive as "dataBean".
            PatrolBean.DataBean.ListBean patrolBean = new PatrolBean.DataBean.ListBean();
            patrolBean.setEndTime(bean.getEndTime());
            patrolBean.setPatrolMode(bean.getPatrolMode());
            patrolBean.setId(bean.getTaskId());
            patrolBean.setStartTime(bean.getCreateTime());
            patrolBean.setTitle(bean.getTittle());
            patrolBean.setStatus(bean.getStatus());
            Intent intent = new Intent();
            // A nonzero taskId marks a patrol task; a zero taskId marks a work order routed by
            // workTypeMode below.
            if(bean.getTaskId()!=0){
                // Statuses 2, 3 and 5 open the record screen and any other status opens
                // PatrolDetailActivityTwo; in both branches the "patrolMode" or "title" extra is
                // set only for patrol modes 1 to 4.
                if(bean.getStatus()==2||bean.getStatus()==3||bean.getStatus()==5){
                    intent.setClass(getActivity(),PatrolRecordDetailActivity.class);
                    if (bean.getPatrolMode() == 1) {
                        intent.putExtra("patrolMode",1);
                    }else if(bean.getPatrolMode() == 2) {
                        intent.putExtra("patrolMode",2);
                    }else if(bean.getPatrolMode() == 3) {
                        intent.putExtra("patrolMode",3);
                    }else if(bean.getPatrolMode() == 4) {
                        intent.putExtra("patrolMode",4);
                    }
                    intent.putExtra("dataBean",patrolBean);
                    startActivity(intent);
                }else {
                    //选择创建页面
                    intent.setClass(getActivity(), PatrolDetailActivityTwo.class);
                    if (bean.getPatrolMode() == 1) {
                        intent.putExtra("title", 1);
                    } else if (bean.getPatrolMode() == 2) {
                        intent.putExtra("title", 2);
                    }else if (bean.getPatrolMode() == 3) {
                        intent.putExtra("title", 3);
                    }  else if (bean.getPatrolMode() == 4) {
                        intent.putExtra("title", 4);
                    }
                    intent.putExtra("dataBean",patrolBean);
                    startActivity(intent);
                }
            }else {
                if(bean.getWorkTypeMode()==1){
                    //说明是检修
                    intent.setClass(getActivity(), RepairWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getTodoId());
                    intent.putExtra("sourceType",bean.getSourceType());
                    startActivity(intent);
                }else if(bean.getWorkTypeMode()==2){
                    //说明是保洁
                    intent.setClass(getActivity(), CleaningWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getTodoId());
                    intent.putExtra("sourceType",bean.getSourceType());
                    startActivity(intent);
                }else if(bean.getWorkTypeMode()==0){
                    intent.setClass(getActivity(), OneKeyWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getTodoId());
                    intent.putExtra("sourceType",bean.getSourceType());
                    startActivity(intent);
                }else if(bean.getWorkTypeMode()==3){
                    if(bean.getCate()==0){
                        //接驳
                        intent.setClass(getActivity(), TransportWorkerDetailActivity.class);
                        intent.putExtra("todoId",bean.getTodoId());
                        intent.putExtra("checkQRCode",bean.getCheckRqcode());
                        startActivity(intent);
                    }else if(bean.getCate()==1){
                        //周转箱
                        intent.setClass(getActivity(), CyclicTransportationDetailActivity.class);
                        // 周转箱 还箱 需要传 转运单Id    从 消息进去的 只有 todoId
                        intent.putExtra("id",bean.getTodoId()==0?bean.getOrderId():bean.getTodoId());
                        intent.putExtra("idType",bean.getTodoId());
                        intent.putExtra("type",10);
                        startActivity(intent);
                    }

                }else if(bean.getWorkTypeMode()==4){
                    intent.setClass(getActivity(), WarningWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getTodoId());
                    intent.putExtra("sourceType",bean.getSourceType());
                    startActivity(intent);
                }
            }

        });


    }

    private void setTime() {
        // Defaults to the current time unless a date was stored under task_save_time.
        Calendar startCalendar = Calendar.getInstance();
        Log.d("selectedDate", "selectedDate:" + startCalendar);
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        // Calendar.set takes a zero-based month, so the Constants month values are read that way.
        minCalendar.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        maxCalendar.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);

        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time",""))) {
            startCalendar = TimeUtils.calendar(SPUtils.getString("task_save_time",""));
        }
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date replaces the stored one, and the list reloads from page 1.
                SPUtils.putString("task_save_time", TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
                page = 1;
                getData();
            }


        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(startCalendar)
                .setRangDate(minCalendar, maxCalendar)//起始终止年月日设定
                .isCenterLabel(false) //是否显示标签
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    private void onClick() {
    }
}
