/*
 * Holds one parsed response made of a code, a message and a single DataBean whose six text fields
 * describe a comment. Every field is private and has a getter but no setter, so values arrive only
 * by reflective filling.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class CommentDetailBean {

    /**
     * Reads as 0 when the source omits it, because an int field cannot be null.
     */
    private int code;
    private String message;
    /**
     * Stays null when absent, so callers check it before reading any DataBean field.
     */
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

        private String realName;
        private String description;
        private String createTime;
        private String commentCreateTime;
        /**
         * The score is kept as text, so a caller needing a number must parse it and handle null or
         * non-numeric input.
         */
        private String score;
        private String content;

        public String getRealName() {
            return realName;
        }

        public String getDescription() {
            return description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCommentCreateTime() {
            return commentCreateTime;
        }

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }
    }
}
