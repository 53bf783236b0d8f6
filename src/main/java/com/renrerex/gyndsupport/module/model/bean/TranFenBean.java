/*
 * Carries a code, a message and a list of DataBean entries, each holding just an int score that
 * reads 0 when unset.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TranFenBean {

    private int code;
    /**
     * data is a list, so a caller may get null, an empty list or entries, and must tell these
     * cases apart.
     */
    private List<TranFenBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<TranFenBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private int score;

        public int getScore() {
            return score;
        }
    }
}
