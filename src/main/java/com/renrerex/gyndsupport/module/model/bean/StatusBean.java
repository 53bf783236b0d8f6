/*
 * Wraps an int code and a message around a DataBean holding one int status; status reads 0 when it
 * is not filled, and data is null when it is not filled.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class StatusBean {

    private int code;
    private String message;
    private StatusBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public StatusBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
