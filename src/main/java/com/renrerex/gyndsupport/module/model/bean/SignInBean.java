/*
 * Wraps an int code, a message and a two-level list. Each DataBean has a name and a sub list of
 * SubBean entries, and each SubBean holds only a name. Code that walks the tree must check both
 * list levels for null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SignInBean {

    private int code;
    private String message;
    private List<SignInBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SignInBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * The inner list of SubBean entries stays null until assigned.
         */
        private List<SignInBean.DataBean.SubBean> sub;

        public String getName() {
            return name;
        }

        public List<SignInBean.DataBean.SubBean> getSub() {
            return sub;
        }

        public static class SubBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
