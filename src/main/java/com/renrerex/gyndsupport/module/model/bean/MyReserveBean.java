/*
 * Models a response whose data is a list directly, not wrapped in an object. Each entry gives a
 * title, a meeting time, an address, an int status and an id. Only reflection sets the fields, as
 * no setters exist.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MyReserveBean {

    private int code;
    private List<MyReserveBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<MyReserveBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String title;
        private String meetingTime;
        private String address;
        private int status;
        /**
         * The id is a String here, so compare it with equals rather than ==.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public String getMeetingTime() {
            return meetingTime;
        }

        public String getAddress() {
            return address;
        }

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
