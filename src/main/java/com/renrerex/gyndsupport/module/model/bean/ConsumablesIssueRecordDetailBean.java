/*
 * Models one record response whose DataBean gives header fields (baseName, name, an int type,
 * number, createTime) and a list of ListBean lines. Each line holds itemsName, specif, reason,
 * total and unit as text. Callers read the header once and then walk getData().getList() for the
 * lines, guarding against null data or a null list, since this class creates neither.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ConsumablesIssueRecordDetailBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String baseName;
        private String name;
        /**
         * An int whose meaning is not defined here; an absent value reads as 0.
         */
        private int type;
        private String number;
        private String createTime;
        private List<ListBean> list;

        public String getBaseName() {
            return baseName;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String itemsName;
            private String specif;
            private String reason;
            /**
             * total is a String, so summing lines needs each value parsed, and the caller must
             * decide how to treat null or non-numeric text.
             */
            private String total;
            private String unit;

            public String getItemsName() {
                return itemsName;
            }

            public String getSpecif() {
                return specif;
            }

            public String getReason() {
                return reason;
            }

            public String getTotal() {
                return total;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
