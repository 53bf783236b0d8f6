/*
 * Holds a coded response with one DataBean carrying serial number, an int id, a creation time
 * string, an int isPrint and an int num, all exposed only through getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MedicalWastePadSaveBean {

    private int code;
    private MedicalWastePadSaveBean.DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public MedicalWastePadSaveBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String serialNumber;
        private int id;
        private String createTime;
        /**
         * An int, not a boolean, so callers compare it to a number; an unset value reads as 0.
         */
        private int isPrint;
        private int num;

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsPrint() {
            return isPrint;
        }

        public int getNum() {
            return num;
        }
    }
}
