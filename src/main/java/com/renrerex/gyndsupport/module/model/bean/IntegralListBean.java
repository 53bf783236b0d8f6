/*
 * Models a response with a code, a message and a list of entries pairing an int userId with a user
 * name and a score string. An unset userId reads 0 and an unset score reads null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class IntegralListBean {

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

        private int userId;
        private String userName;
        private String score;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getScore() {
            return score;
        }
    }
}
