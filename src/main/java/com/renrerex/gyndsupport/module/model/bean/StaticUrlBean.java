/*
 * Wraps an int code and a message around one DataBean carrying three URL strings, aboutUrl,
 * privacyUrl and disclaimerUrl, read through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class StaticUrlBean {

    private int code;
    private String message;
    private StaticUrlBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public StaticUrlBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The URLs are plain strings; none of them is parsed or checked here, and each is null
         * when it is not filled.
         */
        private String aboutUrl;
        private String privacyUrl;
        private String disclaimerUrl;

        public String getAboutUrl() {
            return aboutUrl;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public String getDisclaimerUrl() {
            return disclaimerUrl;
        }
    }
}
