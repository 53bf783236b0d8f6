/*
 * Models a response with a code, a message and one data object describing a single item. Title,
 * status text, several names, times, address, repair text, head image and task user are strings.
 * Type, workTypeMode, patrolMode, busId and status are ints.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class IndexDataBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * statusTxt is a separate string from the int status, and the class never derives one from
         * the other. They agree only as far as the values put into them agree.
         */
        private String statusTxt;
        private int type;
        private int workTypeMode;
        private String createTime;
        private String address;
        private String repair;
        private String headImage;
        private String realName;
        private String startName;
        private String endName;
        private String startTime;
        private String endTime;
        private String taskUser;
        /**
         * The five int fields read 0 when missing, so a caller cannot tell an absent mode or id
         * from a real 0.
         */
        private int patrolMode;
        private int busId;
        private int status;

        public String getTitle() {
            return title;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public int getType() {
            return type;
        }

        public int getWorkTypeMode() {
            return workTypeMode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAddress() {
            return address;
        }

        public String getRepair() {
            return repair;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getRealName() {
            return realName;
        }

        public String getStartName() {
            return startName;
        }

        public String getEndName() {
            return endName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTaskUser() {
            return taskUser;
        }

        public int getPatrolMode() {
            return patrolMode;
        }

        public int getBusId() {
            return busId;
        }

        public int getStatus() {
            return status;
        }
    }
}
