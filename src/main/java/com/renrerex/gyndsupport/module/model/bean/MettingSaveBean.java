/*
 * Holds only an int code and a message string, both read through getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MettingSaveBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
