/*
 * Holds two ints, code and data, both of which read 0 when unset.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ExanBean {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
