/*
 * Pairs a string tag with a SortModel so both travel together as one event object. The constructor
 * sets both fields, the setters may replace either later, and neither value is checked for null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import com.renrerex.gyndsupport.utils.sidebar.SortModel;

public class MedicalSelectEventBus {

    private String tag;


    private SortModel sortModel;

    public MedicalSelectEventBus(String tag, SortModel sortModel){
        this.tag = tag;
        this.sortModel = sortModel;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public SortModel getSortModel() {
        return sortModel;
    }

    public void setSortModel(SortModel sortModel) {
        this.sortModel = sortModel;
    }
}
