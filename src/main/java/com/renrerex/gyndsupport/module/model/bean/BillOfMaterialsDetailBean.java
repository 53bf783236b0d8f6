/*
 * Response for one record: code and message wrap a data object with header fields and a list of
 * item lines. The header holds base name, operator, record number, date time, status, remark and
 * outRecordId. Each line holds its name, specif, itemNum and unit as Strings and outTotal as an
 * int.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class BillOfMaterialsDetailBean {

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
        private String operator;
        private String recordNumber;
        /**
         * dateTime is kept as a String; no parsing or format is applied here.
         */
        private String dateTime;
        private List<ItemListBean> itemList;
        private int status;
        private String remark;
        private int outRecordId;

        public String getBaseName() {
            return baseName;
        }

        public String getOperator() {
            return operator;
        }

        public String getRecordNumber() {
            return recordNumber;
        }

        public String getDateTime() {
            return dateTime;
        }

        /**
         * Null when never assigned; check it before iterating.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public int getOutRecordId() {
            return outRecordId;
        }

        /**
         * One line of itemList; itemNum is a String while outTotal is an int, so the two cannot be
         * compared without converting itemNum.
         */
        public static class ItemListBean {

            private String itemName;
            private String specif;
            private String itemNum;
            private String unit;
            private int outTotal;

            public String getItemName() {
                return itemName;
            }

            public String getSpecif() {
                return specif;
            }

            public String getItemNum() {
                return itemNum;
            }

            public String getUnit() {
                return unit;
            }

            public int getOutTotal() {
                return outTotal;
            }
        }
    }
}
