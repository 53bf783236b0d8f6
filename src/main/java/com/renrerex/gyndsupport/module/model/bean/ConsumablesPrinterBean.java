/*
 * Wraps a code and a list of entries that each carry only a mac string; the list stays null when
 * the source omits it.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ConsumablesPrinterBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String mac;

        public String getMac() {
            return mac;
        }
    }
}
