/*
 * Carries a code and a DataBean with an int mode, a sign string and a list of ItemsBean entries,
 * each holding a title and a num string. There is no message field.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class WashDetailBean {

    private int code;
    private WashDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public WashDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * mode is an int with no meaning defined here; WashListBean.DataBean also has an int mode.
         */
        private int mode;
        private String sign;
        private List<WashDetailBean.DataBean.ItemsBean> items;

        public int getMode() {
            return mode;
        }

        public String getSign() {
            return sign;
        }

        public List<WashDetailBean.DataBean.ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {

            private String title;
            private String num;

            public String getTitle() {
                return title;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
