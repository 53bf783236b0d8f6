/*
 * Wraps a list of DataBean entries and an int code. Each entry has a title, an img and an id, all
 * strings. The list stays null until assigned, and all access is through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class RunHouseListBean {

    private List<RunHouseListBean.DataBean> data;
    private int code;

    public List<RunHouseListBean.DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {

        private String title;
        private String img;
        /**
         * The id is a string, matching the string id in RunHouseDetailBean's entries.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
