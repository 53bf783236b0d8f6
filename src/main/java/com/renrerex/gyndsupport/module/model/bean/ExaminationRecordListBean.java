/*
 * Holds a code, a message and a list of records with an int id, a title, a createTime and a score,
 * all read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ExaminationRecordListBean {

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
        private String title;
        private String createTime;
        /**
         * score is a String, so text ordering differs from numeric order; for example, "9" sorts
         * after "10". Parse it before ranking.
         */
        private String score;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getScore() {
            return score;
        }
    }
}
