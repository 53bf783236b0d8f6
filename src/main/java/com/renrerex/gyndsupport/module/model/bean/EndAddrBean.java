/*
 * Wraps a code, a message and one payload holding the conveyAddrId int and a title. If the payload
 * is absent, getData returns null, and an unset conveyAddrId reads as 0.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class EndAddrBean {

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

        private int conveyAddrId;
        private String title;

        public int getConveyAddrId() {
            return conveyAddrId;
        }

        public String getTitle() {
            return title;
        }
    }
}
