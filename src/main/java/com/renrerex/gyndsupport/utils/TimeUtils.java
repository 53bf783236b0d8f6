package com.renrerex.gyndsupport.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting for the lists, pickers and the photo watermark.
 */
public class TimeUtils {

    /**
     * Formats a time in milliseconds with the given pattern, e.g. "yyyy-MM-dd HH:mm".
     */
    public static String transferLongToDate(String dateFormat, Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return sdf.format(new Date(millSec));
    }

    /**
     * Same as transferLongToDate; the callers use it for the day part ("dd", "yyyy-MM-dd").
     */
    public static String transferLongToDay(String dateFormat, long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return sdf.format(new Date(millSec));
    }

    /**
     * A Calendar set to a "yyyy-MM-dd" date (a time after the date is ignored), or to now when the
     * text cannot be read. The pickers open on it.
     */
    public static Calendar calendar(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentTimeInString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * The time of day as "HH:mm".
     */
    public static String getHourInString() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * Today's weekday in Chinese, "星期一" to "星期日".
     */
    public static String weeks() {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
