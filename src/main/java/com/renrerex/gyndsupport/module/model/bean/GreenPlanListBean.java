/*
 * Models a response with an integer code, a message and a list of task entries, each carrying two
 * int ids, an address name, a creation time and a user name. Nothing in these classes assigns the
 * fields, so they stay at 0 or null unless filled from outside the class.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class GreenPlanListBean {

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

        private int greenTaskId;
        private int greenTaskAddrId;
        private String addrName;
        private String createTime;
        private String userName;

        public int getGreenTaskId() {
            return greenTaskId;
        }

        public int getGreenTaskAddrId() {
            return greenTaskAddrId;
        }

        public String getAddrName() {
            return addrName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }
    }
}
