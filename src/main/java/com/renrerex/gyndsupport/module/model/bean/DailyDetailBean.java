/*
 * Models one daily detail response. Its DataBean carries an int orderId, user and title fields,
 * text and image content, checkJson, an id, two int flags, and a list of CommentBean entries with
 * score and content strings. Everything is read through getters only, and no setter exists at any
 * level.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class DailyDetailBean {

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

        private int orderId;
        private String userId;
        private String realName;
        /**
         * Null when absent, so code must guard before looping; an empty list and a missing list
         * are different states here.
         */
        private List<CommentBean> comment;
        private String createTime;
        private String title;
        private String dailyContent;
        private String images;
        private String recordContent;
        /**
         * checkJson is held as raw text, so a caller wanting its structure must parse it
         * separately and handle malformed input.
         */
        private String checkJson;
        /**
         * id is a String while orderId is an int, so the two cannot be compared without
         * conversion.
         */
        private String id;
        /**
         * isReform and isComment are ints, not booleans, and absent values read as 0.
         */
        private int isReform;
        private int isComment;

        public int getOrderId() {
            return orderId;
        }

        public String getUserId() {
            return userId;
        }

        public String getRealName() {
            return realName;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getDailyContent() {
            return dailyContent;
        }

        public String getImages() {
            return images;
        }

        public String getRecordContent() {
            return recordContent;
        }

        public String getCheckJson() {
            return checkJson;
        }

        public String getId() {
            return id;
        }

        public int getIsReform() {
            return isReform;
        }

        public int getIsComment() {
            return isComment;
        }

        public static class CommentBean {

            private String score;
            private String content;

            public String getScore() {
                return score;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
