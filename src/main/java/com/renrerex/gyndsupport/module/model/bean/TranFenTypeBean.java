/*
 * Has the same shape as TranFenBean: a code, a message and a list of DataBean entries with one int
 * score. The two are separate types, so values cannot be passed between them without copying.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TranFenTypeBean {

    private int code;
    private List<TranFenTypeBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<TranFenTypeBean.DataBean> getData() {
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
