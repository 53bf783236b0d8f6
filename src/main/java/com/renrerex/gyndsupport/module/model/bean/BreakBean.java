/*
 * Response with a code and a data object wrapping a list of entries; it has no message field. Each
 * entry holds an intro, a default date, a remark and a file name with its URL, all Strings.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class BreakBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String intro;
            private String defaultDate;
            private String remark;
            /**
             * filesName and filesUrl are separate strings; nothing here keeps them paired or
             * checks that either is set.
             */
            private String filesName;
            private String filesUrl;

            public String getIntro() {
                return intro;
            }

            public String getDefaultDate() {
                return defaultDate;
            }

            public String getRemark() {
                return remark;
            }

            public String getFilesName() {
                return filesName;
            }

            public String getFilesUrl() {
                return filesUrl;
            }
        }
    }
}
