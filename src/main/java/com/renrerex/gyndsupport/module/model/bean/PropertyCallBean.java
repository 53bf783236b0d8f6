/*
 * Wraps data, an int code and a message, where the DataBean carries a single phone string that may
 * be null.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class PropertyCallBean {

    private PropertyCallBean.DataBean data;
    private int code;
    private String message;

    public PropertyCallBean.DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
