/*
 * Holds a code, a message and one detail object grouping four parts: an addr object, a list of
 * forms, a details object and a list of users, each typed by a static nested class. All fields
 * have only getters. Any part that was not set reads as null, so each must be checked on its own
 * before use.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class GreenLookDetailBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AddrBean addr;
        private List<FormsBean> forms;
        private DetailsBean details;
        private List<UsersBean> users;

        public AddrBean getAddr() {
            return addr;
        }

        public List<FormsBean> getForms() {
            return forms;
        }

        public DetailsBean getDetails() {
            return details;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class AddrBean {

            private String img;
            private String title;
            private String content;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class DetailsBean {

            /**
             * images is one String and endTime is text, so neither is split or parsed here.
             */
            private String images;
            private String endTime;
            private String content;

            public String getImages() {
                return images;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Here type is a String, unlike the int type in GreenFormsBean.DataBean, so the two can't
         * be compared without converting one side.
         */
        public static class FormsBean {

            private String title;
            private String type;
            /**
             * result has no counterpart in GreenFormsBean.DataBean, and this entry has no checked
             * flag.
             */
            private String result;
            private String remark;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getResult() {
                return result;
            }

            public String getRemark() {
                return remark;
            }
        }

        public static class UsersBean {

            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}
