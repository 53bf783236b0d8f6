/*
 * Models a four-level tree: a list of DataBean records, each with a list of ContentBean sections,
 * each section with a list of SubBeanX items, and each item with a list of SubBean entries. Every
 * score is held as text. The outer class and each nested class implement Serializable, so the
 * whole tree can go through Java object serialization. ContentBean.open and SubBeanX reason,
 * scored and img have setters, so callers can change those values after the tree is filled; all
 * other fields are only read.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;
import java.io.Serializable;

public class SupervisionBean implements Serializable {

    private int code;
    private String message;
    private List<SupervisionBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SupervisionBean.DataBean> getData() {
        return data;
    }

    /**
     * DataBean declares Serializable itself because a static nested class does not get it from the
     * enclosing class. Without it, serializing a SupervisionBean whose data list holds records
     * would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String createTime;
        private String remark;
        private List<SupervisionBean.DataBean.ContentBean> content;
        /**
         * id is text here, so compare it with equals rather than ==.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public List<SupervisionBean.DataBean.ContentBean> getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public static class ContentBean implements Serializable {

            private String title;
            /**
             * score is text and is not parsed here, so a caller that adds up section scores has to
             * parse each one first.
             */
            private String score;
            private List<SupervisionBean.DataBean.ContentBean.SubBeanX> sub;
            /**
             * open starts false and has a setter, so it can change after filling without touching
             * the title, score or sub values that were filled in.
             */
            private boolean open;

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public List<SupervisionBean.DataBean.ContentBean.SubBeanX> getSub() {
                return sub;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public static class SubBeanX implements Serializable {

                private String title;
                private String standard;
                private String score;
                /**
                 * Each item can hold its own list of SubBean entries, which forms the fourth
                 * level; like every list here, it is null when it is not filled.
                 */
                private List<SupervisionBean.DataBean.ContentBean.SubBeanX.SubBean> sub;
                private String reason;
                /**
                 * scored is a separate text value beside score. Together with reason and img, it
                 * is one of the three item fields that callers can overwrite through setters.
                 */
                private String scored;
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

                public List<SupervisionBean.DataBean.ContentBean.SubBeanX.SubBean> getSub() {
                    return sub;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public String getScored() {
                    return scored;
                }

                public void setScored(String scored) {
                    this.scored = scored;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public static class SubBean implements Serializable {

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
