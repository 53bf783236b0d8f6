/*
 * Holds a code, a message and one detail object of seven Strings: addrImg, images, addrName,
 * userName, createTime, addrContent and content.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class GreenDailyDetailBean {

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

        private String addrImg;
        /**
         * images is one String, not a list, so any split into separate images happens outside this
         * class.
         */
        private String images;
        private String addrName;
        private String userName;
        private String createTime;
        /**
         * addrContent and content are distinct fields, and neither falls back to the other when
         * null.
         */
        private String addrContent;
        private String content;

        public String getAddrImg() {
            return addrImg;
        }

        public String getImages() {
            return images;
        }

        public String getAddrName() {
            return addrName;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAddrContent() {
            return addrContent;
        }

        public String getContent() {
            return content;
        }
    }
}
