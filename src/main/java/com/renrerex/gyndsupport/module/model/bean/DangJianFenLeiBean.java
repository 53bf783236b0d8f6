/*
 * Wraps a code and a list of entries pairing a title with an int id. There is no message field,
 * and all values are read-only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class DangJianFenLeiBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private int id;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}
