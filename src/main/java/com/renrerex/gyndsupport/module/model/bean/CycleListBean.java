/*
 * Wraps a response list whose entries each carry a single period string. Callers check the list
 * for null before iterating, since it stays null when absent.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class CycleListBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String period;

        public String getPeriod() {
            return period;
        }
    }
}
