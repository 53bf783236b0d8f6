/*
 * Holds one record in eleven string fields through plain getters and setters: title, a normal
 * flag, ids for form, user, org, address and task, images, check JSON text, content and mode.
 * Every field, ids and isNormal included, is a String. Values are stored exactly as given, and
 * callers must parse them if they need numbers or booleans. Nothing is checked, and fields that
 * are never set stay null.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class PatrolDBBean {

    private String title ;

    /**
     * isNormal is text, not a boolean, and any string is accepted.
     */
    private String isNormal  ;

    private String patrolAddrFormId ;


    /**
     * images holds one string; this class does not split or join it.
     */
    private String images ;

    /**
     * checkJson is kept as one raw string; no JSON parsing happens in this class.
     */
    private String checkJson ;


    private String userId ;

    private String orgId ;

    private String patrolAddrId ;

    private String content ;

    private String patrolTaskId ;

    private String patrolMode ;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public String getIsNormal() {
        return isNormal;
    }

    public String getPatrolAddrFormId() {
        return patrolAddrFormId;
    }

    public void setPatrolAddrFormId(String patrolAddrFormId) {
        this.patrolAddrFormId = patrolAddrFormId;
    }



    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCheckJson() {
        return checkJson;
    }

    public void setCheckJson(String checkJson) {
        this.checkJson = checkJson;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPatrolAddrId() {
        return patrolAddrId;
    }

    public void setPatrolAddrId(String patrolAddrId) {
        this.patrolAddrId = patrolAddrId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPatrolTaskId() {
        return patrolTaskId;
    }

    public void setPatrolTaskId(String patrolTaskId) {
        this.patrolTaskId = patrolTaskId;
    }

    public String getPatrolMode() {
        return patrolMode;
    }

    public void setPatrolMode(String patrolMode) {
        this.patrolMode = patrolMode;
    }
}
