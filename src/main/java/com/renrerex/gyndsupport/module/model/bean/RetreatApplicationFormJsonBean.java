/*
 * Holds code, itemsId and total as strings, the same names the DataBean rows of
 * RetreatApplicationFormBean expose. The values are only written here, through setters, and no
 * method reads them back.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class RetreatApplicationFormJsonBean {

    private String code;
    private String itemsId;
    private String total;

    public void setCode(String code) {
        this.code = code;
    }

    public void setItemsId(String itemsId) {
        this.itemsId = itemsId;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
