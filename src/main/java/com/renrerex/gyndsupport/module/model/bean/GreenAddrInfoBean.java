/*
 * Holds a code, a message and a single payload with img, title and content Strings. If the payload
 * is missing, getData returns null, so callers must check it before reading any of the three.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class GreenAddrInfoBean {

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

        private String img;
        private String title;
        private String content;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
