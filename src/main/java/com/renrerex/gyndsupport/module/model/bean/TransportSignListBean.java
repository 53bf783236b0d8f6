package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TransportSignListBean {

    private int code;
    private String message;
    private List<TransportSignListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<TransportSignListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String start;
        private String end;
        private String doneTime;
        /**
         * check is the only field with a setter, so a row's flag can be toggled after the response
         * is built; it starts false like any unset boolean.
         */
        private boolean check;
        private String type;
        private int todoId;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getType() {
            return type;
        }

        public int getTodoId() {
            return todoId;
        }
    }
}
