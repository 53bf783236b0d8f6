/*
 * Wraps an int code, a message and one DataBean of six strings: address, addressUser, userName,
 * desc, createTime and total. All access is through getters only, and each value may be null.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class PrintPackBean {

    private int code;
    private String message;
    private PrintPackBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PrintPackBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String addressUser;
        private String userName;
        private String desc;
        private String createTime;
        /**
         * Total is a string, not a number, so a caller must parse it before calculating;
         * createTime is likewise an unparsed string.
         */
        private String total;

        public String getAddress() {
            return address;
        }

        public String getAddressUser() {
            return addressUser;
        }

        public String getUserName() {
            return userName;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTotal() {
            return total;
        }
    }
}
