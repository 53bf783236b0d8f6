/*
 * Models a response with a code and a list of item entries. Most fields are read-only values from
 * the response, while the numselect text and the check flag have setters so the app can change
 * them on an entry it holds.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MySmallBagBean {

    private int code;
    private List<MySmallBagBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public List<MySmallBagBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String numselect;
        private String cateName;
        private String spec;
        private String price;
        /**
         * Starts false unless the response sets it. setCheck changes only this object, and any
         * list that shares the entry sees the new value.
         */
        private boolean check;
        private int type;
        private int goodsId;
        private String id;
        /**
         * An int count, unlike numselect, which is text. A missing key gives 0.
         */
        private int nums;

        public String getTitle() {
            return title;
        }

        public String getNumselect() {
            return numselect;
        }

        public void setNumselect(String numselect) {
            this.numselect = numselect;
        }

        public String getCateName() {
            return cateName;
        }

        public String getSpec() {
            return spec;
        }

        public String getPrice() {
            return price;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getType() {
            return type;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getId() {
            return id;
        }

        public int getNums() {
            return nums;
        }
    }
}
