/*
 * Wraps a response list of contacts, each with realName, userId, mobile, accid and headImage as
 * strings behind getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ContactBean {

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

        private String realName;
        /**
         * userId is text, so matching it against another id must use String.equals rather than ==.
         */
        private String userId;
        private String mobile;
        private String accid;
        private String headImage;

        public String getRealName() {
            return realName;
        }

        public String getUserId() {
            return userId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAccid() {
            return accid;
        }

        public String getHeadImage() {
            return headImage;
        }
    }
}
