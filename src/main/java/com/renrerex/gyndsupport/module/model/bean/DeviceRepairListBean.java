/*
 * Carries a numeric code, a message and a list of entries that each hold an int id, a realName and
 * a createTime String. Neither class has setters or constructors, so fields keep their Java
 * defaults unless set by reflection.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class DeviceRepairListBean {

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

        private int id;
        private String realName;
        private String createTime;

        public int getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
