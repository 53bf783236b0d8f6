/*
 * Models a response with an int code and one data object of sixteen string fields. Each field has
 * a getter, and only reflection sets it, since no setter exists.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MyWagesDetailBean {

    private int code;
    private MyWagesDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public MyWagesDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Every value here is text, so summing any of them needs parsing first. For example,
         * Double.parseDouble("3500.00") gives 3500.0, while a null value or non-numeric text
         * throws.
         */
        private String salary;
        private String jb;
        private String gw;
        private String day;
        private String bxbt;
        private String jbf;
        private String yf;
        private String yy;
        private String hf;
        private String gz;
        private String dtz;
        private String ghhf;
        private String qt1;
        private String qt2;
        private String qqkk;
        private String ywx;

        /**
         * A key absent from the response leaves its field null and the getter then returns null,
         * so display code must guard each value.
         */
        public String getSalary() {
            return salary;
        }

        public String getJb() {
            return jb;
        }

        public String getGw() {
            return gw;
        }

        public String getDay() {
            return day;
        }

        public String getBxbt() {
            return bxbt;
        }

        public String getJbf() {
            return jbf;
        }

        public String getYf() {
            return yf;
        }

        public String getYy() {
            return yy;
        }

        public String getHf() {
            return hf;
        }

        public String getGz() {
            return gz;
        }

        public String getDtz() {
            return dtz;
        }

        public String getGhhf() {
            return ghhf;
        }

        public String getQt1() {
            return qt1;
        }

        public String getQt2() {
            return qt2;
        }

        public String getQqkk() {
            return qqkk;
        }

        public String getYwx() {
            return ywx;
        }
    }
}
