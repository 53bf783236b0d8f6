/*
 * Models a response with a code, a message and a single data object whose id and title are both
 * strings, so an absent id reads null rather than 0.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class IdTitleBean2 {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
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
