/*
 * Outgoing holder with three string fields and setters only. Outside code can fill it, and reading
 * the fields back requires reflective access such as a serializer.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ConsumItemsBean {

    private String itemId;
    private String itemNum;
    private String id;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public void setId(String id) {
        this.id = id;
    }
}
