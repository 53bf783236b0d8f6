/*
 * Wraps an int code and a DataBean with two score strings. There is no message field.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class SelScoreCountBean {

    private int code;
    private SelScoreCountBean.DataBean data;

    public int getCode() {
        return code;
    }

    public SelScoreCountBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The field names MScore and DScore start with capitals; their getters are getMScore and
         * getDScore. Both values are strings and may be null.
         */
        private String MScore;
        private String DScore;

        public String getMScore() {
            return MScore;
        }

        public String getDScore() {
            return DScore;
        }
    }
}
