/*
 * Lists score log entries for one month with pull-to-refresh and paging, and shows that month's
 * score totals. onCreate picks the mode from the stored role: type 8 shows another user's scores
 * (user id, name and month from the intent), any other type shows the signed-in user's scores for
 * the current month. getData sends two requests, the paged log and the totals, both for the month
 * in createTime. The title-bar calendar icon opens setTime, which changes createTime and reloads
 * from page 1. A shared request counter makes sure only the newest getData call updates the
 * screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.IntegralAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityIntegralBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.IntegralBean;
import com.renrerex.gyndsupport.module.model.bean.SelScoreCountBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的积分
 */
public class IntegralActivity extends BaseActivity<ActivityIntegralBinding> {
    private IntegralAdapter adapter;
    /**
     * Increases on every getData call; each callback keeps its own number and drops its response
     * when a newer call has started.
     */
    private int lastRequest;
    private TimePickerView pvTime;
    /**
     * Month in "yyyy-MM" form, sent as createTime by both requests; set in onCreate and changed by
     * the month picker.
     */
    private String createTime;//查询月份
    /**
     * Result of ValidUtil.type on the stored roleMode (default "0"); the value 8 switches every
     * request to the intent's userId and changes the title texts.
     */
    private int type;
    private String title, name;
    private int userId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_integral);
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        userId = getIntent().getIntExtra("userId", 0);
        type = ValidUtil.type(SPUtils.getString("roleMode", "0"));
        // In type 8 mode the totals box is hidden and the month comes from the intent; that value
        // is sent as is, so a missing extra sends a null createTime.
        if (type == 8) {
            bindingView.llIntegral.setVisibility(View.GONE);
            bindingView.tvTitle.setText(name + "的本月运送积分");
            createTime = getIntent().getStringExtra("month");
            setTitle(title);
        } else {
            setTitle("我的积分");
            // Formats the current time as year-month, so the first load covers the current month.
            createTime = TimeUtils.transferLongToDate("yyyy-MM", System.currentTimeMillis());
        }
        setRightIcon(R.mipmap.calendar_icon);
        initRecycleView();
        onClick();
        getData();
    }

    private void initRecycleView() {
        adapter = new IntegralAdapter(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        //设置分割线
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        bindingView.recycleView.addItemDecoration(dividerItemDecoration);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // 刷新状态----------------------------------------------------------------------
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止内容的一切手势操作（默认 false）
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止内容的一切手势操作（默认 false）
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts at page 1, and the success handler then clears the list
                // before adding results.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased before the request and decreased again if that request
                // fails, so a failed load-more can be retried for the same page.
                page++;
                getData();
            }
        });
        adapter.setOnItemClickListener((dataBean, position) -> {
        });
    }

    private void onClick() {
        mBaseBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTime();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Both requests started below share this number, so a stale count response is dropped just
        // like a stale list response.
        final int request = ++lastRequest;
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", pageSize + "");
        params.put("createTime", createTime);
        // The target user is the intent's userId in type 8 mode and the stored user_id (default 0)
        // otherwise.
        if (type == 8) {
            params.put("id", userId + "");
        } else {
            params.put("id", SPUtils.getInt("user_id", 0) + "");
        }
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/UserScoreLog/detail")
                .tag(this)
                .params(params);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (request != lastRequest) {
                    return;
                }
                IntegralBean bean = new Gson().fromJson(response.body(), IntegralBean.class);
                if (bean.getCode() != 0) {
                    // On a server error the earlier load-more increment is undone; page 1 is never
                    // decreased.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                if (page == 1) {
                    adapter.clear();
                }
                if (page == 1 && bean.getData().size() == 0) {
                    bindingView.recycleView.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                    return;
                }
                bindingView.recycleView.setVisibility(View.VISIBLE);
                hintErrorIcon();
                adapter.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Same rollback as for a nonzero code, but only for the newest request, so an old
                // failing call cannot undo a newer page change.
                if (request == lastRequest && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs for stale responses as well, so the refresh and load-more indicators always
                // stop.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });

        //获取积分
        Map<String, String> countParams = new HashMap<>();
        // The totals request has no paging parameters and uses the same month and user as the
        // list.
        countParams.put("createTime", createTime);
        if (type == 8) {
            countParams.put("id", userId + "");
        } else {
            countParams.put("id", SPUtils.getInt("user_id", 0) + "");
        }
        PostRequest<String> countPostRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/UserScoreLog/selScoreCount")
                .tag(this)
                .params(countParams);
        countPostRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Checks the counter from the enclosing getData call, so totals from an older
                // month cannot overwrite newer ones.
                if (request != lastRequest) {
                    return;
                }
                SelScoreCountBean bean = new Gson().fromJson(response.body(), SelScoreCountBean.class);
                if (bean.getCode() == 0) {
                    // An empty monthly score shows "0"; an empty second score shows "0分",
                    // otherwise the unit 分 is added.
                    bindingView.tvIntegral.setText(TextUtils.isEmpty(bean.getData().getMScore()) ? "0" : bean.getData().getMScore());
                    bindingView.tvIntegralSize.setText(TextUtils.isEmpty(bean.getData().getDScore()) ? "0分" : bean.getData().getDScore() + "分");
                }
            }
        });
    }

    /**
     * 月份选择器
     */
    private void setTime() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The allowed range comes from the year, month and day fields in Constants.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置时间范围
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        //  设置已经选择的时间
        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            // A non-empty saved task_save_time replaces the current time as the picker's starting
            // selection.
            selectedDate = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        }
        // 时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is turned into a year-month string, so the day picked in the
                // wheel does not matter.
                createTime = TimeUtils.transferLongToDate("yyyy-MM", date.getTime());
                Log.d("createTime", createTime);
                Calendar dateCal = Calendar.getInstance();
                dateCal.setTime(date);
                // Calendar.MONTH is 0-based, so +1 gives 1–12; for example, a value of 4 becomes
                // month 5. Both the month number and the year must match the current date to take
                // the 本月 branch.
                int month = dateCal.get(Calendar.MONTH) + 1;
                // The month and year are compared with today's to decide between the current-month
                // titles and the numbered-month titles.
                if (month == getMonth() && dateCal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                    if (type == 8) {
                        bindingView.tvTitle.setText(name + "的本月运送积分");
                    } else {
                        // Outside type 8 mode the totals box is shown only for the current month
                        // and hidden for any other month.
                        bindingView.llIntegral.setVisibility(View.VISIBLE);
                        bindingView.tvTitle.setText("本月运送积分");
                    }
                } else {
                    if (type == 8) {
                        bindingView.tvTitle.setText(name + "的" + month + "月运送积分");
                    } else {
                        bindingView.llIntegral.setVisibility(View.GONE);
                        bindingView.tvTitle.setText(month + "月运送积分");
                    }
                }
                // Resets paging so the new month's first page clears the old list before it is
                // shown.
                page = 1;
                getData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.color666666))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate) // 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // A new picker is built on every tap, so the range and starting date are read again each
        // time.
        pvTime.show();
    }

    /**
     * 获取本月
     */
    public static int getMonth() {
        // Returns the current month as 1–12, to match the +1 conversion in the picker callback.
        Calendar rightNow = Calendar.getInstance();//获取当前日期
        return rightNow.get(Calendar.MONTH) + 1;//获取月份
    }


}
