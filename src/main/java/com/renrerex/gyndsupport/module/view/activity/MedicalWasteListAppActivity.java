/*
 * Shows medical waste records in four tabbed pages and lets the user pick a day to filter them.
 * onCreate sets the layout and titles, stores today's date, then builds the pager. Tapping the
 * right title opens a year-month-day wheel picker. The chosen day becomes the right title and is
 * broadcast over EventBus under the tag "MyMedialListFragment", so the pages receive the date and
 * this activity reloads nothing itself.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyMedialListPagerAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWasteListAppBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class MedicalWasteListAppActivity extends BaseActivity<ActivityMedicalWasteListAppBinding> {
    /**
     * Selected day as "yyyy-MM-dd"; starts as today and is replaced each time the picker is
     * confirmed.
     */
    private String    time;
    private TimePickerView pvTime;

    private MyMedialListPagerAdapter         mExamplePagerAdapter;
    /**
     * Tab titles; their order sets the page order, and their count of four sets both the adapter's
     * pages and the tab strip's display count.
     */
    private String[] tabTitles = new String[]{
            "已收取",
            "已交接",
            "已转运",
            "医废异常"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_waste_list_app);
        setTitle("医废列表");
        setRightTitle("时间筛选");
        time = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
        initViewPager();
    }

    private void initViewPager() {
        mExamplePagerAdapter = new MyMedialListPagerAdapter(getSupportFragmentManager(), tabTitles);
        bindingView.viewPager.setAdapter(mExamplePagerAdapter);
        // With four pages, a limit of 4 keeps every tab's fragment alive, so a date event reaches
        // all of them and not just the visible one.
        bindingView.viewPager.setOffscreenPageLimit(4);
        bindingView.tabLayout.setxTabDisplayNum(tabTitles.length);
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        mBaseBinding.tvRight.setOnClickListener(v -> {
                setTime();
        });
    }

    /**
     * A new picker is built on every tap, so the saved starting date is read again each time.
     */
    private void setTime() {
        Calendar selectedDate = Calendar.getInstance();
        Log.d("selectedDate", "selectedDate:" + selectedDate);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the Constants month values are used as such; the
        // picker refuses dates outside startDate..endDate.
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        Calendar cals;
        // A date saved under "task_save_time" takes priority as the wheel's starting position;
        // when it is absent or empty, the picker opens on the current time.
        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            cals = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        } else {
            cals = selectedDate;
        }
//时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {
//选中事件回调
            time = TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime());
            setRightTitle(time);
            // The first MessageEvent argument is the tag that subscribers match on; the second is
            // the chosen day in the same "yyyy-MM-dd" form stored in time.
            EventBus.getDefault().post(new MessageEvent("MyMedialListFragment",time));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")
//标题文字
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)
//标题背景颜色
                .setBgColor(Color.WHITE)
//滚轮背景颜色
                .setDate(cals)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime.show();
    }
}
