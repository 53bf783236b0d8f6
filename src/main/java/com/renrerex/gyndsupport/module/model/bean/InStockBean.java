/*
 * Models a response with a code, a message and a list of groups. Each group names a base by int id
 * and name, gives name, specif, total and unit strings, and holds a list of batch entries.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class InStockBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A group's own total and its batch totals are separate strings. Nothing here sums the
         * batches, so any relation between the group total and the batch totals is not checked by
         * this class.
         */
        private List<ListBean> list;
        private int baseId;
        private String baseName;
        private String name;
        private String specif;
        private String total;
        private String unit;

        public List<ListBean> getList() {
            return list;
        }

        public int getBaseId() {
            return baseId;
        }

        public String getBaseName() {
            return baseName;
        }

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

        public static class ListBean {

            private String batchCode;
            /**
             * check is the only writable field in the file. It starts false, and setCheck lets the
             * caller mark a batch entry without changing the other read-only values.
             */
            private boolean check;
            private String itemsId;
            private String total;
            private String unit;

            public String getBatchCode() {
                return batchCode;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getItemsId() {
                return itemsId;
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
