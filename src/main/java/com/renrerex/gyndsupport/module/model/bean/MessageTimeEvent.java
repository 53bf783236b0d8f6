/*
 * Bundles a tag, a flag, a string value, a CalendarDay and a type string into one event object.
 * The constructor sets all five, and setters can replace any of them later.
 */
package com.renrerex.gyndsupport.module.model.bean;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class MessageTimeEvent {

    private String tag;

    private String value;


    private CalendarDay calendarDay;
    private String type;

    /**
     * Arguments come in the order tag, flag, value, date, type. flag is second even though its
     * field is declared further down, and the date argument is stored as calendarDay.
     */
    public MessageTimeEvent(String tag, String flag, String value, CalendarDay date, String type) {

        this.tag = tag;
        this.flag = flag;
        this.value = value;
        this.calendarDay = date;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getValue() {
        return value;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Declared after the constructor that assigns it; field order in Java does not affect that
     * assignment.
     */
    private String flag ;

    public void setValue(String value) {
        this.value = value;
    }

    public CalendarDay getCalendarDay() {
        return calendarDay;
    }

    public void setCalendarDay(CalendarDay calendarDay) {
        this.calendarDay = calendarDay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
