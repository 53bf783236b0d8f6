/*
 * Holds a code and a list of DataBean entries, each pairing a scaleSn string with an orgId string;
 * there is no message field.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MedicalWasteSocketInfoBean {

    private int code;
    private List<MedicalWasteSocketInfoBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public List<MedicalWasteSocketInfoBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String scaleSn;
        /**
         * A String, so numeric use of it needs parsing first.
         */
        private String orgId;

        public String getScaleSn() {
            return scaleSn;
        }

        public String getOrgId() {
            return orgId;
        }
    }
}
