/*
 * Holds a list result as a Serializable envelope with an integer code, a message string and a list
 * of DataBean rows, each row read and written through plain getters and setters. Nothing here
 * checks or converts values, so whoever fills these objects decides what code and message mean and
 * whether data may be null. With no setter called, code is 0 and message and data are null. Both
 * classes implement Serializable, so an instance can be written whole by Java serialization as
 * long as the list object it holds is serializable too.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyTaskListBean implements Serializable {

    private int code;
    private String message;
    /**
     * getData returns the same list object that was passed to setData, not a copy, so changes made
     * through either reference show up in both.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the list; it is a static nested class, so a row can be built without an outer
     * ApplyTaskListBean. createTime and sendTime are kept as strings and are never parsed here.
     */
    public static class DataBean implements Serializable {

        private String createTime;
        private String sendTime;
        private String workTypeModeText;
        private String orderModeOutText;
        private int id;
        private String realName;
        private String dep;
        /**
         * orderMode, sourceType and workTypeMode are ints kept beside text fields such as
         * orderModeText and workTypeModeText; nothing in this class keeps an int and its text in
         * step, so each must be set on its own.
         */
        private int orderMode;
        private String orderModeText;
        private int sourceType;
        private int workTypeMode;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderMode() {
            return orderMode;
        }

        public void setOrderMode(int orderMode) {
            this.orderMode = orderMode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public int getWorkTypeMode() {
            return workTypeMode;
        }

        public void setWorkTypeMode(int workTypeMode) {
            this.workTypeMode = workTypeMode;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getWorkTypeModeText() {
            return workTypeModeText;
        }

        public void setWorkTypeModeText(String workTypeModeText) {
            this.workTypeModeText = workTypeModeText;
        }

        public String getDep() {
            return dep;
        }

        public void setDep(String dep) {
            this.dep = dep;
        }

        public String getOrderModeText() {
            return orderModeText;
        }

        public void setOrderModeText(String orderModeText) {
            this.orderModeText = orderModeText;
        }

        public String getOrderModeOutText() {
            return orderModeOutText;
        }

        public void setOrderModeOutText(String orderModeOutText) {
            this.orderModeOutText = orderModeOutText;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
