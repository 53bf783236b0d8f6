/*
 * Wraps a code, a message and one detail object whose eight fields are all Strings, covering
 * images, a check value, titles, names, times and content. Nothing here parses or converts them,
 * so callers handle format and null themselves.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class EquipmentAccountLookDetailBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * deviceImg and recordImg are single Strings. The class does no splitting or decoding of
         * them.
         */
        private String deviceImg;
        /**
         * Kept as a raw String and never parsed here, so its inner structure is invisible to this
         * class.
         */
        private String checkJson;
        private String recordImg;
        private String deviceTitle;
        private String createTime;
        private String realName;
        private String deviceContent;
        private String recordContent;

        public String getDeviceImg() {
            return deviceImg;
        }

        public String getCheckJson() {
            return checkJson;
        }

        public String getRecordImg() {
            return recordImg;
        }

        public String getDeviceTitle() {
            return deviceTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRealName() {
            return realName;
        }

        public String getDeviceContent() {
            return deviceContent;
        }

        public String getRecordContent() {
            return recordContent;
        }
    }
}
