/*
 * Holds an int code and a message, read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class SavePackageBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
