/*
 * Holds a coded response whose data is a list of DataBean rows, each with category title, serial
 * number, title, an int count, a double weight and a creation time. Only getters exist, so other
 * code can read instances but not change them.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MedicalReportListBean {

    private int code;
    private String message;
    private List<MedicalReportListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MedicalReportListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cateTitle;
        private String serialNumber;
        private String title;
        private int num;
        /**
         * Weight is a double while createTime stays a String, so any weight formatting or date
         * parsing is left to the reader.
         */
        private double weight;
        private String createTime;

        public String getCateTitle() {
            return cateTitle;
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
    }
}
