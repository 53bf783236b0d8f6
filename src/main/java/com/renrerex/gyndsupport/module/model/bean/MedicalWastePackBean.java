/*
 * Holds a coded response with a list of DataBean rows, each carrying category, serial number,
 * title, count, weight, creation time and a String id. check is the only field with a setter, so
 * it is the only row state other code can change once the row exists.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MedicalWastePackBean {

    private int code;
    private String message;
    private List<MedicalWastePackBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MedicalWastePackBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cateName;
        private String serialNumber;
        private String title;
        private int num;
        private double weight;
        private String createTime;
        /**
         * Starts false and lives on the row object itself, so its value lasts only as long as that
         * instance is kept.
         */
        private boolean check;
        /**
         * A String, unlike the int ids used in some other beans here.
         */
        private String id;

        public String getCateName() {
            return cateName;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }

        public double getWeight() {
            return weight;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }
    }
}
