/*
 * Mutable holder for one row of a sorted contact list. It holds name, phone, sort letters, device
 * and user identifiers, avatar, a background drawable id and a checked flag, each set and read
 * through plain accessors. Whether the row counts as first is worked out from the background
 * drawable, not read from a stored value.
 */
package com.renrerex.gyndsupport.module;

import com.renrerex.gyndsupport.R;

public class ContactSortModel {
    private String name;
    private String phone;
    private String letters;
    private String deviceSn;
    /**
     * -1 means no background has been assigned yet, and with it isFirst returns false.
     */
    private int bgRes=-1;
    private boolean isFirst=false;
    private  boolean isCheck=false;
    private String accid;
    private String userid;
    private String headImage;
    private String wasteDeviceId;
    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImage() {
        return headImage;
    }
    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }


    public String getName() {
        return name;
    }
    public String getWasteDeviceId() {
        return wasteDeviceId;
    }
    public void setWasteDeviceId(String wasteDeviceId) {
        this.wasteDeviceId = wasteDeviceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setBgRes(int bgRes){
        this.bgRes=bgRes;
    }

    public int getBgRes(){
        return this.bgRes;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * True only when bgRes is R.drawable.bg_white_top_10 or R.drawable.bg_white_10, so choosing
     * the background also decides this answer. For example, bgRes -1 or any other drawable gives
     * false.
     */
    public boolean isFirst() {
        return bgRes == R.drawable.bg_white_top_10||bgRes==R.drawable.bg_white_10;
    }
}
