/*
 * Shows a paged, pull-to-refresh list of grab-mode work items from the queryOrderList endpoint and
 * routes a tap to the matching patrol or work-order detail screen. Each reload path (initData,
 * loadData, EventBus events, pull-to-refresh) resets page to 1 and calls getData, while load-more
 * increments page first. getData packs filter values read from SPUtils into a JSON string posted
 * beside page and pageSize. It captures the requested page, so a reply that arrives after page has
 * changed is ignored. The callback clears or appends adapter rows, toggles the empty view and list
 * background, and rolls back a failed load-more; EventBus registration lasts from initData until
 * onDestroyView.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.GrabWorkListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentGrabSheetListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskListBean;
import com.renrerex.gyndsupport.module.view.activity.CleaningWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.CyclicTransportationDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.PatrolDetailActivityTwo;
import com.renrerex.gyndsupport.module.view.activity.PatrolRecordDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportWorkerDetailActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningWorkerDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrabWorkListFragment extends BaseFragment<FragmentGrabSheetListBinding> {
    public static final String ARG_PAGE = "ARG_PAGE";
    private GrabWorkListAdapter adapter;
    public static GrabWorkListFragment newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE, pageType);
        GrabWorkListFragment fragment = new GrabWorkListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        isSDPre = true;
        initRecycleView();
        // Starts from the first page before the initial request, so the snapshot in getData and
        // the page-1 clear both see 1.
        page = 1;
        getData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        page = 1;
        getData();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean bean) {
        Log.d("refreshBeanWork", "refreshBean:" + bean);
//页面刷新
        page = 1;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent messageEvent) {
        // Both tags cause the same page-1 reload. The event value is not read, because getData
        // rereads "task_save_time" from preferences on every call.
        if (messageEvent.getTag().equals("creatteTime")|| messageEvent.getTag().equals("GrabRefresh")) {
            page = 1;
            getData();
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    private void getData() {
        // Every value goes in as a String: the int preferences default to 0 and are joined with ""
        // before serialising.
        Map map=new HashMap();
        //机构id
        map.put("orgId",SPUtils.getInt("orgId",0)+"");
        //时间
        map.put("creatteTime", SPUtils.getString("task_save_time",""));
        //模式0 抢单
        map.put("currOrderMode","0");
        //角色id
        map.put("currRolesId",SPUtils.getInt("rolesId",0)+"");
        //请求人id
        map.put("toUserId", SPUtils.getInt("user_id",0)+"");

        // Gson turns the map into a single JSON object string, sent as the "json" parameter
        // alongside the plain page and size parameters.
        String json = new Gson().toJson(map);
        Log.d("json==", json);
        // Snapshot of the page this request asks for. Example: page 2 is in flight when the user
        // pulls to refresh and page becomes 1. The page-2 reply then has reqPage 2 against page 1,
        // so onSuccess drops it instead of appending stale rows to the refreshed list.
        final int reqPage = page;

        HttpUtil.getInstance().doPost("http://api.example/api/v1/server/orders/queryOrderList").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("json", json)
                .execute(new StrCallback(getActivity()) {
                    // Set only after a current response parses with code 0; onFinish relies on it
                    // to decide whether to roll page back.
                    private boolean loaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Stale replies return before parsing, so they neither touch the adapter
                        // nor set loaded.
                        if (reqPage != page) {
                            return;
                        }
                        TaskListBean bean = new Gson().fromJson(response.body(), TaskListBean.class);
                        // A nonzero code shows the server message and leaves the list as it was.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        loaded = true;
                        if (page == 1) {
                            adapter.clear();
                        }
                        // An empty first page hides the list and makes the layout background
                        // transparent behind the empty view.
                        if (page == 1 && bean.getData().getList().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
                            showEmpty();
                            return;
                        }
                        hideEmpty();
                        // Restores the layout background whenever rows are shown.
                        bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        // page never drops below 1 in this class, and an empty first page has
                        // already returned. So this branch is reached only by an empty later page,
                        // which switches off load-more; a non-empty page 1 goes to addAll.
                        if (page > 0 && bean.getData().getList().size() == 0) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        } else {
                            adapter.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        // The reqPage check stops a stale request from decrementing a page that a
                        // newer request set. Example: load-more moves page from 2 to 3 and the
                        // request fails, so page returns to 2 and the next load-more retries page
                        // 3.
                        if (!loaded && reqPage == page && page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void initRecycleView() {

        adapter = new GrabWorkListAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);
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

        // A row with a nonzero taskId is treated as a patrol task before workTypeMode is looked
        // at.
        adapter.setOnItemClickListener((bean, position) -> {

            Intent intent=new Intent();
            if (bean.getTaskId()!=0){
                // Copies the row into the ListBean passed as "dataBean": taskId becomes the id,
                // createTime becomes startTime and the tittle becomes the title.
                PatrolBean.DataBean.ListBean dataBean=new PatrolBean.DataBean.ListBean();
                dataBean.setEndTime(bean.getEndTime());
                dataBean.setPatrolMode(bean.getPatrolMode());
                dataBean.setId(bean.getTaskId());
                dataBean.setStartTime(bean.getCreateTime());
                dataBean.setTitle(bean.getTittle());
                dataBean.setStatus(bean.getStatus());
                // Status 2 or 3 opens PatrolRecordDetailActivity with the mode as "patrolMode",
                // and other statuses open PatrolDetailActivityTwo with it as "title". Only modes 1
                // to 4 are passed, so any other mode leaves that extra unset.
                if (bean.getStatus()==2||bean.getStatus()==3){
                    intent.setClass(getActivity(), PatrolRecordDetailActivity.class);
                    if (bean.getPatrolMode()==1)
                        intent.putExtra("patrolMode",1);
                    else if (bean.getPatrolMode()==2)
                        intent.putExtra("patrolMode",2);
                    else if (bean.getPatrolMode()==3)
                        intent.putExtra("patrolMode",3);
                    else if (bean.getPatrolMode()==4)
                        intent.putExtra("patrolMode",4);
                }else {
                    intent.setClass(getActivity(), PatrolDetailActivityTwo.class);
                    if (bean.getPatrolMode()==1)
                        intent.putExtra("title",1);
                    else if (bean.getPatrolMode()==2)
                        intent.putExtra("title",2);
                    else if (bean.getPatrolMode()==3)
                        intent.putExtra("title",3);
                    else if (bean.getPatrolMode()==4)
                        intent.putExtra("title",4);
                }

                intent.putExtra("dataBean",dataBean);
                startActivity(intent);
            }else if (bean.getWorkTypeMode()==1){
                intent.setClass(getActivity(), RepairWorkerDetailActivity.class);
                intent.putExtra("todoId",bean.getTodoId());
                intent.putExtra("sourceType",bean.getSourceType());
                startActivity(intent);
            }else if (bean.getWorkTypeMode()==2){
                intent.setClass(getActivity(), CleaningWorkerDetailActivity.class);
                intent.putExtra("todoId",bean.getTodoId());
                intent.putExtra("sourceType",bean.getSourceType());
                startActivity(intent);
            }else if (bean.getWorkTypeMode()==3){
                if (bean.getCate()==0) {
                    intent.setClass(getActivity(), TransportWorkerDetailActivity.class);
                    intent.putExtra("todoId", bean.getTodoId());
                    intent.putExtra("checkQRCode",bean.getCheckRqcode());
                    startActivity(intent);
                }else if (bean.getCate()==1){
                    intent.setClass(getActivity(), CyclicTransportationDetailActivity.class);
                    intent.putExtra("id", bean.getTodoId() == 0 ? bean.getOrderId() : bean.getTodoId());
                    intent.putExtra("idType", bean.getTodoId());
                    intent.putExtra("type", 10);
                    startActivity(intent);
                }
            }else if (bean.getWorkTypeMode()==4){
                intent.setClass(getActivity(), WarningWorkerDetailActivity.class);
                intent.putExtra("todoId",bean.getTodoId());
                intent.putExtra("sourceType",bean.getSourceType());
                startActivity(intent);
            }
        });
    }



    @Override
    public int setContent() {
        return R.layout.fragment_grab_sheet_list;
    }
}
