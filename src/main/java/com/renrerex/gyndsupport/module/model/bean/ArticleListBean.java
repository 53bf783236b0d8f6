/*
 * Response of a code, a message and a list of article entries, each with text fields, a list of
 * image strings and two separate link strings, shareurl and url.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ArticleListBean {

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

        private String title;
        private String createTime;
        /**
         * commentNum is a String, so any count arithmetic needs parsing first.
         */
        private String commentNum;
        private String source;
        /**
         * May be null or empty; nothing here ensures an entry has images.
         */
        private List<String> imgs;
        private String shareurl;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getSource() {
            return source;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getShareurl() {
            return shareurl;
        }

        public String getUrl() {
            return url;
        }
    }
}
