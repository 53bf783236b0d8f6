/*
 * Carries a code, a message and one DataBean record with orgName, title, day, start and end
 * strings, a name and phone, and an int pass paired with a passMsg text.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class VisitDetailBean {

    private int code;
    private String message;
    private VisitDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public VisitDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orgName;
        private String title;
        private String day;
        private String start;
        private String end;
        private String name;
        private String phone;
        /**
         * pass is an int with no meaning defined here, and passMsg is a separate string, so this
         * class does not keep the two in step.
         */
        private int pass;
        private String passMsg;

        public String getOrgName() {
            return orgName;
        }

        public String getTitle() {
            return title;
        }

        public String getDay() {
            return day;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getPass() {
            return pass;
        }

        public String getPassMsg() {
            return passMsg;
        }
    }
}
