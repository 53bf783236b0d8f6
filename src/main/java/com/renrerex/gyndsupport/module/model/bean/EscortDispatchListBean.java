/*
 * Holds a code, a message and a list of entries with an int id and five String fields. Unset
 * Strings read as null and an unset id reads as 0.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class EscortDispatchListBean {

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

        private int id;
        private String sn;
        private String createTime;
        /**
         * start is a String, not a date type, so comparing two entries by it is textual unless the
         * caller parses it first.
         */
        private String start;
        private String contact;
        private String phone;

        public int getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStart() {
            return start;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }
    }
}
