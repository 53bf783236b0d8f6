/*
 * Shows a paged, filterable list of medical-waste records fetched with POST requests, and opens a
 * record's detail screen when a row is tapped. getData sends the current page, page size, date
 * range and wasteDeviceId, then either replaces the adapter's rows (page 1) or appends to them. A
 * filter overlay edits the shared beginTime/endTime/wasteDeviceId fields through two date pickers,
 * an "all time" option and a department screen whose choice comes back as an EventBus event.
 * Confirming the overlay, pull-to-refresh, load-more and the "refreshActivity" event each reload
 * through getData, and a request counter makes only the newest response apply.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.renrerex.gyndsupport.adapter.RecordListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicaRecordListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalReportListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MessageDetailEvent;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List screen whose query state (page, dates, wasteDeviceId) lives in fields shared by the click
 * handlers, the picker callbacks, the EventBus subscribers and getData.
 */
public class MedicaRecordListActivity extends BaseActivity<ActivityMedicaRecordListBinding> {

    public static final String ARG_PAGE = "ARG_PAGE";

    private RecordListAdapter adapter;
    /**
     * Counter that getData increments on each call; every callback compares its own captured value
     * with this to tell whether a newer request has replaced it.
     */
    private int lastRequest;
    /**
     * True while the filter overlay is visible; the title button toggles it, and hintPop resets it
     * to false.
     */
    private boolean isShow;
    private TimePickerView startTimePicker, endTimePicker;
    /**
     * Last picked start and end dates as yyyy-MM-dd, used to reopen each picker on the earlier
     * choice instead of today.
     */
    private String ssTime, eeTime;
    /**
     * Filter values sent with every list request; begin/end are empty after "all time", and
     * wasteDeviceId is set only by the department-selection event.
     */
    private String beginTime, endTime, wasteDeviceId;

