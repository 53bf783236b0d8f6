package com.renrerex.gyndsupport.module.model.bean;

public class IdStatusBean {

    private int status;

    public void setStatus(int status) {
        this.status = status;
    }
}
