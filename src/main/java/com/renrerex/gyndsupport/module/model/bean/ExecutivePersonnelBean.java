/*
 * Holds a code, a message and a list of Serializable entries with a check flag, a realName and an
 * int id, all three of which have setters.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;
import java.util.List;

public class ExecutivePersonnelBean {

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

    public static class DataBean implements Serializable {

        /**
         * Starts false for every new entry, since Java gives an unset boolean field false.
         */
        private boolean check;
        private String realName;
        private int id;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
