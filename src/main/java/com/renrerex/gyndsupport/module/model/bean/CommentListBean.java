/*
 * Wraps a response whose data is a list of DataBean entries, each carrying only a comment id and a
 * creation time as text; no setters exist.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class CommentListBean {

    private int code;
    private String message;
    /**
     * Null rather than empty when the source omits it, so iteration needs a null check.
     */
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

        private String commentId;
        private String commentCreateTime;

        public String getCommentId() {
            return commentId;
        }

        public String getCommentCreateTime() {
            return commentCreateTime;
        }
    }
}
