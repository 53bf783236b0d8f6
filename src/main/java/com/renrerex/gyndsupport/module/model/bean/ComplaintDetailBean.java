/*
 * Holds a single response DataBean with the complaint text, a note, the comment score and content,
 * and video and image fields. All of them are strings behind getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ComplaintDetailBean {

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

        private String content;
        private String note;
        /**
         * Held as text rather than a number, so it must be parsed before any arithmetic, and it is
         * null when absent.
         */
        private String commentScore;
        private String commentContent;
        /**
         * Held as one String rather than a list, so any splitting into separate entries falls to
         * the caller.
         */
        private String videos;
        private String images;

        public String getContent() {
            return content;
        }

        public String getNote() {
            return note;
        }

        public String getCommentScore() {
            return commentScore;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getVideos() {
            return videos;
        }

        public String getImages() {
            return images;
        }
    }
}
