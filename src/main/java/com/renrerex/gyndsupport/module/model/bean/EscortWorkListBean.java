/*
 * Holds a code, a message and a list of entries with an int id and an int status, plus day and
 * createTime as Strings. Both ints read 0 when unset, and the list reads null when absent.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class EscortWorkListBean {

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

        private int id;
        private int status;
        private String day;
        private String createTime;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getDay() {
            return day;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
