/*
 * Wraps a response list of entries with int type, status and id plus realName, number and
 * createTime strings, all exposed by getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ConsumablesWarehousingListBean {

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

        /**
         * type and status are plain ints whose meaning is not defined in this class. Both read as
         * 0 when absent, so there is no separate "missing" state.
         */
        private int type;
        private int status;
        private int id;
        private String realName;
        private String number;
        private String createTime;

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getNumber() {
            return number;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
