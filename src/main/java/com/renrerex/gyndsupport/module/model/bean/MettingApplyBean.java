/*
 * Holds a coded response with a list of DataBean rows, each with start and end time strings, a
 * real name, a title, an int status and a String id. Times stay as text, so ordering or comparing
 * rows by time needs parsing by the reader.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MettingApplyBean {

    private int code;
    private List<MettingApplyBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<MettingApplyBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String startTime;
        private String endTime;
        private String realName;
        private String title;
        /**
         * An int status that reads 0 when unset.
         */
        private int status;
        private String id;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRealName() {
            return realName;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
