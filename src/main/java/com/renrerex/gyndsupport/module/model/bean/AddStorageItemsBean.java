/*
 * Write-only record of a String id, a String price and an int count; no method reads the fields
 * back.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class AddStorageItemsBean {

    private String id;
    private String price;
    private int nums;

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
