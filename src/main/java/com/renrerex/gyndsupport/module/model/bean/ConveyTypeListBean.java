/*
 * Write-only holder of nums, type and parentType strings, filled through setters; reading them
 * back takes reflective access such as a serializer.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ConveyTypeListBean {

    private String nums;
    private String type;
    private String parentType;

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }
}
