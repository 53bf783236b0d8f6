/*
 * Wraps a settings result with an integer code, a message and one DataBean holding a phone string
 * and a set of integer options. Unlike the list beans, data is a single object rather than a list,
 * and neither class here is Serializable. Each int option is 0 when its setter is never called, so
 * a missing value and an explicit 0 look the same here. Callers read each option through its
 * getter and decide what its numbers mean.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class QueryConfigBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. It has twelve fields:
     * orgPhone plus eleven ints.
     */
    public static class DataBean {

        /**
         * orgPhone is the only String option and is null until set.
         */
        private String orgPhone;

        private int orgScanQrcode;

        private int orgGrabOrder;

        /**
         * orgSendOrder0 through orgSendOrder4 are five separate ints, not an array, so each has
         * its own getter and setter. Adding another one means adding a field and both accessors.
         */
        private int orgSendOrder1;

        private int orgSendOrder2;

        private int orgSendOrder3;

        private int orgSendOrder4;


        private int orgSign;

        private int orgSendOrder0;

        /**
         * twoDispatchOff, wasteWeighError and wasteWeighOff are plain ints like the rest; this
         * class does not limit them to 0 and 1.
         */
        private int twoDispatchOff;

        private int wasteWeighError;

        private int wasteWeighOff;

        public void setWasteWeighOff(int wasteWeighOff) {
            this.wasteWeighOff = wasteWeighOff;
        }

        public void setWasteWeighError(int wasteWeighError) {
            this.wasteWeighError = wasteWeighError;
        }

        public int getWasteWeighOff() {
            return wasteWeighOff;
        }

        public int getWasteWeighError() {
            return wasteWeighError;
        }

        public void setOrgSendOrder0(int orgSendOrder0) {
            this.orgSendOrder0 = orgSendOrder0;
        }

        public int getOrgSendOrder0() {
            return orgSendOrder0;
        }

        public void setOrgSign(int orgSign) {
            this.orgSign = orgSign;
        }

        public int getOrgSign() {
            return orgSign;
        }

        public String getOrgPhone() {
            return orgPhone;
        }

        public void setOrgPhone(String orgPhone) {
            this.orgPhone = orgPhone;
        }

        public int getOrgScanQrcode() {
            return orgScanQrcode;
        }

        public void setOrgScanQrcode(int orgScanQrcode) {
            this.orgScanQrcode = orgScanQrcode;
        }

        public int getOrgGrabOrder() {
            return orgGrabOrder;
        }

        public void setOrgGrabOrder(int orgGrabOrder) {
            this.orgGrabOrder = orgGrabOrder;
        }

        public int getOrgSendOrder1() {
            return orgSendOrder1;
        }

        public void setOrgSendOrder1(int orgSendOrder1) {
            this.orgSendOrder1 = orgSendOrder1;
        }

        public int getOrgSendOrder2() {
            return orgSendOrder2;
        }

        public void setOrgSendOrder2(int orgSendOrder2) {
            this.orgSendOrder2 = orgSendOrder2;
        }

        public int getOrgSendOrder3() {
            return orgSendOrder3;
        }

        public void setOrgSendOrder3(int orgSendOrder3) {
            this.orgSendOrder3 = orgSendOrder3;
        }

        public int getOrgSendOrder4() {
            return orgSendOrder4;
        }

        public void setOrgSendOrder4(int orgSendOrder4) {
            this.orgSendOrder4 = orgSendOrder4;
        }

        public int getTwoDispatchOff() {
            return twoDispatchOff;
        }

        public void setTwoDispatchOff(int twoDispatchOff) {
            this.twoDispatchOff = twoDispatchOff;
        }
    }
}
