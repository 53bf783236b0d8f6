/*
 * A response with a code, a message and an int data value, which reads 0 when absent.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class IsSpontaneousBean {

    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
