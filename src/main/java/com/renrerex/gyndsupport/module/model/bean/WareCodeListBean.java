/*
 * Carries a code, a message and a list of DataBean rows, each with sn, userName, createTime,
 * statusName, supplierName and a String id. These match the header fields of
 * WareCodeAddBean.DataBean, without remark and goods but with the id added.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class WareCodeListBean {

    private int code;
    private String message;
    private List<WareCodeListBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<WareCodeListBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String sn;
        private String userName;
        private String createTime;
        private String statusName;
        private String supplierName;
        /**
         * id is a String here, unlike the int ids in several sibling beans.
         */
        private String id;

        public String getSn() {
            return sn;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getId() {
            return id;
        }
    }
}
