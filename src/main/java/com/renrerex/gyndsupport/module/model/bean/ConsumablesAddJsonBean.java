/*
 * Write-only pair of int itemId and itemNum fields, filled by setters and readable only
 * reflectively.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ConsumablesAddJsonBean {

    private int itemId;
    private int itemNum;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }
}
