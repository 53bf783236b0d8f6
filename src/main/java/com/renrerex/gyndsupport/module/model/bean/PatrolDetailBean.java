/*
 * Wraps data, an int code and a message for one patrol's detail. The DataBean groups a list of
 * addresses (AddrListBean), a list of users (UserListBean) and one TaskBean. Every type here
 * implements Serializable, so the whole tree can pass through Java serialization as one object.
 * Most fields are read through getters only. Within AddrListBean, rssi and power are the only
 * values that can be changed after construction.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;
import java.io.Serializable;

public class PatrolDetailBean implements Serializable {

    private PatrolDetailBean.DataBean data;
    private int code;
    private String message;

    public PatrolDetailBean.DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {

        /**
         * Both lists and the task stay null until assigned, and the getters return the stored
         * references, not copies.
         */
        private List<PatrolDetailBean.DataBean.AddrListBean> addrList;
        private List<PatrolDetailBean.DataBean.UserListBean> userList;
        private PatrolDetailBean.DataBean.TaskBean task;

        public List<PatrolDetailBean.DataBean.AddrListBean> getAddrList() {
            return addrList;
        }

        public List<PatrolDetailBean.DataBean.UserListBean> getUserList() {
            return userList;
        }

        public PatrolDetailBean.DataBean.TaskBean getTask() {
            return task;
        }

        /**
         * One address entry. Id, patrolAddrFormId and patrolAddrId are strings here, while
         * PatrolBean uses an int id. Callers comparing the two must convert first.
         */
        public static class AddrListBean implements Serializable {

            private String title;
            private int type;
            private String deviceSn;
            /**
             * Rssi and power are strings with setters, so they can be overwritten with new
             * readings; no format or range is checked.
             */
            private String rssi;
            private String id;
            private String patrolAddrFormId;
            /**
             * Status and type are ints, so both read as 0 when unset.
             */
            private int status;
            private String power;
            private String patrolAddrId;
            private String addrCode;

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public String getRssi() {
                return rssi;
            }

            public void setRssi(String rssi) {
                this.rssi = rssi;
            }

            public String getId() {
                return id;
            }

            public String getPatrolAddrFormId() {
                return patrolAddrFormId;
            }

            public int getStatus() {
                return status;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public String getPatrolAddrId() {
                return patrolAddrId;
            }

            public String getAddrCode() {
                return addrCode;
            }
        }

        /**
         * Holds the field names interruptReson and interruptImg as spelled; both are strings, and
         * either may be null.
         */
        public static class TaskBean implements Serializable {

            private String interruptReson;
            private String interruptImg;

            public String getInterruptReson() {
                return interruptReson;
            }

            public String getInterruptImg() {
                return interruptImg;
            }
        }

        /**
         * Carries only a realName string for each user on the patrol.
         */
        public static class UserListBean implements Serializable {

            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}
