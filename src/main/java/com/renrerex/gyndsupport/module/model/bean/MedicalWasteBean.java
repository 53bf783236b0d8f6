/*
 * Holds a coded response with a list of DataBean items, each a title, an int id and a device
 * serial string. Unlike most beans in this package, DataBean has setters, so other code can create
 * and fill items itself rather than only read them.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MedicalWasteBean {

    private int code;
    private List<MedicalWasteBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<MedicalWasteBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Setters change the instance in place, so any list holding that same object sees the change.
     */
    public static class DataBean {

        private String title;
        private int id;
        private String deviceSn;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }
    }
}
