/*
 * Attendance calendar screen: shows the user's name, a month calendar and the punch records for a
 * chosen day. On creation it sets up the list, then getData and init each request the attendance
 * group for today from the same endpoint, using a "day" parameter in yyyy-MM-dd form. Picking a
 * date calls getTime for that day. getTime keeps the response in attendanceBean, which the group
 * label's click handler needs before it can open the attendance rules screen. Month swipes and the
 * arrow buttons update the header text and arrow icons, and TodayDecorator highlights the current
 * date.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WorkAttendanceAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPunchRecordBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.WorkAttendanceBean;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ToastUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PunchRecordActivity extends BaseActivity<ActivityPunchRecordBinding> {

    private WorkAttendanceAdapter adapter;
    /**
     * Selected day in yyyy-MM-dd form, starting as today; getData reads it once, during onCreate.
     */
    private String dataTime;
    /**
     * Last response from getTime; it stays null until the first reply arrives, and until then taps
     * on the group label do nothing.
     */
    private WorkAttendanceBean attendanceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_record);
        setTitle("考勤月历");
        dataTime = TimeUtils.transferLongToDay("yyyy-MM-dd", System.currentTimeMillis());
        initRecycle();
        // getData and the getTime call at the end of init both request today's data, so the two
        // replies can arrive in either order and each one fills the list.
        getData();
        init();
    }

    private void initRecycle() {
        String realName = SPUtils.getString("realName", "");
        bindingView.nickName.setText(ValidUtil.getName(realName));
        bindingView.tvName.setText(realName);
        adapter = new WorkAttendanceAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.tvGroup.setOnClickListener(v -> {
            // 考勤组数据尚未加载时不跳转
            if (attendanceBean == null || attendanceBean.getData() == null) {
                return;
            }
            Intent intent = new Intent(this, AttendanceRulesActivity.class);
            // The rules screen receives the group object from the latest getTime response under
            // the "meLaunchBean" extra.
            intent.putExtra("meLaunchBean", attendanceBean.getData().getGroup());
            startActivity(intent);
        });
    }

    private void init() {
        //首先得到现在日历的一个实例，通过这个实例来得到现在的年份与月份
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // With the +1 this is a 1-based month, so month(month) yields "03" for March in the
        // header.
        int month = instance.get(Calendar.MONTH) + 1;//系统的month起始值是0，需要+1
        int day = instance.get(Calendar.DAY_OF_MONTH);
        Log.d("month==", "  year:" + year + "  month:" + month + "   day:" + day);
        bindingView.tvTime.setText(year + " / " + month(month));
        //直接显示当前日期
        bindingView.calendarView.setSelectedDate(CalendarDay.today());
        //设置日历的颜色
        bindingView.calendarView.setSelectionColor(getResources().getColor(R.color.colorAccent));
        //日期格式化
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy/MM");
        bindingView.calendarView.setTitleFormatter(new DateFormatTitleFormatter(dayFormat));
        //设置日历每个格子的宽度
        bindingView.calendarView.setTileWidth(-1);
        //不可见顶部
        bindingView.calendarView.setTopbarVisible(false);
        //添加一个装饰器设置今天的样式
        bindingView.calendarView.addDecorator(new TodayDecorator());
        //最大最小日期设置
        bindingView.calendarView.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)//设置星期首日为mon
                .setMinimumDate(CalendarDay.from(2020, 1, 1))//设置最小显示时间
                .setMaximumDate(CalendarDay.from(year, month - 1, getCurrentMonthLastDay()))//设置最大时间
                .commit();
        //选中日期监听
        bindingView.calendarView.setOnDateChangedListener((widget, data, selected) -> {
            // The calendar's months are zero-based here: getMonth() 2 becomes 3, is padded to
            // "03", parsed back to 3 and padded again, so the date reads year-03-dd.
            int m = Integer.parseInt(month(data.getMonth() + 1));
            String date = data.getYear() + "-" + month(m) + "-" + month(data.getDay());
            // Loads the records for the tapped day, and dataTime is set to the same string.
            getTime(date);
            dataTime = data.getYear() + "-" + month(m) + "-" + month(data.getDay());
            Log.d("getYear===", dataTime);
        });
        //滑动月份监听
        bindingView.calendarView.setOnMonthChangedListener((widget, data) -> {
            // m is zero-based and only the month number is compared with the minimum and maximum
            // months; the arrow icons switch at those bounds, and the header shows m+1 padded.
            int m = data.getMonth();
            Log.d("====0000===", "mon:" + m + "   "
                    + "MinimumDate:" + widget.getMinimumDate().getMonth() + "   "
                    + "MaximumDate:" + widget.getMaximumDate().getMonth());
            if (m > widget.getMinimumDate().getMonth()) {
                bindingView.ivLeft.setImageResource(R.mipmap.left_go_icon);
            } else {
                bindingView.ivLeft.setImageResource(R.mipmap.left_go_2_icon);
            }
            if (m >= widget.getMaximumDate().getMonth()) {
                bindingView.ivRight.setImageResource(R.mipmap.right_go_icon);
            } else {
                bindingView.ivRight.setImageResource(R.mipmap.right_go_2_icon);
            }
            bindingView.tvTime.setText(data.getYear() + " / " + month(m + 1));
        });
        //上一月
        bindingView.ivLeft.setOnClickListener(v -> bindingView.calendarView.goToPrevious());
        //下一月
        bindingView.ivRight.setOnClickListener(v -> bindingView.calendarView.goToNext());
        //初始化数据
        String date = year + "-" + month(month) + "-" + month(day);
        // Initial load for today, using the same padded yyyy-MM-dd form as a tapped date.
        getTime(date);
    }

    /**
     * @return 返回当前月的最后一天
     */
    public static int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        // Rolling DATE by −1 from the first wraps within the same month without changing it, so it
        // gives the last day: 31 in a 31-day month, 29 in a leap-year February.
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }

    /**
     * Zero-pads values of 9 or less: 7 gives "07" and 12 gives "12"; every call is also logged.
     */
    private String month(int month) {
        String mon = "";
        if (month <= 9) {
            mon = "0" + month;
        } else {
            mon = month + "";
        }
        Log.d("monthmonth", mon);
        return mon;
    }


    /**
     * 今天日期的装饰器
     */
    private class TodayDecorator implements DayViewDecorator {
        private final CalendarDay today;
        private final Drawable backgroundDrawable;

        public TodayDecorator() {
            // Today is fixed when the decorator is created, so the highlight does not move if the
            // date changes while the screen stays open.
            today = CalendarDay.today();
            backgroundDrawable = getResources().getDrawable(R.drawable.today_circle_background);
        }

        /**
         * 是否装饰该日期
         *
         * @param day CalendarDay
         * @return boolean
         */
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Only the single day equal to the captured today gets the circle background.
            return today.equals(day);
        }

        /**
         * 设置装饰样式
         *
         * @param view DayViewFacade
         */
        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(backgroundDrawable);
        }
    }


    /**
     * Uses the initial dataTime; on code 0 it fills the list and the group label, but it does not
     * set attendanceBean, so the rules click depends on getTime.
     */
    private void getData() {
        //获取数据
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/AttendanceGroupUser/mygroup")
                .tag(this)
                .params("day", dataTime)
                .execute(new StrCallback(PunchRecordActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The body is parsed without a null check on getData(), so a code-0 reply
                        // is expected to carry a data object with a group.
                        WorkAttendanceBean workAttendanceBean = new Gson().fromJson(response.body(), WorkAttendanceBean.class);
                        if (workAttendanceBean.getCode() != 0) {
                            ToastUtils.showToastLong(workAttendanceBean.getMessage());
                            return;
                        }
                        adapter.setList(workAttendanceBean.getData().getRecord());
                        adapter.notifyDataSetChanged();
                        bindingView.tvGroup.setText("考勤组：" + workAttendanceBean.getData().getGroup().getName() + "(考勤规则)");
                    }
                });
    }


    /**
     * Fetches the group and the records for one yyyy-MM-dd day and refreshes the list and the
     * group label.
     */
    private void getTime(String day) {
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/AttendanceGroupUser/mygroup")
                .tag(this)
                .params("day", day)
                .execute(new StrCallback(PunchRecordActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Assigned before the code check, so a failed reply still replaces the
                        // previous bean; the click guard then checks getData() for null.
                        attendanceBean = new Gson().fromJson(response.body(), WorkAttendanceBean.class);
                        if (attendanceBean.getCode() != 0) {
                            ToastUtils.showToastLong(attendanceBean.getMessage());
                            return;
                        }
                        // With no records, the list is emptied and the group label is left unchanged.
                        if (attendanceBean.getData().getRecord() == null) {
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        adapter.setList(attendanceBean.getData().getRecord());
                        adapter.notifyDataSetChanged();
                        // The group label is updated only when records exist; the rules link then
                        // uses this same response's group.
                        bindingView.tvGroup.setText("考勤组：" + attendanceBean.getData().getGroup().getName() + "(考勤规则)");
                    }
                });
    }

}
