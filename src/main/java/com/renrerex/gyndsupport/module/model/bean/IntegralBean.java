/*
 * Models a response with a code, a message and a list of records. Each record has creation time,
 * score, start and end strings and a nested list of name and nums pairs.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class IntegralBean {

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

        private String createTime;
        /**
         * score and nums are strings, so summing them needs parsing. For example, "3" and "4" give
         * 7 only after conversion, while string concatenation would give "34".
         */
        private String score;
        private String start;
        private String end;
        private List<OrderConveyTypeExtListBean> orderConveyTypeExtList;

        public String getCreateTime() {
            return createTime;
        }

        public String getScore() {
            return score;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public List<OrderConveyTypeExtListBean> getOrderConveyTypeExtList() {
            return orderConveyTypeExtList;
        }

        public static class OrderConveyTypeExtListBean {

            private String name;
            private String nums;

            public String getName() {
                return name;
            }

            public String getNums() {
                return nums;
            }
        }
    }
}
