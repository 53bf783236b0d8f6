/*
 * Models a response with a code and one data object wrapping a list of records, each with a string
 * id, sn, intro, start time, end time and lessee name.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class HousePactBean {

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

            private String id;
            private String sn;
            private String intro;
            /**
             * Start and end times are kept as plain strings, so any comparison or date arithmetic
             * needs parsing by the caller. The caller must also cope with null when a value was
             * never set.
             */
            private String startTime;
            private String endTime;
            private String lesseeName;

            public String getId() {
                return id;
            }

            public String getSn() {
                return sn;
            }

            public String getIntro() {
                return intro;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getLesseeName() {
                return lesseeName;
            }
        }
    }
}
