/*
 * Holds a code, a message and a list of Serializable entries, each with a settable check flag
 * beside title, id, count and img Strings that have only getters.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;
import java.util.List;

public class EscortWorkersBean {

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

    /**
     * The entry implements Serializable while the outer bean does not, so entries can be
     * serialized on their own but the wrapper cannot.
     */
    public static class DataBean implements Serializable {

        private boolean check;
        private String title;
        private String id;
        /**
         * count is a String, so it must be parsed before any arithmetic.
         */
        private String count;
        private String img;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getCount() {
            return count;
        }

        public String getImg() {
            return img;
        }
    }
}
