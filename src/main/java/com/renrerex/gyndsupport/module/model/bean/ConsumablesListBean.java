/*
 * Wraps a response list of consumables, each with consUnitId, id, name, specif and isOften. The
 * DataBean fields are read-only except isOften.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ConsumablesListBean {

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

        private int consUnitId;
        private int id;
        private String name;
        private String specif;
        /**
         * An int flag rather than a boolean, and the only field with a setter, so a caller can
         * change it on an already-filled entry without rebuilding the list.
         */
        private int isOften;

        public int getConsUnitId() {
            return consUnitId;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSpecif() {
            return specif;
        }

        public int getIsOften() {
            return isOften;
        }

        public void setIsOften(int isOften) {
            this.isOften = isOften;
        }
    }
}
