/*
 * Holds a code, a message and a list of items, each with a title, an int type, a remark and two
 * editable fields: the edCancle String and the checked flag.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class GreenFormsBean {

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

        /**
         * Only edCancle and checked have setters, so they are the only fields that change after an
         * item is filled; checked starts false.
         */
        private String edCancle;
        private String title;
        private int type;
        private String remark;
        private boolean checked;

        public String getEdCancle() {
            return edCancle;
        }

        public void setEdCancle(String edCancle) {
            this.edCancle = edCancle;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
