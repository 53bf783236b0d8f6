/*
 * Holds a mutable, Serializable record with cate, id, priority, several time strings and a list of
 * ends, each set through its own setter. The ends list uses
 * TransportSelectNewBean.DataBean.EndsBean, which is also Serializable, so with a serializable
 * list instance a TransportWpBean can go through Java serialization intact.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;
import java.io.Serializable;

public class TransportWpBean implements Serializable {

    private int cate;
    private String id;
    private List<TransportSelectNewBean.DataBean.EndsBean> ends;
    private String xqTime;
    /**
     * TransportSelectNewBean.DataBean has ywcTime rather than wcTime, so copying values between
     * the two classes needs each field mapped by hand.
     */
    private String wcTime;
    private int priority;
    private String bzTime;
    private String name;

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TransportSelectNewBean.DataBean.EndsBean> getEnds() {
        return ends;
    }

    /**
     * setEnds stores the given list reference as it is, so later changes to that list show through
     * getEnds.
     */
    public void setEnds(List<TransportSelectNewBean.DataBean.EndsBean> ends) {
        this.ends = ends;
    }

    public String getXqTime() {
        return xqTime;
    }

    public void setXqTime(String xqTime) {
        this.xqTime = xqTime;
    }

    public String getWcTime() {
        return wcTime;
    }

    public void setWcTime(String wcTime) {
        this.wcTime = wcTime;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setBzTime(String bzTime) {
        this.bzTime = bzTime;
    }

    public void setName(String name) {
        this.name = name;
    }
}
