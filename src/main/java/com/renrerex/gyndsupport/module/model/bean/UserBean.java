/*
 * Carries a code, a message and a DataBean holding a token string and an int userId; userId reads
 * 0 and token reads null whenever they were never assigned.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class UserBean {

    private int code;
    private String message;
    private UserBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        private int userId;

        public String getToken() {
            return token;
        }

        public int getUserId() {
            return userId;
        }
    }
}
