/*
 * Holds one consumable being added: an int itemId plus name, itemNum, specif and batchCode
 * strings, all editable through setters. Implementing Serializable lets an instance be written
 * through Java serialization.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;

public class ConsumablesAddBean implements Serializable {

    private int itemId;
    private String name;
    /**
     * itemNum is text here, while ConsumablesAddJsonBean holds it as an int. Moving a value across
     * needs Integer.parseInt, which throws on blank or non-digit text.
     */
    private String itemNum;
    private String specif;
    private String batchCode;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public String getSpecif() {
        return specif;
    }

    public void setSpecif(String specif) {
        this.specif = specif;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }
}
