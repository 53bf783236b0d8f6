/*
 * Wraps an int code and a message around a list of DataBean rows, each with a text cate and three
 * counts, count, count1 and count2, read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TaskCountBean {

    private int code;
    private String message;
    private List<TaskCountBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<TaskCountBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The counts are strings, so summing them needs parsing first, and nothing here checks
         * that count relates to count1 or count2.
         */
        private String count;
        private String count2;
        private String count1;
        private String cate;

        public String getCount() {
            return count;
        }

        public String getCount2() {
            return count2;
        }

        public String getCount1() {
            return count1;
        }

        public String getCate() {
            return cate;
        }
    }
}
