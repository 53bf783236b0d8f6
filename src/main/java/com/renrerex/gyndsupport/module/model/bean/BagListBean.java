/*
 * Response of a code, a message and a list of entries. Each entry carries a String sn, int status,
 * num, weight and isWeigh, a String count and createTime, an int id and a String type.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class BagListBean {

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

        private String sn;
        private int status;
        private int num;
        private int weight;
        /**
         * count is a String while num is an int; the two are separate fields, with nothing here
         * linking them.
         */
        private String count;
        private String createTime;
        private int isWeigh;
        private int id;
        private String type;

        public String getSn() {
            return sn;
        }

        public int getStatus() {
            return status;
        }

        public int getNum() {
            return num;
        }

        public int getWeight() {
            return weight;
        }

        public String getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsWeigh() {
            return isWeigh;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
