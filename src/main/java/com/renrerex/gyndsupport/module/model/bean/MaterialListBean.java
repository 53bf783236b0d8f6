/*
 * Holds a response of an int code, a message string and a list of DataBean rows, each with text
 * fields and an int id. Nothing in either class assigns a field, so values stay at Java defaults
 * (0 or null) unless set by reflection.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MaterialListBean {

    private int code;
    private String message;
    /**
     * Stays null if nothing fills it, so iterating it needs a null check first.
     */
    private List<MaterialListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MaterialListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String sn;
        private String userName;
        private String name;
        private String phone;
        private String statusName;
        private String createTime;
        /**
         * An int, so a missing value reads as 0, not null like the String fields above.
         */
        private int id;

        public String getSn() {
            return sn;
        }

        public String getUserName() {
            return userName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }
    }
}
