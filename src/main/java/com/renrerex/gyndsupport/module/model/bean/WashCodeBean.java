/*
 * Carries a code, a message and a single DataBean with a String id and a title; getData returns
 * null if data was never assigned.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class WashCodeBean {

    private int code;
    private String message;
    private WashCodeBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public WashCodeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
