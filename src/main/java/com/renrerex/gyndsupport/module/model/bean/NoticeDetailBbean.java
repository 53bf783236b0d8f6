/*
 * Models a response with a code, a message and one data object giving a title, content, real name
 * and creation time, all as strings. Reflection fills the fields, since they have getters only. A
 * missing data object makes getData return null, so callers must check it before reading any
 * field.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class NoticeDetailBbean {

    private int code;
    private NoticeDetailBbean.DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public NoticeDetailBbean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String title;
        private String content;
        private String realName;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getRealName() {
            return realName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
