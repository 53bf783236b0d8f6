/*
 * Holds a code and a list of entries with an int id, a title, a createTime and a quantity String.
 * Unlike its neighbours, it has no message field.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ExaminationListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String createTime;
        /**
         * quantity is text, so it needs parsing before use as a number.
         */
        private String quantity;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}
