/*
 * Wraps an int code and a message around a list of DataBean entries with createTime, content and
 * images as text, read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TakePhoneListBean {

    private int code;
    private String message;
    private List<TakePhoneListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<TakePhoneListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String createTime;
        private String content;
        /**
         * images is one string rather than a list, and no splitting happens here.
         */
        private String images;

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }
    }
}
