/*
 * Holds two ints, total and itemsId, with getters and setters; both are 0 until set, and neither
 * is checked for range.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ConsumItemJsonBean {
     private int total ;
     private int itemsId;

    public int getItemsId() {
        return itemsId;
    }

    public int getTotal() {
        return total;
    }

    public void setItemsId(int itemsId) {
        this.itemsId = itemsId;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
