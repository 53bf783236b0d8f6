/*
 * Wraps a response list whose entries carry dailyId, id, createTime and realName, all as strings
 * behind getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class DailyMoreBean {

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

        /**
         * dailyId and id are separate strings, and this class does not relate them to each other.
         */
        private String dailyId;
        private String id;
        private String createTime;
        private String realName;

        public String getDailyId() {
            return dailyId;
        }

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRealName() {
            return realName;
        }
    }
}
