/*
 * Wraps an int code and a message around a list of DataBean entries, each holding a barcode, a
 * title and a creation time as text, read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SpecimenBean {

    private int code;
    /**
     * data stays null when it is not filled, so a missing list differs from an empty one; check it
     * before iterating.
     */
    private List<SpecimenBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<SpecimenBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String barcode;
        private String title;
        private String createTime;

        public String getBarcode() {
            return barcode;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
