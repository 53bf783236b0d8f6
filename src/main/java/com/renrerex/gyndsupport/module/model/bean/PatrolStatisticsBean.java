/*
 * Wraps an int code, a message and one DataBean with summary strings (total, finishTask, address,
 * exceptionTask) and a list of ListBean rows. Each row carries start and end times, an int status,
 * an int id and a list of UsersBean names. All access is through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class PatrolStatisticsBean {

    private int code;
    private PatrolStatisticsBean.DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public PatrolStatisticsBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<PatrolStatisticsBean.DataBean.ListBean> list;
        /**
         * The summary figures are strings, so they must be parsed before any arithmetic; null is
         * possible if unset.
         */
        private String total;
        private String finishTask;
        private String address;
        private String exceptionTask;

        public List<PatrolStatisticsBean.DataBean.ListBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public String getFinishTask() {
            return finishTask;
        }

        public String getAddress() {
            return address;
        }

        public String getExceptionTask() {
            return exceptionTask;
        }

        /**
         * Has the same fields as PatrolStatisticsListBean.DataBean but is a separate type, so one
         * cannot be assigned to the other.
         */
        public static class ListBean {

            private String startTime;
            private String endTime;
            private List<PatrolStatisticsBean.DataBean.ListBean.UsersBean> users;
            /**
             * Status and id are ints and read as 0 when unset.
             */
            private int status;
            private int id;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public List<PatrolStatisticsBean.DataBean.ListBean.UsersBean> getUsers() {
                return users;
            }

            public int getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }

            /**
             * One user per row, with only a realName string.
             */
            public static class UsersBean {

                private String realName;

                public String getRealName() {
                    return realName;
                }
            }
        }
    }
}
