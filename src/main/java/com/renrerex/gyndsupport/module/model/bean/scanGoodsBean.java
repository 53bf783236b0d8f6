/*
 * Holds the reply to a scanned goods lookup: a status code, a message and one DataBean with a
 * title, unit, price, item number and id, all kept as strings. Only the item number has a setter,
 * so it is the one value a caller can change after the reply is read.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class scanGoodsBean {

    private int code;
    private String message;
    private scanGoodsBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public scanGoodsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String unit;
        private String price;
        private String itemNum;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public String getPrice() {
            return price;
        }

        public String getItemNum() {
            return itemNum;
        }

        public void setItemNum(String itemNum) {
            this.itemNum = itemNum;
        }

        public String getId() {
            return id;
        }
    }
}
