/*
 * Checks TimeUtils against times built in the JVM's default time zone by the millis helper:
 * formatting epoch milliseconds with date patterns, rolling past midnight, parsing a stored
 * yyyy-MM-dd date into a Calendar, and naming today's weekday in Chinese.
 */
package com.renrerex.gyndsupport.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class TimeUtilsTest {

    private static long millis(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, which set() leaves untouched, so each call
        // returns an exact instant.
        c.clear();
        // Calendar months are zero-based, so millis(2024, 3, 5, 8, 7) sets month 2, which is March
        // 5, 2024, 08:07:00.000.
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void formatsTheListAndPickerPatterns() {
        long t = millis(2024, 3, 5, 8, 7);
        assertEquals("2024-03-05", TimeUtils.transferLongToDate("yyyy-MM-dd", t));
        assertEquals("2024-03-05 08:07", TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", t));
        assertEquals("08:07", TimeUtils.transferLongToDate("HH:mm", t));
        assertEquals("2024-03", TimeUtils.transferLongToDate("yyyy-MM", t));
        assertEquals("05", TimeUtils.transferLongToDay("dd", t));
    }

    @Test
    public void nextDayIsSeenFromTheDayPart() {
        long evening = millis(2024, 3, 5, 23, 30);
        // 23:30 on March 5 plus two hours is 01:30 on March 6, so the day part must read "06".
        long later = evening + 2 * 3600 * 1000;
        assertEquals(6, Integer.parseInt(TimeUtils.transferLongToDay("dd", later)));
    }

    @Test
    public void calendarReadsTheStoredDate() {
        Calendar c = TimeUtils.calendar("2024-03-05");
        assertEquals(2024, c.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(5, c.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void weeksNamesTodayInChinese() {
        String[] names = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes this
        // Sunday-first array.
        assertEquals(names[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], TimeUtils.weeks());
    }
}
