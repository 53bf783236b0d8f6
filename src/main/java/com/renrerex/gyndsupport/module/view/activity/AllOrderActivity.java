/*
 * Shows a paged list of work orders fetched from the order query endpoint, and lets the user
 * narrow it by order status, work type and a day range chosen in a popup panel. The panel's
 * buttons write pending filter fields. Only the OK button validates them, copies them into the
 * applied fields and reloads from page 1; Cancel or a tap on the backdrop just hides the panel.
 * getData posts the page number, page size and applied filters, and a request counter makes late
 * responses from superseded requests drop out. Pull-to-refresh resets to page 1, load-more
 * advances the page, and a failed load-more steps it back.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.AllOrderAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityAllOrderBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ApplyTaskListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 所有订单页面
 * 待处理 currOrderMode = 1 已完成currOrderMode=5 处理中currOrderMode=4
 */
public class AllOrderActivity extends BaseActivity<ActivityAllOrderBinding> {
    /**
     * Holds the rows shown; it is cleared when page 1 comes back and appended to for later pages.
     */
    private AllOrderAdapter adapter;
    /**
     * Sequence number of the latest getData call. Each call takes the next value and its callbacks
     * compare against it, so only the newest request may fill the list or roll back the page.
     */
    private int lastRequest;
    /**
     * True while the filter panel is visible; the right title button flips it and hintPop resets
     * it to false.
     */
    private boolean isShow;
    private String workTypeMode;//工单类型(1-维修 2-清洁 3-运送)
    /**
     * Set to "5", "1", "4" or an empty string by the four status options in the panel.
     */
    private String currOrderMode;//订单状态
    private String beginTime;//过滤时候开始时间
    private String endTime;//过滤时候结束时间
    /**
     * Last picked start date as yyyy-MM-dd, used to reopen the start picker on that day; cleanTime
     * leaves it alone, so clearing the range keeps the picker position.
     */
    private String ssTime;
    /**
     * Last picked end date as yyyy-MM-dd, used to reopen the end picker on that day; cleanTime
     * does not reset it.
     */
    private String eeTime;
    // Filter values confirmed with the OK button. These are the ones getData sends.
    private String appliedWorkTypeMode;
    private String appliedOrderMode;
    private String appliedBeginTime;
    private String appliedEndTime;
    /**
     * Rebuilt each time the start-date field is tapped; the previous instance is dismissed first
     * if it is still showing.
     */
    private TimePickerView startTimePicker;//开始时间
    private TimePickerView endTimePicker;//结束时间


