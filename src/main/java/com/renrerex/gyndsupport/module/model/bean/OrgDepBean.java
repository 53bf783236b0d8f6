/*
 * Wraps an int code, a message and a list of DataBean entries, each pairing a title with an int
 * id. The outer class has only getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class OrgDepBean {

    private int code;
    private String message;
    private List<OrgDepBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<OrgDepBean.DataBean> getData() {
        return data;
    }

    /**
     * Unlike the outer class, title and id can be changed after construction through setters; the
     * id defaults to 0 until set.
     */
    public static class DataBean {

        private String title;
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
