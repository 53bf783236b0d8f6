/*
 * Models a response with a code, a message and a list of goods entries. Both the outer class and
 * each entry implement Serializable, so they can be written with Java serialization. Every entry
 * field except typeName has a setter, so the app can edit an entry it holds, such as toggling
 * check or changing num, without touching the response.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;
import java.io.Serializable;

public class NewGoodsBean implements Serializable {

    private int code;
    private String message;
    /**
     * Java serialization of this object also writes the list. That succeeds only if the runtime
     * list class and every entry in it are Serializable.
     */
    private List<NewGoodsBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<NewGoodsBean.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Starts false unless the response carries it. setCheck changes this entry only, and any
         * list holding the same entry sees the change.
         */
        private boolean check;
        private String title;
        private String gsn;
        private String spec;
        private String brand;
        private String unit;
        private String typeName;
        /**
         * nums and num are separate string fields, each with its own setter. Both hold text, so
         * counts need Integer.parseInt: "3" gives 3, and a null or blank value throws.
         */
        private String nums;
        private String img;
        private int id;
        private String num;
        private String price;
        private String type;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGsn() {
            return gsn;
        }

        public void setGsn(String gsn) {
            this.gsn = gsn;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
