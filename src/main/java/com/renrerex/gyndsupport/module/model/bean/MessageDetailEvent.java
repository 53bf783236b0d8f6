/*
 * Carries three strings, tag, value and type. The constructor sets them once and only getters
 * expose them, so an instance cannot change after creation.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MessageDetailEvent {

    private String tag;

    private String value;

    private String type;

    public MessageDetailEvent(String tag, String value, String type) {
        this.tag = tag;
        this.value = value;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
