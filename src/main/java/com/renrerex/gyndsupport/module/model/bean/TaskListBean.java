package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TaskListBean {

    private int code;
    private String message;
    private TaskListBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TaskListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * list is the only DataBean field, and getList returns the stored list itself, so sorting
         * or removing through it changes this bean.
         */
        private List<TaskListBean.DataBean.ListBean> list;

        public List<TaskListBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int taskId;
            private String depName;
            private String tittle;
            private String createTime;
            private int patrolMode;
            private String realName;
            private String workTypeName;
            private String content;
            /**
             * outContent is a separate text value from content, and nothing here derives one from
             * the other.
             */
            private String outContent;
            private int todoMode;
            private int currOrderMode;
            /**
             * distributeTime, createTime and endTime are plain strings, so no date parsing or
             * ordering check happens here.
             */
            private String distributeTime;
            private int sourceType;
            private int workTypeMode;
            private String startAddress;
            private String endAddress;
            private String endTime;
            private int status;
            private int todoId;
            private int cate;
            /**
             * checkRqcode is text, and no format is checked here.
             */
            private String checkRqcode;
            private int orderId;

            public int getTaskId() {
                return taskId;
            }

            public String getDepName() {
                return depName;
            }

            public String getTittle() {
                return tittle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getPatrolMode() {
                return patrolMode;
            }

            public String getRealName() {
                return realName;
            }

            public String getWorkTypeName() {
                return workTypeName;
            }

            public String getContent() {
                return content;
            }

            public String getOutContent() {
                return outContent;
            }

            public int getTodoMode() {
                return todoMode;
            }

            public int getCurrOrderMode() {
                return currOrderMode;
            }

            public String getDistributeTime() {
                return distributeTime;
            }

            public int getSourceType() {
                return sourceType;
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

            public String getEndTime() {
                return endTime;
            }

            public int getStatus() {
                return status;
            }

            public int getTodoId() {
                return todoId;
            }

            public int getCate() {
                return cate;
            }

            public String getCheckRqcode() {
                return checkRqcode;
            }

            public int getOrderId() {
                return orderId;
            }
        }
    }
}
