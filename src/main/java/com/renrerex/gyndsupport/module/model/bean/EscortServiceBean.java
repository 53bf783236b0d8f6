package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

/**
 * Holds a code, a message and a list of entries with a title, an int id and a price String. Each
 * of the three entry fields has a setter, so entries can be changed after they are filled.
 */
public class EscortServiceBean {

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

        private String title;
        private int id;
        private String price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        /**
         * price stays a String, and the setter stores any text, null included, without checking
         * it.
         */
        public void setPrice(String price) {
            this.price = price;
        }
    }
}
