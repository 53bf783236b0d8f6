/*
 * Carries a response list of consumable entries, each with an id, a name and a specif. The outer
 * fields are read-only, but the DataBean fields also have setters, so entries can be built or
 * edited in code as well as filled from parsed data.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class CommonConsumablesListBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive, so a missing id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int id;
        private String name;
        private String specif;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpecif() {
            return specif;
        }

        public void setSpecif(String specif) {
            this.specif = specif;
        }
    }
}
