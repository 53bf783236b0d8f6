/*
 * Wraps an int code, a message and one DataBean with three parts: a list of FormsBean entries, a
 * list of UsersBean names and one DetailsBean. All members are read-only through getters, and any
 * part left unassigned stays null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class PatrolReportRecordBean {

    private int code;
    private String message;
    private PatrolReportRecordBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PatrolReportRecordBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The lists are returned as stored; a null list here must be checked before iterating.
         */
        private List<PatrolReportRecordBean.DataBean.FormsBean> forms;
        private List<PatrolReportRecordBean.DataBean.UsersBean> users;
        private PatrolReportRecordBean.DataBean.DetailsBean details;

        public List<PatrolReportRecordBean.DataBean.FormsBean> getForms() {
            return forms;
        }

        public List<PatrolReportRecordBean.DataBean.UsersBean> getUsers() {
            return users;
        }

        public PatrolReportRecordBean.DataBean.DetailsBean getDetails() {
            return details;
        }

        /**
         * Images is a single string, not a list, so any splitting into separate images happens
         * outside this class.
         */
        public static class DetailsBean {

            private String endTime;
            private String content;
            private String images;

            public String getEndTime() {
                return endTime;
            }

            public String getContent() {
                return content;
            }

            public String getImages() {
                return images;
            }
        }

        /**
         * Type and result are strings here, matching the setters in PatroCheckBean, so values from
         * one can be carried into the other without conversion.
         */
        public static class FormsBean {

            private String title;
            private String type;
            private String result;
            private String remark;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getResult() {
                return result;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * Holds just a realName string for each user.
         */
        public static class UsersBean {

            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}
