/*
 * Pairs a String tag with an Object value, both fixed at construction, so readers must cast value
 * to the type that goes with the tag.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MessageEvent {

    private String tag;

    private Object value;

    public MessageEvent(String tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public Object getValue() {
        return value;
    }
}
