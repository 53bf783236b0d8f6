/*
 * Response holding a message and a list of goods entries, each with a title, spec, int isFav and
 * int id; there is no code field.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class AllGoodsBean {

    private String message;
    /**
     * Null when never assigned, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String spec;
        private int isFav;
        private int id;

        public String getTitle() {
            return title;
        }

        public String getSpec() {
            return spec;
        }

        public int getIsFav() {
            return isFav;
        }

        public int getId() {
            return id;
        }
    }
}
