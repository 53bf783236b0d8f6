/*
 * Carries a code, a message and a list of DataBean entries, each with a title, an int wasteId and
 * an int isNum.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class WasteTypeBean {

    private int code;
    private List<WasteTypeBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<WasteTypeBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String title;
        private int wasteId;
        /**
         * isNum is an int rather than a boolean; this class gives no meaning to its values, and it
         * reads 0 when unset.
         */
        private int isNum;

        public String getTitle() {
            return title;
        }

        public int getWasteId() {
            return wasteId;
        }

        public int getIsNum() {
            return isNum;
        }
    }
}
