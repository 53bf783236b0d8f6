/*
 * Holds a coded response with a list of DataBean entries, each a title, an int status, start and
 * end time strings and an int id.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MyDailyPlanBean {

    private int code;
    private List<MyDailyPlanBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<MyDailyPlanBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String title;
        /**
         * status and id are int and read 0 when unset, while the string fields read null.
         */
        private int status;
        private String startTime;
        private String endTime;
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

        public int getId() {
            return id;
        }
    }
}
