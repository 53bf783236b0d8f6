/*
 * Holds a response with an int code, a message string and one nested DataBean record. Neither
 * class has setters or a constructor, so callers can only read the values, and getData returns
 * null whenever data was never assigned.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class TaskListDetailBean {

    private int code;
    private String message;
    private TaskListDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TaskListDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sample;
        /**
         * orderId is the only int in DataBean and reads 0 when unset; every other field is a
         * String and reads null.
         */
        private int orderId;
        private String time;
        private String realName;
        private String depName;
        private String mobile;
        private String content;
        /**
         * voices, videos and images are each a single String rather than a list, so this class
         * offers no per-item access to them.
         */
        private String voices;
        private String videos;
        private String images;
        private String startConveyAddrTitle;
        private String endConveyAddrTitle;

        public String getSample() {
            return sample;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getTime() {
            return time;
        }

        public String getRealName() {
            return realName;
        }

        public String getDepName() {
            return depName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getContent() {
            return content;
        }

        public String getVoices() {
            return voices;
        }

        public String getVideos() {
            return videos;
        }

        public String getImages() {
            return images;
        }

        public String getStartConveyAddrTitle() {
            return startConveyAddrTitle;
        }

        public String getEndConveyAddrTitle() {
            return endConveyAddrTitle;
        }
    }
}
