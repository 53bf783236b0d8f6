/*
 * Holds an int code and a data value kept as a plain string rather than a nested object.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class QueryArticleDetailBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
