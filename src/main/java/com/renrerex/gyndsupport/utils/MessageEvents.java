package com.renrerex.gyndsupport.utils;

/**
 * EventBus message of the attendance screen: tag (sign-in done, GPS off), the text to show and
 * an extra value.
 */
public class MessageEvents {
    private String tag;
    private String value;
    private String type;

    public MessageEvents(String tag, String value, String type) {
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
}
