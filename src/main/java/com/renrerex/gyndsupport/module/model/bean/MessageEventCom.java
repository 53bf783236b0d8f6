/*
 * Carries a tag, an int position and an Object value, all set only in the constructor. value must
 * be cast by the reader, and position is stored as given, with no range check.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MessageEventCom {

    private String tag;

    private int position;

    private Object value;

    public MessageEventCom(String tag, int position, Object value) {
        this.tag = tag;
        this.position = position;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public int getPosition() {
        return position;
    }

    public Object getValue() {
        return value;
    }
}
