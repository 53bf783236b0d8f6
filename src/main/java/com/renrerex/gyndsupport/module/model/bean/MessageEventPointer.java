/*
 * Carries a JNA Pointer with a string tag as one event object. The pointer is stored as given, and
 * this class neither reads the memory it addresses nor frees it.
 */
package com.renrerex.gyndsupport.module.model.bean;

import com.sun.jna.Pointer;

public class MessageEventPointer {

    private String tag;

    private Pointer hPointer;

    public Pointer gethPointer() {
        return hPointer;
    }

    public void sethPointer(Pointer hPointer) {
        this.hPointer = hPointer;
    }

    public MessageEventPointer(String tag, Pointer hPointer) {
        this.tag = tag;
        this.hPointer = hPointer;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
