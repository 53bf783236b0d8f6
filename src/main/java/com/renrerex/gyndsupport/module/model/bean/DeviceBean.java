/*
 * Holds one response DataBean with imgs, title and content strings and a deviceForm list of
 * entries, each a title with a check flag.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class DeviceBean {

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
         * imgs is one String rather than a list, so any splitting into separate entries falls to
         * the caller.
         */
        private String imgs;
        private List<DeviceFormBean> deviceForm;
        private String title;
        private String content;

        public String getImgs() {
            return imgs;
        }

        public List<DeviceFormBean> getDeviceForm() {
            return deviceForm;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public static class DeviceFormBean {

            private String title;
            /**
             * The only mutable field: setCheck lets a caller flip a parsed entry in place, and it
             * starts false when the source gives no value.
             */
            private boolean check;

            public String getTitle() {
                return title;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
