/*
 * Wraps a code and a DataBean whose only content is a list of ListBean entries, so reaching one
 * entry takes getData().getList().get(i). Unlike most sibling responses, the outer class has no
 * message field. All three classes expose getters only, and data, list or any String field of an
 * entry can be null if it was never assigned.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TollDetailBean {

    private int code;
    private TollDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public TollDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TollDetailBean.DataBean.ListBean> list;

        public List<TollDetailBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String sn;
            private String payDate;
            /**
             * money is a String rather than a number, so any arithmetic on it needs parsing first.
             */
            private String money;
            private String company;
            private String filesUrl;
            private String filesName;
            private String intro;
            private String payType;
            private String remark;
            private String remindDate;
            /**
             * remind is an int kept beside the remindDate String; this class gives its values no
             * meaning, and it reads 0 when unset.
             */
            private int remind;

            public String getSn() {
                return sn;
            }

            public String getPayDate() {
                return payDate;
            }

            public String getMoney() {
                return money;
            }

            public String getCompany() {
                return company;
            }

            public String getFilesUrl() {
                return filesUrl;
            }

            public String getFilesName() {
                return filesName;
            }

            public String getIntro() {
                return intro;
            }

            public String getPayType() {
                return payType;
            }

            public String getRemark() {
                return remark;
            }

            public String getRemindDate() {
                return remindDate;
            }

            public int getRemind() {
                return remind;
            }
        }
    }
}
