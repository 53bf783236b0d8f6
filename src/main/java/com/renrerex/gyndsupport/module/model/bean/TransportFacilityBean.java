/*
 * Carries a code, a message and a list of DataBean entries, each with an int id, a title and a
 * boolean check.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TransportFacilityBean {

    private int code;
    private List<TransportFacilityBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<TransportFacilityBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * check is the only field with a setter, so code holding a DataBean can flip it in place
         * while title and id stay as received; it starts false.
         */
        private boolean check;
        private String title;
        private int id;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}
