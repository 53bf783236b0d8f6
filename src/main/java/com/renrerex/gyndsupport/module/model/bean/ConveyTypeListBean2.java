/*
 * Same shape as ConveyTypeListBean without parentType: nums and type strings, set through setters
 * only.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ConveyTypeListBean2 {

    private String nums;
    private String type;

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setType(String type) {
        this.type = type;
    }
}
