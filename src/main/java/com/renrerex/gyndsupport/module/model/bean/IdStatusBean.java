/*
 * Holds an int status and an int id that are set through setters; the class has no getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class IdStatusBean {

    private int status;
    private int id;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setId(int id) {
        this.id = id;
    }
}
