/*
 * Lets the user pick a date on a calendar and, depending on the timeType extra, also an hour and
 * minute or a morning/afternoon choice. The result is posted as a MessageTimeEvent on the default
 * EventBus, and the screen then closes. onCreate reads the type, timeType and tag extras and
 * chooses which header buttons to show. initDate selects the current moment and wires the calendar
 * callbacks, and initWheelView fills the three wheels. Picking a date updates tvData, and in the
 * time modes showWu swaps the calendar for the matching wheel panel. tvOk builds the final string
 * from tvData and the wheels, and passes tag and type back so the receiver can tell which request
 * it answers.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.model.bean.MessageTimeEvent;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own OnDateSelectedListener; initDate registers it with the calendar.
 */
public class TimeActivity extends AppCompatActivity implements OnDateSelectedListener {

    private MaterialCalendarView calendarView;
    private TextView tvData,tvDay,tvDay2,tvOk;
    /**
     * flag, timeType and tag come from the launching intent, and flag and tag are only passed back
     * in the event. timeType picks the mode: "yyyy-MM-dd" is date only, "yyyy-MM-dd HH:mm" adds
     * hour and minute, and any other value adds morning/afternoon.
     */
    private String flag,timeType,tag;
    private WheelView wheelView,wheelView2,wheelView3;
    private LinearLayout llWheelView,llWheelView2,llDay;
    private View view1,view2;
    /**
     * This is captured once in initDate. Paging back to the current month reselects this moment,
     * not the current clock time.
     */
    private long time;
    /**
     * Holds the last date chosen or reported by the calendar, and is sent with the result event.
     */
    private CalendarDay calendarDay;
    /**
     * A single bit that initDate ORs into the calendar's show-other-dates flags.
     */
    final int[] itemValues = new int[] {1};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);
        flag=getIntent().getStringExtra("type");
        timeType=getIntent().getStringExtra("timeType");
        tag=getIntent().getStringExtra("tag");
        tvData=findViewById(R.id.tvData);
        tvDay=findViewById(R.id.tvDay);
        tvDay2=findViewById(R.id.tvDay2);
        tvOk=findViewById(R.id.tvOk);
        view1=findViewById(R.id.view1);
        view2=findViewById(R.id.view2);
        llWheelView=findViewById(R.id.llWheelView);
        llWheelView2=findViewById(R.id.llWheelView2);
        wheelView = findViewById(R.id.wheelView);
        wheelView2 = findViewById(R.id.wheelView2);
        wheelView3 = findViewById(R.id.wheelView3);
        calendarView = findViewById(R.id.calendarView);
        llDay=findViewById(R.id.llDay);
        // equals is called directly on timeType, so the launcher must pass that extra. Only the
        // date-only mode shows the confirm button at once; the other modes show tvDay or tvDay2,
        // which opens their wheel panel.
        if(timeType.equals("yyyy-MM-dd")){
            tvDay.setVisibility(View.GONE);
            tvDay2.setVisibility(View.GONE);
            tvOk.setVisibility(View.VISIBLE);
        }else if(timeType.equals("yyyy-MM-dd HH:mm")){
            tvDay.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.GONE);
            tvDay2.setVisibility(View.GONE);
        }else{
            tvDay.setVisibility(View.GONE);
            tvDay2.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.GONE);
        }
        // initDate must set time and calendarDay before any handler reads them. initWheelView must
        // run before tvOk can be tapped, because that handler reads each wheel's adapter.
        initWin();
        initDate();
        initWheelView();
    }

    private void initWin(){
        tvData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In a time mode, tapping the date text goes back from the wheel panel to the
                // calendar and hides confirm until a time panel is shown again. In date-only mode
                // it does nothing.
                if(!timeType.equals("yyyy-MM-dd")){
                    if(timeType.equals("yyyy-MM-dd HH:mm")){
                        llWheelView.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        calendarView.setVisibility(View.VISIBLE);
                        llDay.setVisibility(View.VISIBLE);
                        view1.setVisibility(View.VISIBLE);
                        tvOk.setVisibility(View.GONE);
                    }else{
                        llWheelView2.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        calendarView.setVisibility(View.VISIBLE);
                        llDay.setVisibility(View.VISIBLE);
                        view1.setVisibility(View.VISIBLE);
                        tvOk.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Opens the hour/minute panel for the current calendarDay without picking a new date.
        tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.setVisibility(View.GONE);
                llDay.setVisibility(View.INVISIBLE);
                llWheelView.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.VISIBLE);
            }
        });
        // Same as tvDay, but opens the morning/afternoon wheel panel.
        tvDay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.setVisibility(View.GONE);
                llDay.setVisibility(View.INVISIBLE);
                llWheelView2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.VISIBLE);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String day=tvData.getText().toString();
                Object hour=wheelView.getAdapter().getItem(wheelView.getCurrentItem());
                Object minute=wheelView2.getAdapter().getItem(wheelView2.getCurrentItem());
                Object amPm=wheelView3.getAdapter().getItem(wheelView3.getCurrentItem());
                StringBuilder sb = new StringBuilder();
                // The adapters add unit suffixes to each item, so they are cut off by length. Hour
                // "07点" loses one character to become "07", minute "05分钟" loses two to become
                // "05", and sb ends up as "07:05".
                String hourText = hour.toString().substring(0,hour.toString().length()-1);
                String minuteText = minute.toString().substring(0,minute.toString().length()-2);
                sb.append(hourText);
                sb.append(":").append(minuteText);
                // An empty timeType joins date and time with no separator. The HH:mm branch trims
                // day because showWu's pattern leaves a trailing space, giving the date, one
                // space, then "07:05". The last branch appends the morning/afternoon label and
                // sends tvDay2's text instead of tvDay's.
                if(TextUtils.isEmpty(timeType)){
                    EventBus.getDefault().post(new MessageTimeEvent(tag,flag,day+sb.toString(),calendarDay,tvDay.getText().toString()));
                }else if(timeType.equals("yyyy-MM-dd")){
                    EventBus.getDefault().post(new MessageTimeEvent(tag,flag,day,calendarDay,tvDay.getText().toString()));
                }else if(timeType.equals("yyyy-MM-dd HH:mm")){
                    EventBus.getDefault().post(new MessageTimeEvent(tag,flag,day.trim()+" "+sb.toString(),calendarDay,tvDay.getText().toString()));
                }else {
                    EventBus.getDefault().post(new MessageTimeEvent(tag,flag,day+" "+amPm,calendarDay,tvDay2.getText().toString()));
                }
                // Closing right after posting means each confirm sends exactly one event.
                finish();
            }
        });
    }

    private void initDate(){
        // The initial selection, tvData and the month-change reset all use this same timestamp.
        time = System.currentTimeMillis();
        calendarDay = new CalendarDay();
        tvData.setText(ValidUtil.getDateToString(time,"yyyy-MM-dd"));
        calendarView.setSelectedDate(new Date(time));
        calendarView.setOnDateChangedListener(TimeActivity.this);
        // OR keeps the flags the widget already has and adds the bit from itemValues.
        int flags = calendarView.getShowOtherDates() | itemValues[0];
        calendarView.setShowOtherDates(flags);
        // The calendar's own month title is hidden; the chosen date appears in tvData instead.
        calendarView.setTopbarVisible(false);
        calendarView.setTileHeightDp(53);
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                Log.d("TimeActivity2","widget.getSelectedDate():"+date.getYear()+"/"+(date.getMonth() + 1)+"/"+date.getDay());
                calendarDay=date;
                Date date2 = new Date(System.currentTimeMillis());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date2);
                int year = calendar.get(Calendar.YEAR);//得到年
                int month = calendar.get(Calendar.MONTH);//得到月，因为从0开始的，所以要加1
                // month is 0-based like date.getMonth(), so adding 1 to both sides changes
                // nothing. The test only asks whether the calendar was paged back to the current
                // year and month.
                if(year==date.getYear()&&(month+1)== (date.getMonth() + 1)){
                    // Back on the current month, the moment saved in initDate is reselected
                    // instead of the date the callback passed.
                    widget.setSelectedDate(new Date(time));
                    calendarDay=CalendarDay.from(new Date(time));
                    tvData.setText(ValidUtil.getDateToString(time,"yyyy-MM-dd"));
                }else{
                    // For other months the reported date becomes the selection, so paging the
                    // calendar changes the chosen day without a tap.
                    widget.setSelectedDate(date);
                    // Zero-padded: month index 2 and day 1 give "-03-01".
                    tvData.setText(ValidUtil.getDateToString(date.getDate().getTime(),"yyyy-MM-dd"));
                }
            }
        });
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget,  CalendarDay date, boolean selected) {
        // Stored first so that showWu and the confirm handler both use the tapped date.
        calendarDay=date;
        // In the time modes showWu formats tvData. Here, in date-only mode, month and day are
        // padded by hand: month index 8 and day 5 give "-09-05" after the year.
        if(!timeType.equals("yyyy-MM-dd")){
            showWu();
        }else{
            String month="";
            String day="";
            if((date.getMonth() + 1)>9){
                month=""+(date.getMonth() + 1);
            }else{
                month="0"+(date.getMonth() + 1);
            }
            if(date.getDay()>9){
                day=""+date.getDay();
            }else{
                day="0"+date.getDay();
            }
            tvData.setText(date.getYear()+"-"+month+"-"+day);
        }

    }

    /**
     * Writes the date with a trailing space (the pattern ends in one), swaps the calendar for the
     * wheel panel that matches timeType, and rebuilds the wheels. Each date pick therefore resets
     * them to the current hour and minute.
     */
    private void showWu(){
        tvData.setText(ValidUtil.getDateToString(calendarDay.getDate().getTime(),"yyyy-MM-dd "));
        if(!timeType.equals("yyyy-MM-dd")){
            if(timeType.equals("yyyy-MM-dd HH:mm")){
                calendarView.setVisibility(View.GONE);
                llDay.setVisibility(View.INVISIBLE);
                llWheelView.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.VISIBLE);
            }else{
                calendarView.setVisibility(View.GONE);
                llDay.setVisibility(View.INVISIBLE);
                llWheelView2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                tvOk.setVisibility(View.VISIBLE);
            }
        }
        initWheelView();
    }

    /**
     * Builds all three wheels from scratch on each call. Hours 00–23 and minutes 00–59 are stored
     * as zero-padded strings, and the adapters add the 点 and 分钟 suffixes only when items are read.
     */
    private void initWheelView(){
        final Calendar cal = Calendar.getInstance();//获取当前日期
        final int hour = cal.get(Calendar.HOUR_OF_DAY);
        final int minute = cal.get(Calendar.MINUTE);
        final List list = new ArrayList();
        for (int i=0;i<24;i++){
            if(i<10){
                list.add("0"+i);
            }else {
                list.add(""+i);
            }
        }
        wheelView.setCyclic(false);
        // The wheel starts on the current hour. Index equals hour because the list begins with
        // "00" at index 0.
        wheelView.setCurrentItem(hour);
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public Object getItem(int index) {
                return list.get(index)+"点";
            }

            @Override
            public int indexOf(Object o) {
                return list.indexOf(o);
            }
        });
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String s=(String) list.get(index);
                Log.d("hour===","tvDay:"+s);
            }
        });

        final List list2 = new ArrayList();
        for (int i=0;i<60;i++){
            if(i<10){
                list2.add("0"+i);
            }else {
                list2.add(""+i);
            }
        }
        wheelView2.setCyclic(false);
        wheelView2.setCurrentItem(minute);
        wheelView2.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return list2.size();
            }

            @Override
            public Object getItem(int index) {
                return list2.get(index)+"分钟";
            }

            @Override
            public int indexOf(Object o) {
                return list2.indexOf(o);
            }
        });
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String s=(String) list2.get(index);
                // tvDay gets the raw indexes, not the padded strings: hour 9 and minute 5 give
                // "9:5". The hour wheel's own listener only logs, so tvDay changes only when the
                // minute wheel moves.
                tvDay.setText(wheelView.getCurrentItem()+":"+wheelView2.getCurrentItem());
                Log.d("minute===","tvDay:"+tvDay.getText().toString());
            }
        });

        final List list3 = new ArrayList();
        list3.add("上午");
        list3.add("下午");
        // Unlike the hour and minute wheels, this wheel gets no setCurrentItem call.
        wheelView3.setCyclic(false);
        wheelView3.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return list3.size();
            }

            @Override
            public Object getItem(int index) {
                return list3.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return list3.indexOf(o);
            }
        });
        wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String s=(String) list3.get(index);
                // tvDay2 changes only when this wheel is moved. Its text is what the
                // morning/afternoon branch of tvOk sends as the last event field.
                if(index==0){
                    tvDay2.setText("上午");
                }else if(index==1){
                    tvDay2.setText("下午");
                }
                Log.d("minute===","tvDay:"+tvDay.getText().toString());
            }
        });

    }

}
