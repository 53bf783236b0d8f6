/*
 * Carries a code, a message and a list of DataBean entries; each entry holds an id, times, a
 * priority and a nested list of EndsBean items, each with its own title and int id. The outer
 * class and both nested classes implement Serializable, which Java serialization requires of every
 * object it reaches, so the whole tree can be written as long as its list instances are
 * serializable too. EndsBean is also reused as the element type of the ends list in
 * TransportWpBean.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;
import java.io.Serializable;

public class TransportSelectNewBean implements Serializable {

    private int code;
    private String message;
    private List<TransportSelectNewBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<TransportSelectNewBean.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private int cate;
        private String sort;
        /**
         * id is a String here, while EndsBean uses an int id, so comparing the two needs a
         * conversion.
         */
        private String id;
        private String ywcTime;
        private String xqTime;
        private int priority;
        private List<TransportSelectNewBean.DataBean.EndsBean> ends;

        public String getTitle() {
            return title;
        }

        public int getCate() {
            return cate;
        }

        public String getSort() {
            return sort;
        }

        public String getId() {
            return id;
        }

        public String getYwcTime() {
            return ywcTime;
        }

        public String getXqTime() {
            return xqTime;
        }

        public int getPriority() {
            return priority;
        }

        public List<TransportSelectNewBean.DataBean.EndsBean> getEnds() {
            return ends;
        }

        public static class EndsBean implements Serializable {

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
}
