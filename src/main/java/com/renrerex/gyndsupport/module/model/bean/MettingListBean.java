/*
 * Holds a coded response with a list of DataBean entries. Each entry has content, title, address,
 * limit, img and id strings, plus a times list whose TimesBean items carry only an int status.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MettingListBean {

    private int code;
    private String message;
    private List<MettingListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MettingListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String title;
        private String address;
        /**
         * A String, so any numeric use of it needs parsing.
         */
        private String limit;
        private String img;
        private List<MettingListBean.DataBean.TimesBean> times;
        private String id;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getLimit() {
            return limit;
        }

        public String getImg() {
            return img;
        }

        public List<MettingListBean.DataBean.TimesBean> getTimes() {
            return times;
        }

        public String getId() {
            return id;
        }

        /**
         * This TimesBean holds only status. It is a different type from the TimesBean in
         * MettingReserveDetailBean, which adds time strings and a check flag, so the two cannot be
         * swapped.
         */
        public static class TimesBean {

            private int status;

            public int getStatus() {
                return status;
            }
        }
    }
}
