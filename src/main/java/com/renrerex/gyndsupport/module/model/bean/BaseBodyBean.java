/*
 * Code and message with an untyped data payload; getData returns Object, so callers must cast or
 * convert it.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class BaseBodyBean {

    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
