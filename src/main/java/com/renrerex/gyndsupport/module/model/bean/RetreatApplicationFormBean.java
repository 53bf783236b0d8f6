/*
 * Wraps an int code, a message and a list of DataBean item rows. Each row has name, specif, total,
 * unit, baseName, code and itemsId as strings, plus an int baseId. All access is through getters
 * only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class RetreatApplicationFormBean {

    private int code;
    private String message;
    private List<RetreatApplicationFormBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RetreatApplicationFormBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String specif;
        /**
         * Total is a string, so it must be parsed before any arithmetic, and it may be null.
         */
        private String total;
        private String unit;
        private String baseName;
        /**
         * This row-level code is a string and separate from the outer class's int code, since a
         * static nested class shares no fields with its enclosing class.
         */
        private String code;
        private String itemsId;
        /**
         * The only numeric field in a row; it reads as 0 when unset.
         */
        private int baseId;

        public String getName() {
            return name;
        }

        public String getSpecif() {
            return specif;
        }

        public String getTotal() {
            return total;
        }

        public String getUnit() {
            return unit;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getCode() {
            return code;
        }

        public String getItemsId() {
            return itemsId;
        }

        public int getBaseId() {
            return baseId;
        }
    }
}
