/*
 * Wraps a list of DataBean entries and an int code, with no message field. Each entry holds
 * number, cateName, rightName, companyName, lesseeName and id, all as strings and read through
 * getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class RunHouseDetailBean {

    private List<RunHouseDetailBean.DataBean> data;
    private int code;

    public List<RunHouseDetailBean.DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {

        private String number;
        private String cateName;
        private String rightName;
        private String companyName;
        private String lesseeName;
        /**
         * The id is a string here, so comparing it with int ids elsewhere needs a conversion.
         */
        private String id;

        public String getNumber() {
            return number;
        }

        public String getCateName() {
            return cateName;
        }

        public String getRightName() {
            return rightName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLesseeName() {
            return lesseeName;
        }

        public String getId() {
            return id;
        }
    }
}
