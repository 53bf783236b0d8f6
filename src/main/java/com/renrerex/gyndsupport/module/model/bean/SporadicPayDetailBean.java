/*
 * Wraps an int code and a message around one DataBean detail record: an int status and text fields
 * for url, price, realName, cateName, address, content and createTime. There are only getters, so
 * nothing here changes a value.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class SporadicPayDetailBean {

    private int code;
    private String message;
    private SporadicPayDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SporadicPayDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * status is an int, so a missing value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int status;
        private String url;
        /**
         * price is kept as text, so no parsing, rounding or currency handling happens here.
         */
        private String price;
        private String realName;
        private String cateName;
        private String address;
        private String content;
        private String createTime;

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getPrice() {
            return price;
        }

        public String getRealName() {
            return realName;
        }

        public String getCateName() {
            return cateName;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
