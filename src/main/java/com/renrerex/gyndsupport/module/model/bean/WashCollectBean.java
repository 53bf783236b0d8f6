/*
 * Holds a mutable, Serializable record of a name, a num string and an int id, each with a getter
 * and setter, so it can be built field by field and passed through Java serialization.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;

public class WashCollectBean implements Serializable {

    private String name;
    private String num;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
