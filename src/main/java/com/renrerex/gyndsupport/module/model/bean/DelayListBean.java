/*
 * Wraps a response list of DataBean entries, each with an int status and id plus uname,
 * createTime, endTime, reason, dealUser, updateTime, remark and taskTitle strings. DataBean
 * implements Serializable while the outer class does not, so single entries, not the whole
 * response, can go through Java serialization.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;
import java.util.List;

public class DelayListBean {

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

    public static class DataBean implements Serializable {

        /**
         * status is a plain int whose meaning is not defined here, and it reads as 0 when absent.
         */
        private int status;
        private int id;
        private String uname;
        private String createTime;
        /**
         * Times are strings, so ordering or comparing them needs parsing unless their text format
         * happens to sort correctly.
         */
        private String endTime;
        private String reason;
        private String dealUser;
        private String updateTime;
        private String remark;
        private String taskTitle;

        public int getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }

        public String getUname() {
            return uname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getReason() {
            return reason;
        }

        public String getDealUser() {
            return dealUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getTaskTitle() {
            return taskTitle;
        }
    }
}
