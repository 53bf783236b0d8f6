/*
 * Mutable holder of a single name, read and written through its getter and setter.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class CyclicTransportationListBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
