/*
 * Wraps a response list of entries with an int id plus baseName, createTime, userName and number
 * strings, exposed through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ConsumablesWarehousingAddBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An absent id reads as 0 because the field is primitive.
         */
        private int id;
        private String baseName;
        private String createTime;
        private String userName;
        /**
         * Kept as a String, so any leading zeros or non-digit characters stay exactly as received.
         */
        private String number;

        public int getId() {
            return id;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getNumber() {
            return number;
        }
    }
}
