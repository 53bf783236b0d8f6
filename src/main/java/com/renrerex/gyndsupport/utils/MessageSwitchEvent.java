package com.renrerex.gyndsupport.utils;

/**
 * EventBus message of the project switch: the organisation chosen (id, name) and its edition
 * (version title), which decides the main screen that is opened.
 */
public class MessageSwitchEvent {
    private String tag;
    private int id;
    private String name;
    private String versionTitle;

    public MessageSwitchEvent(String tag, int id, String name, String versionTitle) {
        this.tag = tag;
        this.id = id;
        this.name = name;
        this.versionTitle = versionTitle;
    }

    public String getTag() {
        return tag;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVersionTitle() {
        return versionTitle;
    }
}
