/*
 * Wraps an int code and a message around one DataBean that has a list of ListBean task rows plus
 * two ints, count and orgGrabOrder. Each row mixes int fields such as type, status, priority,
 * workTypeMode, patrolMode and busId with text fields for title, statusTxt, times, names,
 * addresses, goods and content. Every field is read through a getter only, and none is assigned
 * here.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TaskBarBean {

    private int code;
    private String message;
    private TaskBarBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TaskBarBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TaskBarBean.DataBean.ListBean> list;
        /**
         * count is its own int and is not derived from list here, so it can differ from
         * list.size(); it reads 0 when it is not filled.
         */
        private int count;
        /**
         * orgGrabOrder is an int with no range check here, and it is 0 when it is not filled.
         */
        private int orgGrabOrder;

        public List<TaskBarBean.DataBean.ListBean> getList() {
            return list;
        }

        public int getCount() {
            return count;
        }

        public int getOrgGrabOrder() {
            return orgGrabOrder;
        }

        public static class ListBean {

            private int type;
            private String title;
            /**
             * statusTxt is stored text next to the int status, and nothing here keeps the two in
             * step.
             */
            private String statusTxt;
            private String createTime;
            private String realName;
            private int workTypeMode;
            private String startAddress;
            private String endAddress;
            private String goods;
            private String addressTitle;
            private String orderType;
            private String content;
            /**
             * priority is an int with no range checked, and a missing value reads as 0.
             */
            private int priority;
            private int status;
            private String startTime;
            private String endTime;
            private int patrolMode;
            /**
             * busId defaults to 0 when it is absent, so 0 cannot be told apart from a real id of
             * 0.
             */
            private int busId;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getStatusTxt() {
                return statusTxt;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRealName() {
                return realName;
            }

            public int getWorkTypeMode() {
                return workTypeMode;
            }

            public String getStartAddress() {
                return startAddress;
            }

            public String getEndAddress() {
                return endAddress;
            }

            public String getGoods() {
                return goods;
            }

            public String getAddressTitle() {
                return addressTitle;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getContent() {
                return content;
            }

            public int getPriority() {
                return priority;
            }

            public int getStatus() {
                return status;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getPatrolMode() {
                return patrolMode;
            }

            public int getBusId() {
                return busId;
            }
        }
    }
}
