/*
 * Holds a coded response with a list of DataBean entries, each an int today and a day string.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MettingDayBean {

    private int code;
    private String message;
    private List<MettingDayBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MettingDayBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int rather than a boolean; an unset value reads as 0.
         */
        private int today;
        private String day;

        public int getToday() {
            return today;
        }

        public String getDay() {
            return day;
        }
    }
}
