/*
 * Carries a code and a DataBean with an int ver, a path and a content string. Unlike most sibling
 * responses in this package, it has no message field, and all its values are read-only through
 * getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class UpdateAppBean {

    private int code;
    private UpdateAppBean.DataBean data;

    public int getCode() {
        return code;
    }

    public UpdateAppBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int ver;
        private String path;
        private String content;

        public int getVer() {
            return ver;
        }

        public String getPath() {
            return path;
        }

        public String getContent() {
            return content;
        }
    }
}
