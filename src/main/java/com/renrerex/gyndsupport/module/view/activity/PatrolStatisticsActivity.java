/*
 * Shows the patrol overview for one day: four summary counters and a paged list of patrol tasks,
 * fetched from the queryTotalTask endpoint. The date shown in the title bar's right text is both
 * the display and the "time" query parameter, so changing it in the date picker and then calling
 * getData is how the screen switches days. Pull-to-refresh and load-more move the inherited page
 * counter before calling getData, and the request callback moves it back when a later page fails.
 * Tapping a task opens one of two detail screens depending on its status, and tapping the security
 * block opens the exception list for the same date.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.PatrolStatisticsAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPatrolStatisticsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.PatrolStatisticsBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.TimeUtils;

import java.util.Calendar;

/**
 * 巡更总览
 */

public class PatrolStatisticsActivity extends BaseActivity<ActivityPatrolStatisticsBinding> {

    /**
     * Created in initRecycleView, so that method must run before the first getData response
     * arrives, because onSuccess clears and fills it.
     */
    private PatrolStatisticsAdapter adapter;
    /**
     * Rebuilt on every date tap in setTime rather than reused.
     */
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_statistics);
        setTitle("巡更总览");
        // Today's date in yyyy-MM-dd format; this has to be set before getData because the request
        // reads its "time" parameter back from this text view.
        setRightTitle(TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis()));
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new PatrolStatisticsAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // While a refresh or load-more runs the list ignores touches, and load-more is off when
        // the list does not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setEnableOverScrollDrag(true);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from the first page, which also makes onSuccess
                // clear the adapter.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if that request does not succeed,
                // onFinish steps it back so the same page is asked for again next time.
                page = page + 1;
                getData();
            }
        });
        // Copies id, start time, end time and status into a PatrolBean list item, so both detail
        // screens receive the same "dataBean" extra type whichever list the tap came from.
        adapter.setOnItemClickListener((bean, pos) -> {
            PatrolBean.DataBean.ListBean listBean = new PatrolBean.DataBean.ListBean();
            listBean.setEndTime(bean.getEndTime());
            listBean.setId(bean.getId());
            listBean.setStartTime(bean.getStartTime());
            listBean.setStatus(bean.getStatus());
            Intent intent = new Intent();
            // Status 2 opens PatrolRecordDetailActivity; every other status opens
            // PatrolDetailActivityTwo.
            if (bean.getStatus() == 2) {
                intent.setClass(PatrolStatisticsActivity.this, PatrolRecordDetailActivity.class);
                intent.putExtra("dataBean", listBean);
                startActivity(intent);
            } else {
                intent.setClass(PatrolStatisticsActivity.this, PatrolDetailActivityTwo.class);
                intent.putExtra("dataBean", listBean);
                startActivity(intent);
            }

        });

        // The right title doubles as the date button.
        mBaseBinding.tvRight.setOnClickListener(view -> {
            setTime();
        });

        bindingView.llSecurity.setOnClickListener(view -> {
            //安全隐患
            Intent intent = new Intent(this, PatrolStatisticsListActivity.class);
            // The list screen gets the date as the text currently shown, so it queries the same
            // day as the counters here.
            intent.putExtra("time", mBaseBinding.tvRight.getText().toString());
            startActivity(intent);
        });
    }

    /**
     * Posts page, page size and the shown date; the response either fills the first page, appends
     * a later page, or marks the end of the data.
     */
    private void getData() {
        showProgress("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/server/patrolTask/queryTotalTask")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("time", mBaseBinding.tvRight.getText().toString())
                .execute(new StrCallback(this) {
                    // A new callback is created for each request, so this flag belongs to one
                    // request only and starts false; it becomes true only when the server answers
                    // with code 0.
                    private boolean loaded;

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The body is parsed as a whole; only code 0 counts as success, and any
                        // other code shows the server message.
                        PatrolStatisticsBean bean = new Gson().fromJson(response.body(), PatrolStatisticsBean.class);
                        if (bean.getCode() == 0) {
                            loaded = true;
                            // Page 1 means a refresh, a date change or the first load, so older
                            // rows are dropped before new ones are added.
                            if (page == 1) {
                                adapter.clear();
                            }
                            // An empty first page hides the list and shows the no-data icon, but
                            // still writes the four counters from the same response.
                            if (page == 1 && (bean.getData().getList() == null || bean.getData().getList().size() == 0)) {
                                //没有数据
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                                bindingView.tvPlan.setText(bean.getData().getTotal() + "");
                                bindingView.tvPatrol.setText(bean.getData().getFinishTask() + "");
                                bindingView.tvPoint.setText(bean.getData().getAddress() + "");
                                bindingView.tvSecurity.setText(bean.getData().getExceptionTask() + "");
                            } else if (page != 1 && (bean.getData().getList() == null || bean.getData().getList().size() == 0)) {
                                //没有更多数据
                                bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            } else {
                                //数据请求成功
                                hintErrorIcon();
                                // The list is shown again here because an earlier empty first page
                                // may have hidden it.
                                bindingView.recycleView.setVisibility(View.VISIBLE);
                                // Rows are appended, so a later page adds to what earlier pages
                                // loaded.
                                adapter.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // The four summary counters are also written when the first page
                                // is empty, so they always match the selected date.
                                bindingView.tvPlan.setText(bean.getData().getTotal() + "");
                                bindingView.tvPatrol.setText(bean.getData().getFinishTask() + "");
                                bindingView.tvPoint.setText(bean.getData().getAddress() + "");
                                bindingView.tvSecurity.setText(bean.getData().getExceptionTask() + "");
                            }
                        } else {
                            // On a non-zero code, loaded stays false, so onFinish rolls a
                            // load-more page back.
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Example: a load-more asks for page 3 and the server returns an error
                        // code or the request fails; loaded is false and page is 3, so page goes
                        // back to 2. A failed page 1 is left at 1.
                        if (!loaded && page > 1) {
                            page = page - 1;
                        }
                        closeProgress();
                        // Both are finished whatever the outcome, so the refresh header and
                        // load-more footer never stay spinning.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }


    //选择时间
    private void setTime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range comes from the start and end values in Constants; the picker opens
        // on the current date.
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        // Choosing a date rewrites the title text first, then resets to page 1 and reloads, so the
        // new request carries the new date.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            mBaseBinding.tvRight.setText(TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
            page = 1;
            getData();
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否显示标签
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }
}
