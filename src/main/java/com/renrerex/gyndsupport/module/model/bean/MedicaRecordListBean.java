/*
 * Holds four string values, cmdId, varValue, catId and readTime, with plain getters and setters.
 * All start null, none is parsed, and readTime stays whatever text was set.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MedicaRecordListBean {

    private String cmdId;
    private String varValue;
    private String catId;
    private String readTime;

    public String getCmdId() {
        return cmdId;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public String getVarValue() {
        return varValue;
    }

    public void setVarValue(String varValue) {
        this.varValue = varValue;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
