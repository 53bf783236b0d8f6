/*
 * Describes one entry with an id, a name, a parent name and id, a checked flag and a count, each
 * changeable through a setter except nums. It implements Serializable and holds only primitives
 * and Strings, so Java serialization can write the whole object.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;

public class TransportDetailBean implements Serializable {

    private int conveyTypeId;
    private String name;
    /**
     * nums has no setter here, unlike count below, which setCount can change.
     */
    private int nums;
    private boolean checked;
    private String parentName;
    private int count;
    private String parentId;

    public int getConveyTypeId() {
        return conveyTypeId;
    }

    public void setConveyTypeId(int conveyTypeId) {
        this.conveyTypeId = conveyTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNums() {
        return nums;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
