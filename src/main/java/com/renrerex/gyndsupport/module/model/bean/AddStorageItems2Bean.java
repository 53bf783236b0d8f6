package com.renrerex.gyndsupport.module.model.bean;

public class AddStorageItems2Bean {

    private String id;
    private int num;

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
