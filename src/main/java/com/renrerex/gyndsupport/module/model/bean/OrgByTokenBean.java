/*
 * Wraps an int code, a message and a list of DataBean entries, each holding a name, an int id and
 * a versionTitle. All access is through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class OrgByTokenBean {

    private int code;
    private String message;
    /**
     * Stays null rather than empty when no list has been assigned, so callers must check for null
     * before iterating.
     */
    private List<OrgByTokenBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<OrgByTokenBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int id;
        private String versionTitle;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getVersionTitle() {
            return versionTitle;
        }
    }
}
