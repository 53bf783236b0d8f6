/*
 * Holds an int code, a message and a data value as a string; the string must be parsed before it
 * is used as a number.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class QueryNoticeCountBean {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
