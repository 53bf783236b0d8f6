/*
 * Carries a tag, a string value and an int type, all set by the constructor; only getters follow,
 * so an instance does not change after creation.
 */
package com.renrerex.gyndsupport.module;

public class MessageDeviceSignEvent {

    private String tag;

    private String value;

    private int type;

    public MessageDeviceSignEvent(String tag, String value, int type) {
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

    public int getType() {
        return type;
    }
}
