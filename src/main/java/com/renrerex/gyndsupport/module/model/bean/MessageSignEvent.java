/*
 * Pairs a String tag with a String value, both set once by the constructor and read through
 * getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MessageSignEvent {

    private String tag;

    private String value;

    public MessageSignEvent(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }
}
