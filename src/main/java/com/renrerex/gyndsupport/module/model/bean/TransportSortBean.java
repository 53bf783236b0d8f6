/*
 * Groups a list of TransportDetailBean under a string key and adds a selected flag, as a
 * Serializable object with plain getters and setters.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;
import java.util.List;

public class TransportSortBean implements Serializable {

    private String key;
    private List<TransportDetailBean> transportDetailBeanList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<TransportDetailBean> getTransportDetailBeanList() {
        return transportDetailBeanList;
    }

    public void setTransportDetailBeanList(List<TransportDetailBean> transportDetailBeanList) {
        this.transportDetailBeanList = transportDetailBeanList;
    }

    /**
     * Starts false, and only setSelected changes it; nothing here ties it to the list contents.
     */
    private boolean selected ;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
