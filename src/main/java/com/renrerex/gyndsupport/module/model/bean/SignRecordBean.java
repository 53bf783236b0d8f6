/*
 * Wraps an int code, a message and a list of DataBean records. Each record has a title and a
 * createTime string, read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SignRecordBean {

    private int code;
    private String message;
    private List<SignRecordBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SignRecordBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * CreateTime is an unparsed string, so sorting or comparing times needs parsing outside
         * this class.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
