package com.renrerex.gyndsupport.utils;

/**
 * EventBus message from a picker screen back to the screen that opened it: tag names the choice
 * ("CardCheck_2", "CardCheck_3" ...), value is the text shown and type the id chosen.
 */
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
