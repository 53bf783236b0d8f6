package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The watermark put on a photo: the kind of record and the time in large type, then the date and
 * weekday, the person and the place. It is drawn to a bitmap with WaterMaskUtil.
 */
public class WaterMaskView extends LinearLayout {
    private final TextView tvLx;
    private final TextView tvHour;
    private final TextView tvDate;
    private final TextView tvWeek;
    private final TextView tvName;
    private final TextView tvStationName;

    public WaterMaskView(Context context) {
        this(context, null);
    }

    public WaterMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#66000000"));
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        tvLx = text(context, 16);
        tvLx.setBackgroundColor(Color.parseColor("#1E88E5"));
        tvLx.setPadding(dp(4), dp(2), dp(4), dp(2));
        tvHour = text(context, 26);
        tvHour.setPadding(dp(8), 0, 0, 0);
        top.addView(tvLx);
        top.addView(tvHour);
        addView(top);

        LinearLayout day = new LinearLayout(context);
        day.setOrientation(HORIZONTAL);
        tvDate = text(context, 13);
        tvWeek = text(context, 13);
        tvWeek.setPadding(dp(8), 0, 0, 0);
        day.addView(tvDate);
        day.addView(tvWeek);
        addView(day);

        tvName = text(context, 13);
        addView(tvName);
        tvStationName = text(context, 13);
        addView(tvStationName);
    }

    private TextView text(Context context, int sp) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return textView;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setInfoLx(String lx) {
        tvLx.setText(lx);
    }

    public void setInfoHour(String hour) {
        tvHour.setText(hour);
    }

    public void setInfoDate(String date) {
        tvDate.setText(date);
    }

    public void setInfoWeek(String week) {
        tvWeek.setText(week);
    }

    public void setInfoName(String name) {
        tvName.setText(name);
    }

    public void setInfoStationName(String stationName) {
        tvStationName.setText(stationName);
    }
}
