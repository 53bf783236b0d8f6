/*
 * Holds an organization entry with a name, an id, a version id and title, sort letters, a
 * background drawable id and a checked flag. The entry counts as first from the background id
 * alone.
 */
package com.renrerex.gyndsupport.module.model.bean;

import com.renrerex.gyndsupport.R;

public class OrgByTokenModel {

    private String name;
    private int id;
    private int versionId;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setVersionTitle(String versionTitle) {
        this.versionTitle = versionTitle;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    /**
     * Stores the isFirst field, but the isFirst() method below never reads it; that method decides
     * from bgRes instead.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    private String versionTitle;
    private String letters;
    /**
     * Holds -1 until setBgRes is called, which matches neither drawable that isFirst() tests for,
     * so isFirst() starts false.
     */
    private int bgRes = -1;
    private boolean isFirst = false;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getVersionId() {
        return versionId;
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public String getLetters() {
        return letters;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public int getBgRes() {
        return bgRes;
    }

    /**
     * True only when bgRes equals bg_white_top_10 or bg_white_10, so the result follows setBgRes
     * and not setFirst.
     */
    public boolean isFirst(){
       if(bgRes == R.drawable.bg_white_top_10 || bgRes == R.drawable.bg_white_10 ){
           return true;
       }else {
           return false ;
       }
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Starts false, and only setCheck changes it.
     */
    private boolean isCheck = false;
}
