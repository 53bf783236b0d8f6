/*
 * Wraps an int code and a message around one DataBean that has dep, reason and images as text and
 * a list of ContentBean sections, each with SubBeanX items. Compared with
 * SupervisionRecordDetailBean, these items carry a type and no sub list, and the record adds dep,
 * reason and images. There are no setters here, so a filled instance can only be read through its
 * methods.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SupervisionRecordDetail2Bean {

    private int code;
    private String message;
    private SupervisionRecordDetail2Bean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SupervisionRecordDetail2Bean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String dep;
        private String reason;
        private List<SupervisionRecordDetail2Bean.DataBean.ContentBean> content;
        /**
         * images is one string, not a list, and no splitting or parsing of it happens here.
         */
        private String images;

        public String getDep() {
            return dep;
        }

        public String getReason() {
            return reason;
        }

        public List<SupervisionRecordDetail2Bean.DataBean.ContentBean> getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public static class ContentBean {

            private String title;
            /**
             * score is text and is not parsed here; null means the field was not filled.
             */
            private String score;
            /**
             * sub is null when it is not filled, and getSub returns the stored list itself, so
             * edits made to that list show up in this bean.
             */
            private List<SupervisionRecordDetail2Bean.DataBean.ContentBean.SubBeanX> sub;

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public List<SupervisionRecordDetail2Bean.DataBean.ContentBean.SubBeanX> getSub() {
                return sub;
            }

            public static class SubBeanX {

                private String title;
                private String standard;
                private String score;
                /**
                 * scored and score are separate text values, and nothing here compares them or
                 * checks that one stays within the other.
                 */
                private String scored;
                private String reason;
                /**
                 * type is plain text, and no allowed values are checked.
                 */
                private String type;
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

                public String getType() {
                    return type;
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
