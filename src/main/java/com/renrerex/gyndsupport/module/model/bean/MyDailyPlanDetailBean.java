/*
 * Wraps one DataBean holding two lists: daily, of DailyBean items with a title, int status, int id
 * and String dailyRecordId, and users, of UsersBean items with only a realName. The two lists are
 * filled separately, and nothing here links a user to a daily item.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MyDailyPlanDetailBean {

    private int code;
    private MyDailyPlanDetailBean.DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public MyDailyPlanDetailBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * Either list may be null when not filled, independently of the other.
         */
        private List<MyDailyPlanDetailBean.DataBean.DailyBean> daily;
        private List<MyDailyPlanDetailBean.DataBean.UsersBean> users;

        public List<MyDailyPlanDetailBean.DataBean.DailyBean> getDaily() {
            return daily;
        }

        public List<MyDailyPlanDetailBean.DataBean.UsersBean> getUsers() {
            return users;
        }

        public static class DailyBean {

            private String title;
            private int status;
            /**
             * id is an int while dailyRecordId is a String, so they cannot be compared without
             * conversion; a missing id reads 0 and a missing dailyRecordId reads null.
             */
            private int id;
            private String dailyRecordId;

            public String getTitle() {
                return title;
            }

            public int getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }

            public String getDailyRecordId() {
                return dailyRecordId;
            }
        }

        public static class UsersBean {

            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}
