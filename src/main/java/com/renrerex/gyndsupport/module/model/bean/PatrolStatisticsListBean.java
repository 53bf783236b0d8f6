/*
 * Wraps an int code, a message and a list of DataBean rows. Each row carries start and end times
 * as strings, an int status, an int id and a list of UsersBean names. Only getters are present.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class PatrolStatisticsListBean {

    private int code;
    private List<PatrolStatisticsListBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<PatrolStatisticsListBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String startTime;
        private String endTime;
        /**
         * A row's user list stays null until assigned, so callers must check it before iterating.
         */
        private List<PatrolStatisticsListBean.DataBean.UsersBean> users;
        /**
         * Both ints default to 0 when no value is given.
         */
        private int status;
        private int id;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<PatrolStatisticsListBean.DataBean.UsersBean> getUsers() {
            return users;
        }

        public int getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }

        public static class UsersBean {

            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}
