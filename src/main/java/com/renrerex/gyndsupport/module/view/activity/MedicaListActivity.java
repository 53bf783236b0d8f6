/*
 * Lists waste records for one date page by page, filtered by the organization and department ids
 * kept in SPUtils. The screen offers pull-to-refresh, load-more and a date picker opened from the
 * title bar's right text. The time field holds the date filter as yyyy-MM-dd, starting from today,
 * and every getData call sends it with page and pageSize. Each request takes a fresh number from
 * lastRequest, so only the newest reply may change the list or roll page back. Picking a date, or
 * a MessageEvent tagged refreshActivity, resets page to 1 and turns load-more back on before
 * reloading. A date pick also broadcasts the new date.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MedicalListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicaListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicaListActivity extends BaseActivity<ActivityMedicaListBinding> {
    private MedicalListAdapter adapter;
    /**
     * Incremented once per request. Unlike a saved page number, it also separates two requests for
     * the same page, such as two quick refreshes.
     */
    private int lastRequest;
    private TimePickerView pvTime;
    /**
     * Current date filter in yyyy-MM-dd form, sent as the date parameter and shown as the title's
     * right text after a pick.
     */
    private String time;
    private int status;
    public static final String ARG_PAGE = "ARG_PAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medica_list);
        setTitle("医废列表");
        setRightTitle("时间筛选");
        // Today's date is the initial filter, so the first load shows today's records.
        time = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());

        init();
        getData(time);
        EventBus.getDefault().register(this);
    }

    private void init() {
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(time);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onSuccess or onError steps it back
                // if the newest request fails.
                page++;
                getData(time);
            }
        });
        adapter = new MedicalListAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        mBaseBinding.tvRight.setOnClickListener(v -> setTime());

    }

    private void getData(String time) {
        // For example, a refresh sends request 5 and a quick date pick sends request 6. When
        // request 5 returns, 5 != 6, so its data is dropped.
        final int request = ++lastRequest;
        PostRequest<String> stringPostRequest = HttpUtil.getInstance()
                .doPost("http://app.example/api/v1/WasteRecord/lists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("depId", SPUtils.getInt("deptOrgId", 0))
                .params("date", time);
        stringPostRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (request != lastRequest) {
                    return;
                }
                MedicalwasteReportListBean reportListBean = new Gson().fromJson(response.body(), MedicalwasteReportListBean.class);
                // A failed later page steps back, so the next load-more repeats it. Page 1 stays
                // at 1.
                if (reportListBean.getCode()!=0){
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(reportListBean.getMessage());
                    return;
                }
                if (page == 1) {
                    adapter.clear();
                }
                // A null or empty first page only hides the list. The adapter was already cleared
                // just above, so old rows from another date do not remain.
                if (page == 1 && (reportListBean.getData().getList() == null || reportListBean.getData().getList().size() == 0)) {
                    bindingView.recycler.setVisibility(View.GONE);
                    return;
                }
                // This branch is only reached for pages other than 1, so a null or empty later page
                // turns off further load-more.
                if (page > 0 && (reportListBean.getData().getList() == null || reportListBean.getData().getList().size() == 0)) {
                    // No-more-data stays set until a date pick or a refreshActivity event clears
                    // it. A plain pull-to-refresh does not clear it.
                    bindingView.mSmartRefreshLayout.setNoMoreData(true);
                    return;
                }

                bindingView.recycler.setVisibility(View.VISIBLE);
                adapter.addAll(reportListBean.getData().getList());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the newest request can roll page back, matching the guard in onSuccess.
                if (request == lastRequest && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls run whichever gesture started the request, so the indicator
                // stops after success, error or an ignored older reply.
                bindingView.mSmartRefreshLayout.finishLoadMore();
                bindingView.mSmartRefreshLayout.finishRefresh();
            }
        });
    }


    /**
     * 弹出日期选择器，按所选日期重新加载列表
     */
    private void setTime() {
        // The picker opens on the saved task_save_time if one is stored, otherwise on today. The
        // selectable range is bounded by the start and end dates in Constants.
        Calendar selectedDate = Calendar.getInstance();
        Log.d("selectedDate","selectedDate:"+selectedDate);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.set takes a zero-based month, so SMONTH and EMONTH are read that way.
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);

        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            selectedDate = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        }

        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // The chosen date becomes both the title text and the filter, and the list reloads
            // from page 1.
            setRightTitle(time = TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
            page = 1;
            // Clears the no-more-data state that an empty later page of the previous date may have
            // set.
            bindingView.mSmartRefreshLayout.setNoMoreData(false);
            getData(time);
            // The same date is posted with the tag MyMedialListFragment. This screen's own
            // onLinear ignores that tag, so posting it does not trigger a second reload here.
            EventBus.getDefault().post(new MessageEvent("MyMedialListFragment", time));
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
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
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        // Only the refreshActivity tag triggers a reload. It keeps the current date filter and
        // starts again from page 1.
        if (event.getTag().equals("refreshActivity")) {
            page = 1;
            bindingView.mSmartRefreshLayout.setNoMoreData(false);
            getData(time);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of onCreate.
        EventBus.getDefault().unregister(this);
    }
}
