/*
 * Holds one response DataBean with a title, content and a dailyForm list of entries, each pairing
 * content text with a checked flag.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class DailyInfoBean {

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

        private String title;
        private String content;
        /**
         * Stays null when the source omits it, so callers check before iterating the form entries.
         */
        private List<DailyFormBean> dailyForm;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<DailyFormBean> getDailyForm() {
            return dailyForm;
        }

        public static class DailyFormBean {

            /**
             * The file's one mutable field: setChecked lets a caller change a parsed entry in
             * place. It is false when the source gives no value.
             */
            private boolean checked;
            private String content;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
