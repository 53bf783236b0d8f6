/*
 * Shows a paged, searchable ranking of users' scores for one month. The data comes from a POST
 * carrying the page, page size, sort order, "yyyy-MM" month, stored orgId and search text.
 * Refresh, the search action, the clear button, the month picker and the two sort switches each
 * reset page to 1 and call getData, while load-more advances page first. getData numbers each
 * request from lastRequest so that only the newest response may change the list, and its onFinish
 * steps page back when a later page fails. Tapping a row opens IntegralActivity for that user and
 * the month being shown.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.IntegralListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityIntegralListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.IntegralListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * @describe 积分排行
 */

public class IntegralListActivity extends BaseActivity<ActivityIntegralListBinding> {

    private IntegralListAdapter adapter;
    /**
     * Counts the requests made so far; each getData call compares its own number against it to
     * tell whether a response is still the newest one.
     */
    private int lastRequest;
    private TimePickerView pvTime;
    /**
     * Sent as the sort parameter: the llj switch sets 2, the lls switch sets 1, and 2 is the value
     * before either is tapped.
     */
    private int sort = 2;
    /**
     * The month being listed, as "yyyy-MM" text; it is sent with every request and passed on to
     * the detail screen.
     */
    private String month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_list);
        setTitle("查看");
        setRightIcon(R.mipmap.calendar_icon);
        // Must be set before getData, since the first request already sends it; it starts at the
        // current month.
        month = TimeUtils.transferLongToDate("yyyy-MM", System.currentTimeMillis());
        initRecycleView();
        select();
        getData();
    }

    private void initRecycleView() {
        adapter = new IntegralListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        bindingView.recycleView.addItemDecoration(dividerItemDecoration);
        // The content can't be touched while a refresh or load runs. Load-more is off when the
        // rows don't fill the screen, so a short list can't trigger page 2.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
        // Passes month so the detail screen covers the same month the ranking shows.
        adapter.setOnItemClickListener((o, position) -> {
            Intent intent = new Intent(IntegralListActivity.this, IntegralActivity.class);
            intent.putExtra("title", "积分详情");
            intent.putExtra("userId", o.getUserId());
            intent.putExtra("name", o.getUserName());
            intent.putExtra("month", month);
            startActivity(intent);
        });
        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The text is cleared before getData because the request reads the name filter
                // from this field, so the reload is unfiltered.
                bindingView.includeSearch.search.setText("");
                page = 1;
                getData();
            }
        });
        bindingView.includeSearch.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    page = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        // Tapping ivDelete in the base layout opens the month picker, and a new picker is built on
        // every tap.
        mBaseBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //时间选择器
                setTime();
            }
        });
    }

    private void getData() {
        // Example: load-more sends request 4 for page 2, then a pull-to-refresh sets page to 1 and
        // sends request 5. When request 4 answers, it no longer equals lastRequest, so onSuccess
        // drops it and onFinish leaves page at 1.
        final int request = ++lastRequest;
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/server/userScoreLog/queryUserMonthScore")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("sort", sort)
                .params("month", month)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("name", bindingView.includeSearch.search.getText().toString())
                .execute(new StrCallback(this) {
                    // Set only when the newest response carried code 0; onFinish uses it to tell a
                    // rejected or failed page from one that was shown.
                    private boolean loaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (request != lastRequest) {
                            return;
                        }
                        IntegralListBean integralListBean = new Gson().fromJson(response.body(), IntegralListBean.class);
                        if (integralListBean.getCode() == 0) {
                            loaded = true;
                            // page is read from the field at response time, which still matches
                            // this request because any newer request would have made this one
                            // stale.
                            if (page == 1) {
                                adapter.clear();
                            }
                            // An empty first page hides the list and shows the no-data icon. An
                            // empty later page falls to the else branch and adds nothing, leaving
                            // the existing rows in place.
                            if (page == 1 && integralListBean.getData().size() == 0) {
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                hintErrorIcon();
                                bindingView.recycleView.setVisibility(View.VISIBLE);
                                adapter.addAll(integralListBean.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            CommonUtils.showToast(integralListBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // A failed later page is requested again on the next load-more.
                        if (!loaded && request == lastRequest && page > 1) {
                            page--;
                        }
                        // Both indicators are stopped whichever one started this request, stale
                        // responses included.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    private void setTime() {
        /*
         * @Description 时间选择器
         */
        Calendar selectedDate = Calendar.getInstance();
        // The picker only allows dates between the two built from Constants; Calendar.set treats
        // its month argument as zero-based.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        //时间选择器
        pvTime = new TimePickerBuilder(IntegralListActivity.this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // Only year and month are shown, so the chosen Date is reduced to
                        // "yyyy-MM" and the list restarts at page 1 for that month.
                        month = TimeUtils.transferLongToDate("yyyy-MM", date.getTime());
                        page = 1;
                        getData();
                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)// default is true
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否显示为对称样式
                .isDialog(false)//是否为对话框模式
                .build();
        pvTime.show();
    }

    /**
     * Wires the two sort switches. Each one sets sort, gives its own background, text colour and
     * icon the highlighted look while dimming the other's, then reloads from page 1.
     */
    private void select() {
        bindingView.includeSwitch.llj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sort = 2;
                //积分处理
                bindingView.includeSwitch.llj.setBackgroundResource(R.drawable.bg_save_lan_1);
                bindingView.includeSwitch.tvTextj.setTextColor(getResources().getColor(R.color.color3595A5));
                bindingView.includeSwitch.ivj.setImageResource(R.mipmap.integ_down_2);
                //解除积分升降的状态
                bindingView.includeSwitch.lls.setBackgroundResource(R.drawable.bg_white_10);
                bindingView.includeSwitch.tvTexts.setTextColor(getResources().getColor(R.color.color999999));
                bindingView.includeSwitch.ivs.setImageResource(R.mipmap.integ_up);
                page = 1;
                getData();
            }
        });
        bindingView.includeSwitch.lls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lls sends sort 1 and moves the highlight to itself, mirroring the llj handler
                // above.
                sort = 1;
                //积分处理
                bindingView.includeSwitch.llj.setBackgroundResource(R.drawable.bg_white_10);
                bindingView.includeSwitch.tvTextj.setTextColor(getResources().getColor(R.color.color999999));
                bindingView.includeSwitch.ivj.setImageResource(R.mipmap.integ_down);
                //积分升降处理
                bindingView.includeSwitch.lls.setBackgroundResource(R.drawable.bg_save_lan_1);
                bindingView.includeSwitch.tvTexts.setTextColor(getResources().getColor(R.color.color3595A5));
                bindingView.includeSwitch.ivs.setImageResource(R.mipmap.integ_up_2);
                page = 1;
                getData();
            }
        });
    }
}
