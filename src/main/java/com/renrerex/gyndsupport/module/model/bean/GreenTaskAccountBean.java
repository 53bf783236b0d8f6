/*
 * Models a response with a code, a message and a list of entries, each with an int id, a category
 * name, a creation time and a user name. There is no setter or constructor, so unset ints read 0
 * and unset references read null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class GreenTaskAccountBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String cateName;
        private String createTime;
        private String userName;

        public int getId() {
            return id;
        }

        public String getCateName() {
            return cateName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }
    }
}
