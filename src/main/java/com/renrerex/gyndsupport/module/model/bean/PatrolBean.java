/*
 * Wraps an int code, a message and a DataBean whose list holds ListBean rows, one per patrol
 * entry. Every level implements Serializable, so the whole tree can go through Java serialization
 * as one object. Nothing is checked or converted: times stay strings, and the numeric fields are
 * ints that read as 0 when unset.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;
import java.io.Serializable;

public class PatrolBean implements Serializable {

    private int code;
    private String message;
    private PatrolBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PatrolBean.DataBean getData() {
        return data;
    }

    /**
     * The nested types also need to be Serializable. Otherwise serializing a PatrolBean that holds
     * them throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Null until assigned; getList hands out the stored reference itself, so changes made
         * through it show up in this bean.
         */
        private List<PatrolBean.DataBean.ListBean> list;

        public List<PatrolBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Title, status, startTime, endTime, patrolMode and id have setters, while isException,
         * depName and peopleName are read-only here.
         */
        public static class ListBean implements Serializable {

            /**
             * An int, so it reads as 0 when no value has been given.
             */
            private int isException;
            private String title;
            private int status;
            /**
             * Both times are plain strings; no format is enforced and no ordering between start
             * and end is checked.
             */
            private String startTime;
            private String endTime;
            private String depName;
            private String peopleName;
            private int patrolMode;
            private int id;

            public int getIsException() {
                return isException;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getDepName() {
                return depName;
            }

            public String getPeopleName() {
                return peopleName;
            }

            public int getPatrolMode() {
                return patrolMode;
            }

            public void setPatrolMode(int patrolMode) {
                this.patrolMode = patrolMode;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
