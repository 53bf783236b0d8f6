/*
 * Shows a paged to-do list of tasks, filtered by the status and cate values from the launching
 * intent, and opens a detail screen when an item is tapped. Pages are fetched by POST and parsed
 * with Gson into TaskBarBean. A fetch starts on create, on pull-to-refresh, on load-more, and
 * whenever a RefreshBean is posted on the EventBus. The shared page counter is moved forward
 * before each load-more and moved back when that load fails, and each response is checked against
 * the page it asked for so that late answers are dropped. Patrol items open only when the stored
 * device serial matches this device's id.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewTaskWorkListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityNewWorkBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TaskBarBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewWorkActivity extends BaseActivity<ActivityNewWorkBinding> {
    private NewTaskWorkListAdapter adapter;
    /**
     * Set from the count in each successful page; pull-to-refresh resets it to 0 and load-more
     * adds 1 before the request is sent.
     */
    private int count;
    /**
     * Sent as the status filter of every request; it is 0 when the intent has no "status" extra.
     */
    private int status;
    /**
     * Sent as the cate filter of every request; it is null when the intent has no "cate" extra.
     */
    private String cate;
    /**
     * imei is the serial saved under "deviceSn" (empty if none is saved), and imei2 is this
     * device's id from DeviceUtils; patrol items open only when both match.
     */
    private String imei,imei2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_work);
        status = getIntent().getIntExtra("status",0);
        cate = getIntent().getStringExtra("cate");
        setTitle("待办列表");
        // Lets onRefresh receive RefreshBean events; onDestroy unregisters, so events stop when
        // the screen is gone.
        EventBus.getDefault().register(this);
        initRecycleView();
        page = 1;
        getData();

        // Both device ids are read after the first request is sent; they are only needed when an
        // item is tapped.
        imei2 = DeviceUtils.getUniqueDeviceId();
        imei = SPUtils.getString("deviceSn", "");
    }

    /**
     * Runs on the main thread, so a RefreshBean posted from any thread reloads the list from page
     * 1 where the page counter and views are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean){
        //页面刷新
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        page = 1;
        getData();
    }

    private void getData() {
        // The page is captured when the request is sent. If a pull-to-refresh sets page to 1 while
        // page 3 is still loading, the page-3 reply has requestPage 3, which is not 1, and it is
        // ignored.
        final int requestPage = page;
        PostRequest<String> stringPostRequest = HttpUtil.getInstance().doPost("http://app.example/api/v1/task/queryOrderList").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("cate", cate)
                .params("status",status);
        stringPostRequest.execute(new StrCallback(this) {
                                      @Override
                                      public void onSuccess(Response<String> response) {
                                          super.onSuccess(response);
                                          if (requestPage != page) {
                                              return;
                                          }
                                          TaskBarBean taskBarBean = new Gson().fromJson(response.body(),TaskBarBean.class);
                                          // A non-zero code means the server refused the request.
                                          // Its message is shown and a load-more is rolled back,
                                          // so a failed page 3 sets page to 2 and the next
                                          // load-more asks for page 3 again.
                                          if (taskBarBean.getCode() != 0){
                                              CommonUtils.showToast(taskBarBean.getMessage());
                                              if (page > 1) {
                                                  page--;
                                              }
                                              return;
                                          }

                                          // Only the first page clears the adapter, so a refresh
                                          // replaces the list and later pages add to it.
                                          if (page == 1) {
                                              adapter.clear();
                                          }

                                          // An empty first page hides the list and clears the
                                          // layout background to transparent.
                                          if (page == 1 && taskBarBean.getData().getList().size() == 0){
                                              //第一页且无数据时显示背景
                                              bindingView.recycleView.setVisibility(View.GONE);
                                              bindingView.mSmartRefreshLayout.setBackgroundColor(0);
                                              return;
                                          }
                                          // A non-empty first page, or any later page, shows the
                                          // list again on the normal background.
                                          bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                                          bindingView.recycleView.setVisibility(View.VISIBLE);
                                          // page is at least 1 here, so this catches any later
                                          // page that came back empty and stops further load-more.
                                          if (page > 0 && taskBarBean.getData().getList().size() == 0) {
                                              //第n页且无数据时没有更多数据
                                              bindingView.mSmartRefreshLayout.setNoMoreData(true);
                                              return;
                                          }
                                          count = taskBarBean.getData().getCount();
                                          // New rows are added after the rows already loaded, then
                                          // the whole list is redrawn.
                                          adapter.addAll(taskBarBean.getData().getList());
                                          adapter.notifyDataSetChanged();
                                      }

                                      @Override
                                      public void onError(Response<String> response) {
                                          super.onError(response);
                                          // A failed load-more goes back a page so the next attempt asks for it again.
                                          if (requestPage == page && page > 1) {
                                              // The requestPage check keeps a stale failure from
                                              // rolling back a page that a newer refresh or
                                              // load-more has already set.
                                              page--;
                                          }
                                      }

                                      @Override
                                      public void onFinish() {
                                          super.onFinish();
                                          // onFinish follows both success and error, including
                                          // ignored stale replies, so both spinners are always
                                          // stopped.
                                          bindingView.mSmartRefreshLayout.finishRefresh();
                                          bindingView.mSmartRefreshLayout.finishLoadMore();
                                      }
                                  }
        );
    }

    private void initRecycleView() {
        adapter = new NewTaskWorkListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Touches on the list are blocked while it is being refreshed or loaded, because a
        // first-page reply clears the adapter.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered when the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新操作
                page = 1;
                count = 0;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request; the failure paths in getData move it
                // back.
                page = page + 1;
                count = count + 1;
                getData();
            }
        });
        adapter.setOnItemClickListener((bean,i) ->{
            // Copies the row into the bean used by the patrol screens: busId becomes the id and
            // createTime becomes the start time.
            PatrolBean.DataBean.ListBean listBean = new PatrolBean.DataBean.ListBean();
            listBean.setEndTime(bean.getEndTime());
            listBean.setPatrolMode(bean.getPatrolMode());
            listBean.setId(bean.getBusId());
            listBean.setStartTime(bean.getCreateTime());
            listBean.setTitle(bean.getTitle());
            listBean.setStatus(bean.getStatus());

            Intent intent = new Intent();
                // Type 2 is a patrol. Statuses 2, 3 and 5 open the record detail and other
                // statuses open the second patrol detail, both after the same device checks.
                if (bean.getType() == 2) {
                    if (bean.getStatus() == 2 || bean.getStatus() == 3 || bean.getStatus() == 5) {
                        intent.setClass(this, PatrolRecordDetailActivity.class);
                        // With no saved serial the user is asked to bind a device, and nothing
                        // opens.
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(this, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A saved serial that differs from this device's id blocks the screen with
                        // a mismatch message.
                        if (!imei2.equals(imei)) {
                            Toast.makeText(this, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // patrolMode is passed on only for the values 1 to 4; any other mode sends
                        // no extra.
                        if (bean.getPatrolMode() == 1) {
                            intent.putExtra("patrolMode",1);
                        } else if (bean.getPatrolMode() == 2) {
                            intent.putExtra("patrolMode",2);
                        } else if (bean.getPatrolMode() == 3) {
                            intent.putExtra("patrolMode",3);
                        }else if (bean.getPatrolMode() == 4) {
                            intent.putExtra("patrolMode",4);
                        }
                        intent.putExtra("dataBean", listBean);
                        startActivity(intent);
                    }else{
                        // Same device checks and extras as the branch above; only the target
                        // screen differs.
                        intent.setClass(this, PatrolDetailActivityTwo.class);
                        if (TextUtils.isEmpty(imei)) {
                            Toast.makeText(this, "请绑定设备！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!imei2.equals(imei)) {
                            Toast.makeText(this, "绑定设备不一致!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (bean.getPatrolMode() == 1) {
                            intent.putExtra("patrolMode",1);
                        } else if (bean.getPatrolMode() == 2) {
                            intent.putExtra("patrolMode",2);
                        } else if (bean.getPatrolMode() == 3) {
                            intent.putExtra("patrolMode",3);
                        }else if (bean.getPatrolMode() == 4) {
                            intent.putExtra("patrolMode",4);
                        }
                        intent.putExtra("dataBean", listBean);
                        startActivity(intent);
                    }
                }else if (bean.getType() == 1) {
                if(bean.getWorkTypeMode()==1){
                    intent.setClass(this, RepairWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getBusId());
                    startActivity(intent);
                }else  if(bean.getWorkTypeMode()==2){
                    intent.setClass(this, CleaningWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getBusId());
                    startActivity(intent);
                }else  if(bean.getWorkTypeMode()==0){
                    intent.setClass(this, OneKeyWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getBusId());
                    startActivity(intent);
                }else if(bean.getWorkTypeMode()==3){
                    intent.setClass(this, TransportWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getBusId());
                    startActivity(intent);
                }else if(bean.getWorkTypeMode()==4){
                    intent.setClass(this, WarningWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getBusId());
                    startActivity(intent);
                }else if(bean.getWorkTypeMode()==15){
                    intent.setClass(this, QualityWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getBusId());
                    startActivity(intent);
                }else if(bean.getWorkTypeMode()==19){
                    intent.setClass(this, HousekeepingWorkerDetailActivity.class);
                    intent.putExtra("todoId",bean.getBusId());
                    startActivity(intent);
                }

            }else if (bean.getType() == 3) {
                    // Type 3 opens the daily plan detail, always with type 1.
                    intent.setClass(this, MyDailyPlanDetailActivity.class);
                    intent.putExtra("taskId",bean.getBusId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
            }else if (bean.getType() == 4) {
                intent.setClass(this, MyDevicePlanDetailActivity.class);
                intent.putExtra("taskId",bean.getBusId());
                // For type 4, status 0 or 1 gives type 1 and any other status gives type 0; for
                // example status 2 gives type 0. The raw status is also sent.
                if(bean.getStatus() == 0 || bean.getStatus() == 1) {
                    intent.putExtra("type", 1);
                }else{
                    intent.putExtra("type", 0);
                }
                intent.putExtra("status",bean.getStatus());
                startActivity(intent);
            }else if (bean.getType() == 5) {
                // Type 5 uses the same status-to-type rule as type 4. Item types outside 1 to 5
                // open nothing.
                intent.setClass(this, MyGreenPlanDetailActivity.class);
                intent.putExtra("taskId",bean.getBusId());
                    if(bean.getStatus() == 0 || bean.getStatus() == 1) {
                    intent.putExtra("type", 1);
                }else{
                    intent.putExtra("type", 0);
                    }
                    intent.putExtra("status",bean.getStatus());
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the finished activity gets no more
        // RefreshBean events.
        EventBus.getDefault().unregister(this);
    }
}
