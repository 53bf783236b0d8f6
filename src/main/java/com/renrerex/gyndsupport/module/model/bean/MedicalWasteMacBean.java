/*
 * Holds a code and a list of DataBean entries. Each entry pairs a type title, an int cate and an
 * int type with two serial strings, scaleSn and printerSn. There is no message field, unlike most
 * responses in this package.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MedicalWasteMacBean {

    private int code;
    private List<MedicalWasteMacBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public List<MedicalWasteMacBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String typeTitle;
        private int cate;
        private String scaleSn;
        private String printerSn;
        /**
         * Both cate and type are int and read 0 when unset.
         */
        private int type;

        public String getTypeTitle() {
            return typeTitle;
        }

        public int getCate() {
            return cate;
        }

        public String getScaleSn() {
            return scaleSn;
        }

        public String getPrinterSn() {
            return printerSn;
        }

        public int getType() {
            return type;
        }
    }
}