    private TimePickerView pvTime;
    private int status;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medica_record_list);
        setTitle("医废列表");
        setRightTitle("筛选");
        init();
        // The first load runs before EventBus registration, so a refresh event posted in between
        // would not reach this screen.
        getData();
        EventBus.getDefault().register(this);
    }

    private void init() {
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title button toggles the overlay: showing it dims the panel to 0.8 alpha and
                // bolds the title, hiding it restores full alpha and normal weight.
                if (!isShow) {
                    isShow = true;
                    setCrude(mBaseBinding.tvRight, true);
                    mBaseBinding.tvRight.setText("筛选");
                    bindingView.includePop.ll.setAlpha(0.8f);
                    bindingView.includePop.frameLayout.setVisibility(View.VISIBLE);
                } else {
                    isShow = false;
                    setCrude(mBaseBinding.tvRight, false);
                    mBaseBinding.tvRight.setText("筛选");
                    bindingView.includePop.ll.setAlpha(1.0f);
                    bindingView.includePop.frameLayout.setVisibility(View.GONE);
                }

            }
        });


        //开始时间
        bindingView.includePop.tvStartTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both branches rebuild the picker so it opens on the latest ssTime; the else
                // branch first dismisses any picker already open, so only one is ever on screen.
                if (startTimePicker == null) {
                    startTime();
                    //选择时间item
                    selectTimeItem(false, false, false);
                } else {
                    if (startTimePicker != null && startTimePicker.isShowing()) {
                        startTimePicker.dismiss();
                    }
                    if (endTimePicker != null && endTimePicker.isShowing()) {
                        endTimePicker.dismiss();
                    }
                    startTime();
                    //选择时间item
                    selectTimeItem(false, false, false);
                }
            }
        });

        //结束时间
        bindingView.includePop.tvEndTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (endTimePicker == null) {
                    endTime();
                    //选择时间item
                    selectTimeItem(false, false, false);
                } else {
                    if (startTimePicker != null && startTimePicker.isShowing()) {
                        startTimePicker.dismiss();
                    }
                    if (endTimePicker != null && endTimePicker.isShowing()) {
                        endTimePicker.dismiss();
                    }
                    endTime();
                    //选择时间item
                    selectTimeItem(false, false, false);
                }
            }
        });

        //全部时间
        bindingView.includePop.tvTimeAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clearing both dates and selecting "all time" lets OK skip date checks and send
                // empty start/end values.
                cleanTime();
                //选择时间item
                selectTimeItem(false, false, true);
            }
        });


        // Blocking the list during refresh and load-more stops taps on rows that are about to be
        // cleared or replaced.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1, and getData then clears the adapter before
                // adding the new rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; onError lowers it again if this request
                // fails.
                page++;
                getData();
            }
        });

        adapter = new RecordListAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
        // Rows open the detail screen keyed by serial number, with the status field passed as
        // "type".
        adapter.setOnItemClickListener((item, position) -> {
            Intent intent = new Intent(this, MedicalWastDetail2Activity.class);
            intent.putExtra("serialNum", item.getSerialNumber());
            intent.putExtra("type", status);
            startActivity(intent);
        });


        //选择科室
        bindingView.includePop.tvTransportType.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The current department text is passed in; the choice comes back through
                // onCheckLinear rather than an activity result.
                Intent intent = new Intent(MedicaRecordListActivity.this, DepartmentSelectActivity.class);
                intent.putExtra("content", bindingView.includePop.tvTransportType.getText());
                startActivity(intent);
            }
        });
        //取消
        bindingView.includePop.btCancle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hintPop();
            }
        });

        bindingView.includePop.ll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hintPop();
            }
        });

        //确定操作
        bindingView.includePop.btOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With "all time" not selected, both dates are needed and the start must not be
                // after the end; any failing check shows a toast and leaves the overlay open.
                if (!bindingView.includePop.tvTimeAll.isSelected()) {
                    if (TextUtils.isEmpty(beginTime) && TextUtils.isEmpty(endTime)) {
                        CommonUtils.showToast("请选择开始时间和结束时间");
                        return;
                    } else if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
                        CommonUtils.showToast("开始时间和结束时间都要选择");
                        return;
                    } else if (!compareDate(beginTime, endTime)) {
                        CommonUtils.showToast("开始时间不能早于结束时间");
                        return;
                    }
                }
                // Passing validation closes the overlay and reloads from page 1 with the new
                // filter fields.
                hintPop();

                page = 1;
                getData();
            }
        });

        //初始化选择时间
        selectTimeItem(false, false, true);
    }


    //历史记录
    private void getData() {
        // Captures this call's token. Example: a load-more sends request 4, then a refresh sends
        // request 5; when 4 answers, 4 != 5, so its rows are dropped.
        final int request = ++lastRequest;
        HttpUtil.getInstance().doPost("http://records.example/api/v1/WasteRecord/recordLists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("start", beginTime)
                .params("end", endTime)
                .params("wasteDeviceId", wasteDeviceId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (request != lastRequest) {
                            return;
                        }
                        // A non-zero code still falls through after the toast, so the data list in
                        // the same body is handled as usual.
                        MedicalReportListBean listBean = new Gson().fromJson(response.body(), MedicalReportListBean.class);

                        if (listBean.getCode() != 0) {
                            CommonUtils.showToast(listBean.getMessage());
                        }
                        // Page 1 always starts from an empty adapter, even when the response has
                        // no rows.
                        if (page == 1) {
                            adapter.clear();
                        }
                        // An empty first page hides the list. An empty later page marks the end of
                        // data, so load-more stops until onLinear clears that mark.
                        if (page == 1 && (listBean.getData() == null || listBean.getData().size() == 0)) {
                            bindingView.recycler.setVisibility(View.GONE);
                            return;
                        } else if (page > 0 && (listBean.getData() == null || listBean.getData().size() == 0)) {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }

                        bindingView.recycler.setVisibility(View.VISIBLE);
                        adapter.addAll(listBean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only the newest request rolls back a failed load-more. Example: loading
                        // page 3 fails, page returns to 2, and the next pull-up asks for 3 again.
                        if (request == lastRequest && page > 1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        bindingView.mSmartRefreshLayout.finishRefresh();

                    }
                });
    }


    /**
     * Sets fake bold on the view's own paint, so the weight changes without a typeface change.
     */
    private void setCrude(TextView text, boolean isCrude) {//控制加粗
        TextPaint paint = text.getPaint();
        if (isCrude) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
    }


    /**
     * 开始时间
     */
    private void startTime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range comes from Constants; the initial date is today, or the last start
        // choice parsed from ssTime.
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);

        Calendar selectedCale = selectedDate;
        if (!TextUtils.isEmpty(ssTime)) {
            selectedCale = TimeUtils.calendar(ssTime);
        }
        startTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen day is formatted as yyyy-MM-dd for the label, ssTime and beginTime,
                // which is the format compareDate parses.
                bindingView.includePop.tvStartTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd", Long.valueOf(date.getTime())));
                ssTime = TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime());
                beginTime = bindingView.includePop.tvStartTime.getText().toString();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedCale)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        startTimePicker.show();
    }

    /**
     * 结束时间
     */
    private void endTime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);

        Calendar selectedCale = selectedDate;
        // Reopens on the last end choice when one exists, otherwise on the current time.
        if (!TextUtils.isEmpty(eeTime)) {
            selectedCale = TimeUtils.calendar(eeTime);
        }
        endTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Fills the label, eeTime and endTime with the same yyyy-MM-dd string that the OK
                // check compares.
                bindingView.includePop.tvEndTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd", Long.valueOf(date.getTime())));
                eeTime = TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime());
                endTime = bindingView.includePop.tvEndTime.getText().toString();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动

                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedCale)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        endTimePicker.show();
    }


    /**
     * 选择时间
     */
    private void selectTimeItem(boolean starTime, boolean endTime, boolean allTime) {
        // Sets the selected state of the three time options; only "all time" also gets bold text
        // when selected.
        bindingView.includePop.tvStartTime.setSelected(starTime);
        bindingView.includePop.tvEndTime.setSelected(endTime);
        bindingView.includePop.tvTimeAll.setSelected(allTime);
        if (allTime) {
            setCrude(bindingView.includePop.tvTimeAll, true);
        } else {
            setCrude(bindingView.includePop.tvTimeAll, false);

        }
    }

    //比较日期大小
    private boolean compareDate(String date1, String date2) {
        // Returns true when date1 is on or before date2, so the same day on both sides passes. A
        // string that fails to parse leads to false, which the OK handler reports as an invalid
        // range.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean flag = false;
        try {
            Date dateBegin = sdf.parse(date1);
            Date dateEnd = sdf.parse(date2);
            flag = dateBegin.getTime() <= dateEnd.getTime() ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    //清空时间
    private void cleanTime() {
        // Empty strings, not null, are stored; TextUtils.isEmpty treats both alike in the OK
        // check.
        beginTime = "";
        endTime = "";
        bindingView.includePop.tvStartTime.setText("");
        bindingView.includePop.tvEndTime.setText("");
        bindingView.includePop.tvStartTime.setHint("年/月/日");
        bindingView.includePop.tvEndTime.setHint("年/月/日");

    }

    /**
     * Closes the overlay without changing any filter values; Cancel and taps on the dimmed panel
     * both end up here.
     */
    private void hintPop() {
        isShow = false;
        bindingView.includePop.ll.setAlpha(1.0f);
        bindingView.includePop.frameLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent messageEvent) {
        // Reloads with the current filters from page 1.
        if (messageEvent.getTag().equals("refreshActivity")) {
            page = 1;
            // Clears the end-of-data mark set by an empty later page, so load-more works after
            // this reload.
            bindingView.mSmartRefreshLayout.setNoMoreData(false);
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckLinear(MessageDetailEvent messageEvent) {
        // Result of the department screen: the label shows the chosen value and the event's type
        // becomes wasteDeviceId, which is first sent on the next reload.
        if (messageEvent.getTag().equals("CardCheck_2")) {
            String value = messageEvent.getValue();
            bindingView.includePop.tvTransportType.setText(value);
            wasteDeviceId = messageEvent.getType();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so events stop reaching this
        // screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
