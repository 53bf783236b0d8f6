package com.renrerex.gyndsupport.utils.sidebar;

/**
 * A row of a letter-sorted pick list: the name, its first pinyin letter ("#" when not a letter),
 * and the id, phone and device number of what it stands for.
 */
public class SortModel {
    private String name;
    private String letters;
    private String id;
    private String phone;
    private String deviceSn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
