/*
 * Carries only an int code, which defaults to 0.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class IssueBean {

    private int code;

    public int getCode() {
        return code;
    }
}
