/*
 * An int id and count with setters but no getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class AddStorageItems2Bean {

    private int id;
    private int num;

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