    /**
     * The layout must be set before initRecycleView and onClick touch bindingView. onClick also
     * puts the panel in its default state (All in every group), and the first getData runs before
     * any filter has been applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_order);
        setTitle("所有订单");
        setRightTitle("筛选");
        initRecycleView();
        onClick();
        getData();
    }

    /**
     * Wires the list, the refresh/load-more layout, row taps and the right title button that
     * toggles the filter panel.
     */
    private void initRecycleView() {
        adapter = new AllOrderAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // The list cannot be touched while a refresh or load-more is running, and load-more stays
        // off while the rows do not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down starts over from the first page; getData clears the adapter when page
                // 1 arrives.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out; onFinish steps it back if this
                // page fails to load.
                page++;
                getData();
            }
        });
        // Routes a tapped row by its work type code to the matching detail screen, passing the
        // order id as the orderId extra. For example, code 15 opens QualityDistributedActivity and
        // code 0 opens OneKeyDistributedActivity; a code not listed here does nothing.
        adapter.setOnItemClickListener((bean, position) -> {
            if (bean.getWorkTypeMode() == 1) {
                Intent in = new Intent(AllOrderActivity.this, RepairDistributedActivity.class);
                in.putExtra("orderId", bean.getId());
                startActivity(in);
            } else if (bean.getWorkTypeMode() == 2) {
                Intent in = new Intent(AllOrderActivity.this, CleaningDistributedActivity.class);
                in.putExtra("orderId", bean.getId());
                startActivity(in);
            } else if (bean.getWorkTypeMode() == 0) {
                Intent in = new Intent(AllOrderActivity.this, OneKeyDistributedActivity.class);
                in.putExtra("orderId", bean.getId());
                startActivity(in);
            } else if (bean.getWorkTypeMode() == 3) {
                Intent in = new Intent(AllOrderActivity.this, TransportDistributedActivity.class);
                in.putExtra("orderId", bean.getId());
                startActivity(in);
            } else if (bean.getWorkTypeMode() == 4) {
                Intent in = new Intent(AllOrderActivity.this, WarningDistributedActivity.class);
                in.putExtra("orderId", bean.getId());
                startActivity(in);
            }else if (bean.getWorkTypeMode() == 15) {
                Intent in = new Intent(AllOrderActivity.this, QualityDistributedActivity.class);
                in.putExtra("orderId", bean.getId());
                startActivity(in);
            }else if (bean.getWorkTypeMode() == 19) {
                Intent in = new Intent(AllOrderActivity.this, HousekeepingDistributedActivity.class);
                in.putExtra("orderId", bean.getId());
                startActivity(in);
            }
        });

        // Toggles the filter panel. Opening it bolds the title and sets the inner layout ll to
        // alpha 0.8; closing restores both.
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    bindingView.includePop.ll.setAlpha(1f);
                    bindingView.includePop.frameLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getData() {
        // Taking the next sequence number here lets the callbacks tell whether a newer request has
        // started since. Example: a pull-down sends request 3, then OK sends request 4. When the
        // response to 3 arrives it is dropped, and the onFinish of 3 leaves the page alone.
        final int request = ++lastRequest;
        // Sends only the applied filter values, so choices made in the panel but not confirmed
        // with OK do not affect the list. The tag ties the request to this activity.
        HttpUtil.getInstance().doPost("http://server.example/api/v1/orders/queryAllOrder")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("workTypeMode", appliedWorkTypeMode)
                .params("currOrderMode", appliedOrderMode)
                .params("beginTime", appliedBeginTime)
                .params("endTime", appliedEndTime)
                .execute(new StrCallback(this) {
                    // Per-request flag that becomes true only once a response with code 0 has been
                    // accepted; onFinish uses it to decide whether to roll the page back.
                    private boolean loaded;

                    // Parses the body, then either replaces the list (page 1), appends to it
                    // (later pages) or shows the no-data state.
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A response from a superseded request must not touch the list, because
                        // the page and filters may already belong to the newer request.
                        if (request != lastRequest) {
                            return;
                        }
                        // The body is parsed with Gson into ApplyTaskListBean before any check is
                        // made; code 0 is the only success value.
                        ApplyTaskListBean bean = new Gson().fromJson(response.body(), ApplyTaskListBean.class);
                        // A non-zero code is treated as a failure: the server message is shown and
                        // loaded stays false.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        loaded = true;
                        // The adapter is cleared before the empty check, so an empty first page
                        // also removes the rows left by the previous filter.
                        if (page == 1) {
                            adapter.clear();
                        }

                        // Only an empty first page shows the no-data icon; an empty later page
                        // adds nothing and keeps the current rows.
                        if (page == 1 && bean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        }
                        // A non-empty page clears any no-data icon left from an earlier empty
                        // result.
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        hintErrorIcon();
                        // The new rows are appended and the whole list is redrawn through
                        // runOnUiThread.
                        runOnUiThread(() -> {
                            adapter.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        });
                    }

                    // Holds the paging rollback and stops the refresh and load-more indicators, so
                    // both happen even when onSuccess returned early.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // A page that did not load is requested again by the next load-more.
                        if (!loaded && request == lastRequest && page > 1) {
                            // Example: load-more moves the page from 2 to 3 and the server answers
                            // with a non-zero code, so the page goes back to 2. A stale request or
                            // a page-1 load never changes the page here.
                            page--;
                        }
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Binds every option in the filter panel. Status and type options change only the pending
     * fields and the highlighted item, the date fields open pickers, and OK applies the choices.
     * The method ends by selecting All in each group.
     */
    private void onClick() {
        bindingView.includePop.tvComp.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each status option writes its code into currOrderMode and highlights only
                // itself; the All option writes an empty string.
                currOrderMode = "5";
                selectStatusItem(true, false, false, false);
            }
        });

        bindingView.includePop.tvProce.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                currOrderMode = "1";
                selectStatusItem(false, true, false, false);

            }
        });

        bindingView.includePop.tvProcessing.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                currOrderMode = "4";
                selectStatusItem(false, false, true, false);
            }
        });

        bindingView.includePop.tvStatuAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                currOrderMode = "";
                selectStatusItem(false, false, false, true);

            }
        });

        bindingView.includePop.tvStartTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tapping the start field dismisses any picker still showing, builds a fresh start
                // picker and clears the time group's highlight. Clearing the highlight deselects
                // All, so OK will then require both dates.
                if (startTimePicker == null) {
                    startTime();
                    selectTimeItem(false, false, false);
                } else {
                    if (startTimePicker != null) {
                        if (startTimePicker.isShowing()) {
                            startTimePicker.dismiss();
                        }
                    }
                    if (endTimePicker != null) {
                        if (endTimePicker.isShowing()) {
                            endTimePicker.dismiss();
                        }
                    }
                    startTime();
                    selectTimeItem(false, false, false);
                }
            }
        });

        bindingView.includePop.tvEndTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This branch depends on whether the endTime string is still null, that is,
                // whether no end date has been picked or cleared yet. In both branches a fresh end
                // picker is built and the time group's highlight is cleared.
                if (endTime == null) {
                    endTime();
                    selectTimeItem(false, false, false);
                } else {
                    if (startTimePicker != null) {
                        if (startTimePicker.isShowing()) {
                            startTimePicker.dismiss();
                        }
                    }
                    if (endTimePicker != null) {
                        if (endTimePicker.isShowing()) {
                            endTimePicker.dismiss();
                        }
                    }
                    endTime();
                    selectTimeItem(false, false, false);
                }
            }
        });

        bindingView.includePop.tvTimeAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // All time empties both dates and their labels and selects All, so OK skips the
                // date checks.
                cleanTime();
                selectTimeItem(false, false, true);
            }
        });

        bindingView.includePop.tvRepair.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each type option writes its work type code into workTypeMode and highlights only
                // itself; for example, Early writes "4" and All writes an empty string.
                workTypeMode = "1";
                selectTypeItem(true, false, false, false, false, false);
            }
        });

        bindingView.includePop.tvCleaning.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                workTypeMode = "2";
                selectTypeItem(false, true, false, false, false, false);
            }
        });

        bindingView.includePop.tvOneKey.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                workTypeMode = "0";
                selectTypeItem(false, false, true, false, false, false);
            }
        });

        bindingView.includePop.tvTransport.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                workTypeMode = "3";
                selectTypeItem(false, false, false, true, false, false);
            }
        });

        bindingView.includePop.tvEarly.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                workTypeMode = "4";
                selectTypeItem(false, false, false, false, true, false);
            }
        });

        bindingView.includePop.tvTypeAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                workTypeMode = "";
                selectTypeItem(false, false, false, false, false, true);
            }
        });

        bindingView.includePop.btCancle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Cancel hides the panel without copying the pending fields, so the unconfirmed
                // choices stay in the panel but do not reach the request.
                hintPop();
            }
        });

        // A tap on the backdrop layout closes the panel in the same way as Cancel.
        bindingView.includePop.ll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                hintPop();
            }
        });

        bindingView.includePop.btOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Date checks run only when All time is not selected: both dates are required, and
                // compareDate must accept them. An identical start and end pass.
                if (!bindingView.includePop.tvTimeAll.isSelected()) {
                    if (TextUtils.isEmpty(beginTime) && TextUtils.isEmpty(endTime)) {
                        CommonUtils.showToast("请选择开始时间和结束时间");
                        return;
                    }

                    if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
                        CommonUtils.showToast("开始时间和结束时间都要选择");
                        return;
                    }

                    boolean isAgree = compareDate(beginTime, endTime);
                    if (!isAgree) {
                        CommonUtils.showToast("开始时间不能早于结束时间");
                        return;
                    }
                }
                // Once the choices are valid, the panel closes, the pending choices become the
                // applied filters and the list reloads from the first page.
                hintPop();
                appliedWorkTypeMode = workTypeMode;
                appliedOrderMode = currOrderMode;
                appliedBeginTime = beginTime;
                appliedEndTime = endTime;
                page = 1;
                getData();
            }
        });

        // Default panel state: All is selected in the status, time and type groups.
        selectStatusItem(false, false, false, true);
        selectTimeItem(false, false, true);
        selectTypeItem(false, false, false, false, false, true);
    }

    /**
     * 清除时间
     */
    private void cleanTime() {
        // Sets empty strings rather than null and restores the placeholder hints; ssTime and
        // eeTime keep their values.
        beginTime = "";
        endTime = "";
        bindingView.includePop.tvStartTime.setText("");
        bindingView.includePop.tvEndTime.setText("");
        bindingView.includePop.tvStartTime.setHint("年/月/日");
        bindingView.includePop.tvEndTime.setHint("年/月/日");
    }

    /**
     * 关闭弹框
     */
    private void hintPop() {
        // Closes the panel and resets isShow, so the next title tap opens it again.
        isShow = false;
        bindingView.includePop.ll.setAlpha(1f);
        bindingView.includePop.frameLayout.setVisibility(View.GONE);
    }

    /**
     * 筛选显示项
     */
    private void selectStatusItem(boolean isComp, boolean isProce, boolean isProcessing, boolean isStatuAll) {
        // Every caller passes exactly one true, so the four status options behave like a radio
        // group, with the selected one also drawn bold.
        bindingView.includePop.tvComp.setSelected(isComp);
        bindingView.includePop.tvProce.setSelected(isProce);
        bindingView.includePop.tvProcessing.setSelected(isProcessing);
        bindingView.includePop.tvStatuAll.setSelected(isStatuAll);

        if (isComp) {
            setCrude(bindingView.includePop.tvComp, true);
        } else {
            setCrude(bindingView.includePop.tvComp, false);
        }

        if (isProce) {
            setCrude(bindingView.includePop.tvProce, true);
        } else {
            setCrude(bindingView.includePop.tvProce, false);
        }

        if (isProcessing) {
            setCrude(bindingView.includePop.tvProcessing, true);
        } else {
            setCrude(bindingView.includePop.tvProcessing, false);
        }

        if (isStatuAll) {
            setCrude(bindingView.includePop.tvStatuAll, true);
        } else {
            setCrude(bindingView.includePop.tvStatuAll, false);
        }
    }

    /**
     * 筛选时间项
     */
    private void selectTimeItem(boolean isStartTime, boolean isEndTime, boolean isTimeAll) {
        // Only the All option gets bolded here; the date fields just get their selected state. The
        // picker taps pass all false, which clears every item in the group.
        bindingView.includePop.tvStartTime.setSelected(isStartTime);
        bindingView.includePop.tvEndTime.setSelected(isEndTime);
        bindingView.includePop.tvTimeAll.setSelected(isTimeAll);

        if (isTimeAll) {
            setCrude(bindingView.includePop.tvTimeAll, true);
        } else {
            setCrude(bindingView.includePop.tvTimeAll, false);
        }
    }

    /**
     * 筛选工单项
     */
    private void selectTypeItem(boolean isRepair, boolean isCleaning, boolean isOneKey, boolean isTransport, boolean isEarly, boolean isTypeAll) {
        // Every caller passes exactly one true, so the six type options act as a radio group, with
        // the selected one drawn bold.
        bindingView.includePop.tvRepair.setSelected(isRepair);
        bindingView.includePop.tvCleaning.setSelected(isCleaning);
        bindingView.includePop.tvOneKey.setSelected(isOneKey);
        bindingView.includePop.tvTransport.setSelected(isTransport);
        bindingView.includePop.tvEarly.setSelected(isEarly);
        bindingView.includePop.tvTypeAll.setSelected(isTypeAll);

        if (isRepair) {
            setCrude(bindingView.includePop.tvRepair, true);
        } else {
            setCrude(bindingView.includePop.tvRepair, false);
        }

        if (isCleaning) {
            setCrude(bindingView.includePop.tvCleaning, true);
        } else {
            setCrude(bindingView.includePop.tvCleaning, false);
        }

        if (isOneKey) {
            setCrude(bindingView.includePop.tvOneKey, true);
        } else {
            setCrude(bindingView.includePop.tvOneKey, false);
        }

        if (isTransport) {
            setCrude(bindingView.includePop.tvTransport, true);
        } else {
            setCrude(bindingView.includePop.tvTransport, false);
        }

        if (isEarly) {
            setCrude(bindingView.includePop.tvEarly, true);
        } else {
            setCrude(bindingView.includePop.tvEarly, false);
        }

        if (isTypeAll) {
            setCrude(bindingView.includePop.tvTypeAll, true);
        } else {
            setCrude(bindingView.includePop.tvTypeAll, false);
        }
    }

    /**
     * 设置加粗
     */
    private void setCrude(TextView textView, boolean flag) {
        // Toggles fake bold on the view's own paint, which thickens the text without changing its
        // typeface.
        TextPaint tp = textView.getPaint();
        if (flag) {
            tp.setFakeBoldText(true);
        } else {
            tp.setFakeBoldText(false);
        }
    }

    /**
     * 开始时间
     */
    private void startTime() {
        // Builds and shows a picker bounded by the start and end date constants. It opens on the
        // last picked start date, or on today when none has been picked. A confirmed choice is
        // written to the label and to ssTime, and beginTime is read back from the label.
        final Calendar nowCalendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();

        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);

        Calendar selectedDate = nowCalendar;
        if (!TextUtils.isEmpty(ssTime)) {
            selectedDate = TimeUtils.calendar(ssTime);
        }

        // setType shows only the year, month and day columns, so the picked value formats to a
        // plain yyyy-MM-dd string.
        startTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                bindingView.includePop.tvStartTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
                ssTime = TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime());
                beginTime = bindingView.includePop.tvStartTime.getText().toString();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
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
                .setTitleBgColor(0xffffffff)
                .setBgColor(0xffffffff)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        startTimePicker.show();
    }

    /**
     * 结束时间
     */
    private void endTime() {
        // Works like startTime, but for the end field: it opens on eeTime or today and writes the
        // confirmed choice to the end label, to eeTime and to endTime.
        final Calendar nowCalendar = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();

        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);

        Calendar selectedDate = nowCalendar;
        if (!TextUtils.isEmpty(eeTime)) {
            selectedDate = TimeUtils.calendar(eeTime);
        }

        endTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                bindingView.includePop.tvEndTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
                eeTime = TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime());
                endTime = bindingView.includePop.tvEndTime.getText().toString();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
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
                .setTitleBgColor(0xffffffff)
                .setBgColor(0xffffffff)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        endTimePicker.show();
    }

    /**
     * start <= end 时返回 true（仅限年月日）
     */
    private boolean compareDate(String start, String end) {
        // Both strings must be in yyyy-MM-dd form. The comparison uses the parsed millisecond
        // values, so an identical start and end day count as being in order.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date start_date = df.parse(start);
            Date end_date = df.parse(end);

            long start_time = start_date.getTime();
            long end_time = end_date.getTime();

            if (start_time <= end_time) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any parse failure, such as an empty or null string, makes the check fail, and OK
            // then rejects the filter.
            e.printStackTrace();
            return false;
        }
    }
}
