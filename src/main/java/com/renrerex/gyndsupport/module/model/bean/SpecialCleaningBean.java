/*
 * Wraps an int code, a message and a list of DataBean tasks. Each task has a title, a typeName,
 * start and end times and a staff string, plus int status, timeout and taskId. All access is
 * through getters only, and an unassigned list stays null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SpecialCleaningBean {

    private int code;
    private String message;
    private List<SpecialCleaningBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SpecialCleaningBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String typeName;
        private String startTime;
        private String endTime;
        /**
         * Staff is a single string, not a list of users as in the patrol beans.
         */
        private String staff;
        /**
         * Status, timeout and taskId are primitive ints, so each reads as 0 when no value was
         * given, and 0 cannot be told apart from an explicit zero.
         */
        private int status;
        private int timeout;
        private int taskId;

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStaff() {
            return staff;
        }

        public int getStatus() {
            return status;
        }

        public int getTimeout() {
            return timeout;
        }

        public int getTaskId() {
            return taskId;
        }
    }
}
