/*
 * Holds two strings, ucode and id, read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ScanQRCodeBean {

    private String ucode;
    private String id;

    public String getUcode() {
        return ucode;
    }

    public String getId() {
        return id;
    }
}
