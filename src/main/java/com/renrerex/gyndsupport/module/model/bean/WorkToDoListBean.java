/*
 * Holds a to-do list reply: a status code, a message and a list of DataBean entries, each with a
 * work type mode number, a confirm time, a done time and an id. Nothing here sets the fields; the
 * class only reads them out.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class WorkToDoListBean {

    private int code;
    private String message;
    private List<WorkToDoListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<WorkToDoListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int workTypeMode;
        private String confirmTime;
        private String doneTime;
        private int id;

        public int getWorkTypeMode() {
            return workTypeMode;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public int getId() {
            return id;
        }
    }
}
