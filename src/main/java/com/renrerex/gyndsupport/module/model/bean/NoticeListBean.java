/*
 * Holds one entry as a flat object, not a response envelope: name, title, two creation-time
 * strings, an int isRead and a string id. It is Serializable, so a whole entry can go through Java
 * serialization.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;

public class NoticeListBean implements Serializable {

    private String name;
    private String title;
    private String createTime;
    private String createYyyymmdd;
    private int isRead;
    private String id;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateYyyymmdd() {
        return createYyyymmdd;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getId() {
        return id;
    }
}
