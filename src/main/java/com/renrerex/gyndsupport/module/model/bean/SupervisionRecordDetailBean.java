/*
 * Wraps an int code and a message around a DataBean whose only field is a list of ContentBean
 * sections. Each section has a text title and score and a list of SubBeanX items, and each item
 * has text fields plus its own list of SubBean entries with a title and score. There are no
 * setters, so values given when the object is filled are only read afterward.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SupervisionRecordDetailBean {

    private int code;
    private String message;
    private SupervisionRecordDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SupervisionRecordDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * content is the only DataBean field, so when it is null there is nothing to read from
         * data; check it before iterating.
         */
        private List<SupervisionRecordDetailBean.DataBean.ContentBean> content;

        public List<SupervisionRecordDetailBean.DataBean.ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String title;
            private String score;
            private List<SupervisionRecordDetailBean.DataBean.ContentBean.SubBeanX> sub;

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public List<SupervisionRecordDetailBean.DataBean.ContentBean.SubBeanX> getSub() {
                return sub;
            }

            public static class SubBeanX {

                private String title;
                private String standard;
                private String score;
                /**
                 * scored is text beside score, and nothing here parses either value or checks how
                 * they relate.
                 */
                private String scored;
                private String reason;
                /**
                 * sub adds a fourth level of SubBean entries under each item. It is null when it
                 * is not filled, so nested loops need a null check at every level.
                 */
                private List<SupervisionRecordDetailBean.DataBean.ContentBean.SubBeanX.SubBean> sub;
                private String img;

                public String getTitle() {
                    return title;
                }

                public String getStandard() {
                    return standard;
                }

                public String getScore() {
                    return score;
                }

                public String getScored() {
                    return scored;
                }

                public String getReason() {
                    return reason;
                }

                public List<SupervisionRecordDetailBean.DataBean.ContentBean.SubBeanX.SubBean> getSub() {
                    return sub;
                }

                public String getImg() {
                    return img;
                }

                public static class SubBean {

                    private String title;
                    private String score;

                    public String getTitle() {
                        return title;
                    }

                    public String getScore() {
                        return score;
                    }
                }
            }
        }
    }
}
