/*
 * Carries a code, a message and a DataBean holding one str string, so the data is a single object
 * even though the class name says List.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class WasteByDayListBean {

    private int code;
    private String message;
    private WasteByDayListBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public WasteByDayListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String str;

        public String getStr() {
            return str;
        }
    }
}
