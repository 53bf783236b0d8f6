/*
 * Response with a code and a data object holding a list of entries; there is no message field.
 * Each entry has an int status and six Strings: lesseeName, startTime, endTime, phone, remark and
 * remark2.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class CheckinListBean {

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

            private int status;
            private String lesseeName;
            /**
             * startTime and endTime are Strings; any ordering or range check between them has to
             * happen in the caller.
             */
            private String startTime;
            private String endTime;
            private String phone;
            private String remark;
            /**
             * remark2 is independent of remark; nothing here combines them.
             */
            private String remark2;

            public int getStatus() {
                return status;
            }

            public String getLesseeName() {
                return lesseeName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }

            public String getRemark2() {
                return remark2;
            }
        }
    }
}
