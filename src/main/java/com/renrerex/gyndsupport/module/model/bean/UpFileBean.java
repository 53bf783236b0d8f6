/*
 * Carries a code, a message and a DataBean holding one path string; getData().getPath() throws a
 * NullPointerException if data was never assigned.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class UpFileBean {

    private int code;
    private String message;
    private UpFileBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UpFileBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String path;

        public String getPath() {
            return path;
        }
    }
}
