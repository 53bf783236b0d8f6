/*
 * Models a response whose data holds two lists: address entries, each with a title, an int status
 * and three int identifiers, and users that carry a real name. Fields are private and have getters
 * only, so only reflection sets them. An absent key leaves ints at 0 and lists null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MyGreenPlanDetailBean {

    private int code;
    private String message;
    private MyGreenPlanDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MyGreenPlanDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The getter returns this list itself, not a copy, and returns null when the response
         * omits it, so callers must check it before iterating.
         */
        private List<MyGreenPlanDetailBean.DataBean.AddrListBean> addrList;
        private List<MyGreenPlanDetailBean.DataBean.UserListBean> userList;

        public List<MyGreenPlanDetailBean.DataBean.AddrListBean> getAddrList() {
            return addrList;
        }

        public List<MyGreenPlanDetailBean.DataBean.UserListBean> getUserList() {
            return userList;
        }

        public static class AddrListBean {

            private String title;
            private int status;
            /**
             * greenAddrId, greenTaskAddrId and id are three separate ints. With no key present
             * each reads 0, which cannot be told from a real 0.
             */
            private int greenAddrId;
            private int greenTaskAddrId;
            private int id;

            public String getTitle() {
                return title;
            }

            public int getStatus() {
                return status;
            }

            public int getGreenAddrId() {
                return greenAddrId;
            }

            public int getGreenTaskAddrId() {
                return greenTaskAddrId;
            }

            public int getId() {
                return id;
            }
        }

        public static class UserListBean {

            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}
