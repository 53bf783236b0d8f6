/*
 * Holds a code, a message and a list of posts. Each post carries text fields, a list of image
 * Strings, a list of likes and a list of replies, the last two typed by nested static classes.
 * Every field is read through getters only. Any list not set is null rather than empty, so callers
 * must guard before iterating.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class FriendsListBean {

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

        private int status;
        /**
         * id and userId are Strings while status is an int, so matching them against int ids needs
         * conversion.
         */
        private String id;
        private String headImage;
        private String userName;
        private String content;
        private String createTime;
        private List<LikeBean> like;
        private String userId;
        private List<String> imgs;
        private List<ReplyBean> reply;

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<LikeBean> getLike() {
            return like;
        }

        public String getUserId() {
            return userId;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        /**
         * Each like carries only a realName, so nothing here links it back to a user id.
         */
        public static class LikeBean {

            private String realName;

            public String getRealName() {
                return realName;
            }
        }

        /**
         * Mixes id types: userId and replyId are Strings, but postReplyId is an int that reads 0
         * when unset.
         */
        public static class ReplyBean {

            private String userId;
            private String replyId;
            private int postReplyId;
            private String userName;
            private String content;
            private String replyName;

            public String getUserId() {
                return userId;
            }

            public String getReplyId() {
                return replyId;
            }

            public int getPostReplyId() {
                return postReplyId;
            }

            public String getUserName() {
                return userName;
            }

            public String getContent() {
                return content;
            }

            public String getReplyName() {
                return replyName;
            }
        }
    }
}
