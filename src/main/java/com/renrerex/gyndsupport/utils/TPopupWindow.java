/*
 * Builds a drop-down order filter panel that collects an order status code, a start and end date,
 * and an order type code, then hands all four to a listener. The constructor inflates the panel
 * once and attaches every click handler. showPop creates the popup window on its first call,
 * toggles it open or closed, and clears all choices on each call. Tapping an option stores its
 * code and updates the highlighted views. The date fields open a freshly built picker inside the
 * panel, which remembers its last date in SPUtils. OK rejects a half-filled date range and
 * otherwise closes the panel and calls the listener.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renrerex.gyndsupport.Constants;

import java.util.Calendar;
import java.util.Date;

public class TPopupWindow {

    private Context context;
    View contentView;
    private RelativeLayout ll;

    private FrameLayout frameLayout;

    private TextView tvComp;
    private TextView tvProce;
    private TextView tvProcessing;
    private TextView tvStatuAll;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvTimeAll;
    private TextView tvRepair;
    private TextView tvCleaning;
    private TextView tvTransport;
    private TextView tvEarly;
    private TextView tvTypeAll;
    private BasePopupWindow popupWindow;
    /**
     * Called from the OK handler with the current choices, so it has to be set before OK can be
     * pressed.
     */
    private onItemOlick itemOlick;
    private Button btCancle;
    private Button btOk;

    /**
     * Kept only so that tapping one date field can close the other field's open picker. Each one
     * is rebuilt on every tap.
     */
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * These four fields are null when nothing has been picked since the last showPop, and an empty
     * string when an "all" option was tapped. TextUtils.isEmpty treats both values the same.
     */
    private String startTime;
    private String endTime;
    private String orderStatus;
    private String orderType;

    public void setItemOlick(onItemOlick itemOlick) {
        this.itemOlick = itemOlick;
    }

    public interface onItemOlick{
        void item(String orderStatus,String startTime,String endTime,String orderType);
    }

    /**
     * Inflating with a null root ignores the layout params of the root view in the XML. The popup
     * size comes from BasePopupWindow instead. Listeners are attached once here, so repeated
     * showPop calls don't stack handlers.
     */
    public TPopupWindow(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(com.renrerex.gyndsupport.R.layout.popup_all_order, null);
        ll = contentView.findViewById(com.renrerex.gyndsupport.R.id.ll);

        frameLayout = contentView.findViewById(com.renrerex.gyndsupport.R.id.frameLayout);

        //订单状态
        tvComp = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvComp);
        tvProce = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvProce);
        tvProcessing = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvProcessing);
        tvStatuAll = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvStatuAll);
        //时间
        tvStartTime = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvStartTime);
        tvEndTime = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvEndTime);
        tvTimeAll = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvTimeAll);
        //订单类型
        tvRepair = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvRepair);
        tvCleaning = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvCleaning);
        tvTransport = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvTransport);
        tvEarly = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvEarly);
        tvTypeAll = contentView.findViewById(com.renrerex.gyndsupport.R.id.tvTypeAll);
        //取消和确定
        btCancle = contentView.findViewById(com.renrerex.gyndsupport.R.id.btCancle);
        btOk = contentView.findViewById(com.renrerex.gyndsupport.R.id.btOk);
        onClick();
    }

    public void showPop(View view){
        // The window is built on the first call and reused afterwards. The cancel, backdrop and OK
        // listeners dismiss that window.
        if (popupWindow == null) {
            popupWindow = new BasePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A non-null background together with outsideTouchable lets a touch outside the window
        // dismiss it. These settings are applied again on every call, even for a window that
        // already exists.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // This is a toggle: calling showPop while the window is open closes it instead. The
        // backdrop is dimmed to 0.8 alpha while the panel is open and restored to full alpha on
        // close.
        if (!popupWindow.isShowing()){
            popupWindow.showAsDropDown(view);
            ll.setAlpha(0.8f);
        }else{
            ll.setAlpha(1.f);
            popupWindow.dismiss();
        }
        // The choices are cleared with the visible state, so OK sends only what is chosen again.
        orderStatus = null;
        orderType = null;
        startTime = null;
        endTime = null;
        tvStartTime.setText("");
        tvEndTime.setText("");
        tvStartTime.setHint("年/月/日");
        tvEndTime.setHint("年/月/日");
        selectStatusItem(false,false,false,false);
        selectTimeItem(false,false,false);
        selectTypeItem(false,false,false,false,false);
    }

    /**
     * 点击
     */

    private void onClick() {
        // The status options write the codes "3", "1" and "2", or "" for all. Each one highlights
        // only its own view.
        tvComp.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                orderStatus = "3";
                selectStatusItem(true,false,false,false);
            }
        });

        tvProce.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                orderStatus = "1";
                selectStatusItem(false,true,false,false);
            }
        });

        tvProcessing.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                orderStatus = "2";
                selectStatusItem(false,false,true,false);
            }
        });

        tvStatuAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                orderStatus = "";
                selectStatusItem(false,false,false,true);
            }
        });

        // The other picker is closed first so that only one picker sits in frameLayout at a time.
        // The field is marked selected as soon as the picker opens, even before a date is
        // confirmed.
        tvStartTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (endTimePicker != null && endTimePicker.isShowing()){
                    endTimePicker.dismiss();
                }
                startTime();
                selectTimeItem(true,false,false);
            }
        });

        tvEndTime.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (startTimePicker != null && startTimePicker.isShowing()){
                    startTimePicker.dismiss();
                }
                endTime();
                selectTimeItem(false,true,false);
            }
        });

        tvTimeAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Choosing all time clears both dates to "" rather than null. The OK check
                // therefore lets this case through as "no date range".
                tvStartTime.setText("");
                tvEndTime.setText("");
                tvStartTime.setHint("年/月/日");
                tvEndTime.setHint("年/月/日");
                startTime = "";
                endTime = "";
                selectTimeItem(false,false,true);
            }
        });

        // The type options write the codes "1" to "4" in view order, or "" for all, and highlight
        // only the tapped view.
        tvRepair.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                orderType = "1";
                selectTypeItem(true,false,false,false,false);
            }
        });

        tvCleaning.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                orderType = "2";
                selectTypeItem(false,true,false,false,false);
            }
        });

        tvTransport.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                orderType = "3";
                selectTypeItem(false,false,true,false,false);
            }
        });

        tvEarly.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                orderType = "4";
                selectTypeItem(false,false,false,true,false);
            }
        });

        tvTypeAll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                orderType = "";
                selectTypeItem(false,false,false,false,true);
            }
        });

        btCancle.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Cancel and the backdrop only close the window. The stored choices stay until the
                // next showPop resets them, and they are never sent to the listener. Both handlers
                // depend on popupWindow, which exists only after the first showPop.
                popupWindow.dismiss();
            }
        });

        ll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                popupWindow.dismiss();
            }
        });

        btOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A range needs either both dates or neither. If only one date is set, for example
                // a start with an empty end, a toast is shown and the panel stays open.
                if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    CommonUtils.showToast("开始时间和结束时间都要选择");
                    return;
                }
                if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                    CommonUtils.showToast("开始时间和结束时间都要选择");
                    return;
                }
                // The window is closed before the listener runs. Status and type may still be null
                // if the user never touched them.
                popupWindow.dismiss();
                itemOlick.item(orderStatus,startTime,endTime,orderType);
            }
        });
    }

    /**
     * The selected state drives each view's look. Exactly the views passed true are highlighted,
     * and all the others in the group are cleared.
     */
    private void selectStatusItem(boolean comp,boolean proce,boolean processing,boolean all){
        tvComp.setSelected(comp);
        tvProce.setSelected(proce);
        tvProcessing.setSelected(processing);
        tvStatuAll.setSelected(all);
    }

    /**
     * Time highlights are independent of the stored dates. Selecting a field only shows that its
     * picker was opened.
     */
    private void selectTimeItem(boolean start,boolean end,boolean all){
        tvStartTime.setSelected(start);
        tvEndTime.setSelected(end);
        tvTimeAll.setSelected(all);
    }

    private void selectTypeItem(boolean repair,boolean cleaning,boolean transport,boolean early,boolean all){
        tvRepair.setSelected(repair);
        tvCleaning.setSelected(cleaning);
        tvTransport.setSelected(transport);
        tvEarly.setSelected(early);
        tvTypeAll.setSelected(all);
    }

    /**
     * 开始时间
     */
    private void startTime() {
        // The picker's allowed range comes from the Constants start and end year, month and day
        // fields. Calendar.set uses a zero-based month, so these values are read that way.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR,Constants.EMONTH,Constants.EDAY);

        // The picker opens on the last confirmed start date stored under "all_start_order_time".
        // If nothing is stored, it opens on today.
        if (!TextUtils.isEmpty(SPUtils.getString("all_start_order_time",""))){
            selectedDate = TimeUtils.calendar(SPUtils.getString("all_start_order_time",""));
        }

        // A new picker is built on every tap. setDecorView(frameLayout) places it inside the panel
        // rather than over the activity.
        startTimePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is formatted as yyyy-MM-dd, shown, and saved. startTime is then read
                // back from the text, so the value sent on OK is exactly the displayed string.
                tvStartTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
                SPUtils.putString("all_start_order_time",TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
                startTime = tvStartTime.getText().toString();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")// 取消按钮文字
                .setSubmitText("确定")// 确认按钮文字
                .setContentTextSize(20)// 滚轮文字大小
                .setTitleSize(20)// 标题文字大小
                .setTitleText("选择时间")// 标题文字
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)// 标题文字颜色
                .setDecorView(frameLayout)
                .setSubmitColor(context.getResources().getColor(com.renrerex.gyndsupport.R.color.colorAccent))// 确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(com.renrerex.gyndsupport.R.color.color666666))// 取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)// 标题背景颜色
                .setBgColor(Color.WHITE)// 滚轮背景颜色
                .setDate(selectedDate)// 初始选中的日期
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)// 是否显示为对话框样式
                .build();
        startTimePicker.show();
    }

    /**
     * 结束时间
     */
    private void endTime() {
        // This mirrors startTime but uses the "all_end_order_time" key and tvEndTime. Its range
        // limits are the same Constants values.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);

        if (!TextUtils.isEmpty(SPUtils.getString("all_end_order_time",""))){
            selectedDate = TimeUtils.calendar(SPUtils.getString("all_end_order_time",""));
        }

        endTimePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The confirmed end date goes through the same format, display, save and read-back
                // sequence as the start date, so endTime always equals the shown text.
                tvEndTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
                SPUtils.putString("all_end_order_time",TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
                endTime  = tvEndTime.getText().toString();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")// 取消按钮文字
                .setSubmitText("确定")// 确认按钮文字
                .setContentTextSize(20)// 滚轮文字大小
                .setTitleSize(20)// 标题文字大小
                .setTitleText("选择时间")// 标题文字
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)// 标题文字颜色
                .setSubmitColor(context.getResources().getColor(com.renrerex.gyndsupport.R.color.colorAccent))// 确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(com.renrerex.gyndsupport.R.color.color666666))// 取消按钮文字颜色
                .setDecorView(frameLayout)
                .setTitleBgColor(Color.WHITE)// 标题背景颜色
                .setBgColor(Color.WHITE)// 滚轮背景颜色
                .setDate(selectedDate)// 初始选中的日期
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)// 是否显示为对话框样式
                .build();
        // The picker shows inside frameLayout. It closes when its own cancel or confirm is tapped,
        // an outside tap is made, or the start field is tapped.
        endTimePicker.show();
    }
}
