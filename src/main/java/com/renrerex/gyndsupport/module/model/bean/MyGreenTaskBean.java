/*
 * Models a response with an int code, a message and data wrapping one list of task entries. Each
 * entry has a title, an int status and an int id, with start time, end time and peoples kept as
 * strings. Only getters exist, so reflection fills the fields, and absent keys leave ints at 0 and
 * strings null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MyGreenTaskBean {

    private int code;
    private MyGreenTaskBean.DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public MyGreenTaskBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private List<MyGreenTaskBean.DataBean.ListBean> list;

        public List<MyGreenTaskBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String title;
            private int status;
            /**
             * The times stay as raw strings, so any date comparison needs parsing in the caller's
             * format.
             */
            private String startTime;
            private String endTime;
            private String peoples;
            private int id;

            public String getTitle() {
                return title;
            }

            public int getStatus() {
                return status;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getPeoples() {
                return peoples;
            }

            public int getId() {
                return id;
            }
        }
    }
}
