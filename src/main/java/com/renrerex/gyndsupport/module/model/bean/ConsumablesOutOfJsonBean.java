/*
 * Write-only holder of a string code and int itemId, itemNum and reasonId, filled by setters. Its
 * code field is text, unlike the int code of the response beans.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ConsumablesOutOfJsonBean {

    private String code;
    private int itemId;
    private int itemNum;
    private int reasonId;

    public void setCode(String code) {
        this.code = code;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }
}
