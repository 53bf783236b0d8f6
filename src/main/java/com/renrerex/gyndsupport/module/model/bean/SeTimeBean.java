/*
 * Holds two time strings, stime and etime, each settable. No format is enforced and no order
 * between them is checked.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class SeTimeBean {

    private String stime;
    private String etime;

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
}
