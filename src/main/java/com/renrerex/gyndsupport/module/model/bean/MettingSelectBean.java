/*
 * Holds a message and one DataBean with an int count. There is no code field, and count reads 0
 * when it is not filled.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class MettingSelectBean {

    private String message;
    private MettingSelectBean.DataBean data;

    public String getMessage() {
        return message;
    }

    public MettingSelectBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
