/*
 * Wraps a single status string, which stays null until it is assigned from outside the class.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class HeadImgBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
