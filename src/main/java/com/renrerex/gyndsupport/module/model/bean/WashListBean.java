/*
 * Carries a message and a list of DataBean rows with a title, an int mode, createTime, returnTime,
 * confirmTime and a String id. Unlike most response classes here, it has no code field, so any
 * status check has to rely on message or data alone.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class WashListBean {

    private String message;
    private List<WashListBean.DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<WashListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private int mode;
        private String createTime;
        private String returnTime;
        private String confirmTime;
        private String id;

        public String getTitle() {
            return title;
        }

        public int getMode() {
            return mode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getId() {
            return id;
        }
    }
}
