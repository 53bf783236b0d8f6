/*
 * Wraps an int code, a message and a list of DataBean entries, each pairing a name with an int
 * orderTypeId. All access is through getters only, and an unassigned list stays null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class RepairTypeBean {

    private int code;
    private List<RepairTypeBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<RepairTypeBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String name;
        /**
         * Defaults to 0 when no value was given.
         */
        private int orderTypeId;

        public String getName() {
            return name;
        }

        public int getOrderTypeId() {
            return orderTypeId;
        }
    }
}
