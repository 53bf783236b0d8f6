/*
 * Models a response with a code and a list of entries that each carry only an int id, which reads
 * 0 when unset.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class HouseDataBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
