/*
 * Holds one response DataBean for a single item with id, batchCode, reasonId, num, name, total and
 * specif. Only reasonId and num have setters, so those two can be changed on the parsed object
 * while the rest stay as received.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ConsumablesMaterielBean {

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

        private int id;
        private String batchCode;
        private int reasonId;
        /**
         * num is text while total is an int. Checking num "3" against total 5, for example, needs
         * Integer.parseInt(num) first, which throws on null or non-digit text.
         */
        private String num;
        private String name;
        private int total;
        private String specif;

        public int getId() {
            return id;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public int getReasonId() {
            return reasonId;
        }

        public void setReasonId(int reasonId) {
            this.reasonId = reasonId;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }

        public String getSpecif() {
            return specif;
        }
    }
}
