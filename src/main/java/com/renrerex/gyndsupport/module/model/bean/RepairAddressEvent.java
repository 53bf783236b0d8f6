/*
 * Carries one address as a name string and an int id, both settable. The id reads as 0 and the
 * name as null until set.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class RepairAddressEvent {

    private String addressName1;

    private int addressId1;

    public String getAddressName1() {
        return addressName1;
    }

    public void setAddressName1(String addressName1) {
        this.addressName1 = addressName1;
    }

    public int getAddressId1() {
        return addressId1;
    }

    public void setAddressId1(int addressId1) {
        this.addressId1 = addressId1;
    }
}
