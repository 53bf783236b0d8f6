/*
 * Carries a code, a message and a list of DataBean rows with name, phone, userName, createTime,
 * remark and an int id. WarehousingRecordDetailBean.DataBean repeats the five strings and adds
 * goods and sign, but has no id, so a detail object cannot give back the row's id.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class WarehousingRecordBean {

    private int code;
    private String message;
    private List<WarehousingRecordBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<WarehousingRecordBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String phone;
        private String userName;
        private String createTime;
        private String remark;
        private int id;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getId() {
            return id;
        }
    }
}
