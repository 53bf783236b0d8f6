/*
 * Response of a code, a message and a data object holding two strings, goods and key.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class BatchSendTransportBean {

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

    /**
     * Both values are plain Strings; no structure inside goods is parsed here.
     */
    public static class DataBean {

        private String goods;
        private String key;

        public String getGoods() {
            return goods;
        }

        public String getKey() {
            return key;
        }
    }
}
