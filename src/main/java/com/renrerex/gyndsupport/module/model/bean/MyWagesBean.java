/*
 * Models a response with an int code and a list of entries, each pairing a month string with a
 * string id, both set only by reflection.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MyWagesBean {

    private int code;
    private List<MyWagesBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public List<MyWagesBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String month;
        private String id;

        public String getMonth() {
            return month;
        }

        public String getId() {
            return id;
        }
    }
}
