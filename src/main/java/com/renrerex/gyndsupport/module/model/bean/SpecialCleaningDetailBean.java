/*
 * Wraps an int code and a text message around one DataBean, which holds a title, typeName, start
 * and end times, a name and reportText as text, plus a list of FormListBean rows, each with a
 * name, an int status and an int id. Every field is private and has only a getter, and nothing in
 * these classes assigns them, so fields that are not filled keep Java defaults: null, or 0 for
 * ints.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SpecialCleaningDetailBean {

    private int code;
    private String message;
    private SpecialCleaningDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SpecialCleaningDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String typeName;
        private String startTime;
        private String endTime;
        private String name;
        /**
         * formList is null, not empty, when it is not filled, so check it before iterating;
         * getFormList returns this same list object, so changes made through it change the bean.
         */
        private List<SpecialCleaningDetailBean.DataBean.FormListBean> formList;
        private String reportText;

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getName() {
            return name;
        }

        public List<SpecialCleaningDetailBean.DataBean.FormListBean> getFormList() {
            return formList;
        }

        public String getReportText() {
            return reportText;
        }

        public static class FormListBean {

            private String name;
            private int status;
            private int id;

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }
        }
    }
}
