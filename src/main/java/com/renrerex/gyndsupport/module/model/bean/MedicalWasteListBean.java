/*
 * A mutable holder of four strings, title, type, time and weight, each with a getter and setter.
 * It has no code or message, and keeps time and weight as text, so any parsing is left to the
 * reader.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MedicalWasteListBean {

    private String title;
    private String type;
    private String time;
    private String weight;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
