package com.renrerex.gyndsupport.module.model.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A patrol report kept in the LitePal database until it is sent (PatrolReportActivity saves it,
 * UpdatePatrolDB uploads and deletes it): taskNum is the task id and the address id joined by
 * "_", json the request parameters.
 */
public class CachePatrolBean extends LitePalSupport {

    private long id;
    private String userId;
    private String taskNum;
    private String json;

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
