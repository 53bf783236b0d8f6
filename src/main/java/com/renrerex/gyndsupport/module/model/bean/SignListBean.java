/*
 * Wraps an int code, a message and a DataBean holding a single addrId string.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class SignListBean {

    private int code;
    private String message;
    private SignListBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SignListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A string that may be null; it has no setter, so this class cannot change it.
         */
        private String addrId;

        public String getAddrId() {
            return addrId;
        }
    }
}
