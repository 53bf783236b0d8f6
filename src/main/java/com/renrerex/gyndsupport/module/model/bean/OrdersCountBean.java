/*
 * Wraps an int code, a message and one nested DataBean holding the strings dcl, ywc and ypj. There
 * are getters only, so these methods never change the values once the object exists.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class OrdersCountBean {

    private int code;
    private OrdersCountBean.DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public OrdersCountBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * All three values are kept as strings, so a caller must parse them before doing arithmetic;
     * any of them may be null.
     */
    public static class DataBean {

        private String dcl;
        private String ywc;
        private String ypj;

        public String getDcl() {
            return dcl;
        }

        public String getYwc() {
            return ywc;
        }

        public String getYpj() {
            return ypj;
        }
    }
}
