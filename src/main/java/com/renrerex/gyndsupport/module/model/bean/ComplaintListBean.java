/*
 * Wraps a response list where each DataBean gives a complaint id, a numeric status, a creation
 * time and content. The fields are read-only from outside.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ComplaintListBean {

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
        /**
         * An int code whose meaning is not defined in this class; a missing value reads as 0.
         */
        private int status;
        private String createTime;
        private String content;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
