/*
 * Models one detail response whose DataBean gives cbName, operator, batchNumber and createTime,
 * plus an itemList of ItemListBean lines. Each line holds code, itemName, specif, itemNum and
 * unit. Each line also carries a print flag with the file's only setter, so a caller can set or
 * clear it per line after the data is filled.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ConsumablesWarehousingAddDetailBean {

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

        private String cbName;
        private String operator;
        private String batchNumber;
        private String createTime;
        private List<ItemListBean> itemList;

        public String getCbName() {
            return cbName;
        }

        public String getOperator() {
            return operator;
        }

        public String getBatchNumber() {
            return batchNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            /**
             * This line-level code is a String and is separate from the outer int response code.
             */
            private String code;
            private String itemName;
            private String specif;
            private String itemNum;
            private String unit;
            /**
             * Defaults to false when the source gives no value, so every line starts unmarked
             * unless the data says otherwise.
             */
            private boolean print;

            public String getCode() {
                return code;
            }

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

            public boolean isPrint() {
                return print;
            }

            public void setPrint(boolean print) {
                this.print = print;
            }
        }
    }
}
