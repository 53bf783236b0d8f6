/*
 * Carries a code, a message and a list of DataBean entries, each pairing a name with an int id
 * that reads 0 when unassigned.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class WarehouseListBean {

    private int code;
    private String message;
    private List<WarehouseListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<WarehouseListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
