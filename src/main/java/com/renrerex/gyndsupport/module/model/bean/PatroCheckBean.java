/*
 * Holds four strings for one check entry: title, result, type and remark. Title and result can be
 * read and written, while type and remark have setters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class PatroCheckBean {

    private String title;
    private String result;
    private String type;
    private String remark;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
