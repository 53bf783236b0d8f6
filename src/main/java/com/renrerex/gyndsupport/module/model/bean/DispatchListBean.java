package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;
import java.util.List;

public class DispatchListBean implements Serializable {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One dispatch row; as a static nested Serializable class it can be built and serialized
     * without an outer DispatchListBean, provided all its fields stay serializable as they are
     * now.
     */
    public static class DataBean implements Serializable{

        private String createTime;
        private String sendTime;
        private String workTypeModeText;
        private String orderModeOutText;
        private int id;
        private String realName;
        private String dep;
        /**
         * orderMode, sourceType and workTypeMode are ints kept beside their text fields, such as
         * orderModeText; this class never derives one from the other, so a caller must set both.
         */
        private int orderMode;
        private String orderModeText;
        private int sourceType;
        private int workTypeMode;
        /**
         * isTransfer is an int, not a boolean; any value set is stored as given, and it is 0 until
         * set.
         */
        private int isTransfer ;

        public void setIsTransfer(int isTransfer) {
            this.isTransfer = isTransfer;
        }

        public int getIsTransfer() {
            return isTransfer;
        }

        private int todoId ;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderMode() {
            return orderMode;
        }

        public void setOrderMode(int orderMode) {
            this.orderMode = orderMode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public int getWorkTypeMode() {
            return workTypeMode;
        }

        public void setWorkTypeMode(int workTypeMode) {
            this.workTypeMode = workTypeMode;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getWorkTypeModeText() {
            return workTypeModeText;
        }

        public void setWorkTypeModeText(String workTypeModeText) {
            this.workTypeModeText = workTypeModeText;
        }

        public String getDep() {
            return dep;
        }

        public void setDep(String dep) {
            this.dep = dep;
        }

        public String getOrderModeText() {
            return orderModeText;
        }

        public void setOrderModeText(String orderModeText) {
            this.orderModeText = orderModeText;
        }

        public String getOrderModeOutText() {
            return orderModeOutText;
        }

        public void setOrderModeOutText(String orderModeOutText) {
            this.orderModeOutText = orderModeOutText;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getTodoId() {
            return todoId;
        }

        public void setTodoId(int todoId) {
            this.todoId = todoId;
        }
    }
}
