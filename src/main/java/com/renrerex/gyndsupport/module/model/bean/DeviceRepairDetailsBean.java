/*
 * Holds one response DataBean with content, money, video, images, sign1 and sign2 strings, all
 * read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class DeviceRepairDetailsBean {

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

        private String content;
        /**
         * money is text, so any arithmetic needs parsing first and must handle null or non-numeric
         * values.
         */
        private String money;
        private String video;
        private String images;
        private String sign1;
        private String sign2;

        public String getContent() {
            return content;
        }

        public String getMoney() {
            return money;
        }

        public String getVideo() {
            return video;
        }

        public String getImages() {
            return images;
        }

        public String getSign1() {
            return sign1;
        }

        public String getSign2() {
            return sign2;
        }
    }
}
