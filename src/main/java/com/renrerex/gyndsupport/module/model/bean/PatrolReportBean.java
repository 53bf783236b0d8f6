/*
 * Wraps an int code, a message and a list of DataBean report items. Each item has a title, remark,
 * int type, a checked boolean and an edCancle string. Only checked and edCancle can be changed
 * after construction.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class PatrolReportBean {

    private int code;
    private List<PatrolReportBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<PatrolReportBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String title;
        /**
         * A primitive boolean, so it is false until setChecked(true) is called; setChecked lets
         * the item's state be toggled in place.
         */
        private boolean checked;
        private String remark;
        private int type;
        /**
         * Kept as a string with a setter and no validation; it may be null.
         */
        private String edCancle;

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getRemark() {
            return remark;
        }

        public int getType() {
            return type;
        }

        public String getEdCancle() {
            return edCancle;
        }

        public void setEdCancle(String edCancle) {
            this.edCancle = edCancle;
        }
    }
}
