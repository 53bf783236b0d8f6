/*
 * Holds a code, a message and a list of Serializable entries with a check flag, num, an int id,
 * price, title and spec.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsListBean {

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

    public static class DataBean implements Serializable {

        private boolean check;
        /**
         * num and price are Strings with setters, so a total needs both parsed; for example, num
         * "3" and price "2.50" give 7.50.
         */
        private String num;
        /**
         * id and spec have no setters, so they stay as first filled, while check, num, price and
         * title can be changed.
         */
        private int id;
        private String price;
        private String title;
        private String spec;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSpec() {
            return spec;
        }
    }
}
