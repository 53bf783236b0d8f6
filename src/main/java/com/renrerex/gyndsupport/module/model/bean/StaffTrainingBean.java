/*
 * Wraps an int code and a message around a list of DataBean entries with title, descrip,
 * createTime and url as text and id and limit as ints, exposed only through getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class StaffTrainingBean {

    private int code;
    private String message;
    private List<StaffTrainingBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<StaffTrainingBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String descrip;
        private String createTime;
        private String url;
        private int id;
        /**
         * limit is a plain int with no range check here, and it reads 0 when it is not filled.
         */
        private int limit;

        public String getTitle() {
            return title;
        }

        public String getDescrip() {
            return descrip;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }

        public int getLimit() {
            return limit;
        }
    }
}
