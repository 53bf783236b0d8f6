/*
 * Holds a code, a message and a list of entries with two ints, workTypeMode and id, and eight
 * Strings, including startAddress, endAddress, priority and score.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class GrabSheetListBean {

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

        /**
         * No named values exist for workTypeMode here. When unset it reads 0, the same as an
         * explicit 0.
         */
        private int workTypeMode;
        private String depName;
        private int id;
        private String startAddress;
        private String endAddress;
        private String conveyTitle;
        /**
         * priority and score are Strings, so sorting by them as text puts "10" before "9". Parse
         * them for numeric order.
         */
        private String priority;
        private String score;
        private String createTime;
        private String content;

        public int getWorkTypeMode() {
            return workTypeMode;
        }

        public String getDepName() {
            return depName;
        }

        public int getId() {
            return id;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getConveyTitle() {
            return conveyTitle;
        }

        public String getPriority() {
            return priority;
        }

        public String getScore() {
            return score;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
