/*
 * Wraps an int code and a message around a list of DataBean rows. Each row has cateName, price,
 * address and createTime as text, and status and id as ints, all read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SporadicPayListBean {

    private int code;
    private String message;
    private List<SporadicPayListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SporadicPayListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cateName;
        private String price;
        private String address;
        private String createTime;
        private int status;
        /**
         * id and status default to 0 when they are not filled, so 0 may mean the value is absent
         * rather than being a real id or status.
         */
        private int id;

        public String getCateName() {
            return cateName;
        }

        public String getPrice() {
            return price;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }
    }
}
