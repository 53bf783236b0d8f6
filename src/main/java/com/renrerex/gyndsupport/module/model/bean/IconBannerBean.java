/*
 * Models a response with a code, a message and one data object. That object holds two int values,
 * orgGrabOrder and orgFriend, plus a list of icon entries, each with a url, an int mode, a name
 * and a path.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class IconBannerBean {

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
         * orgGrabOrder and orgFriend are primitive ints, so they read 0 both when sent as 0 and
         * when absent.
         */
        private int orgGrabOrder;
        private List<AppIconsBean> appIcons;
        private int orgFriend;

        public int getOrgGrabOrder() {
            return orgGrabOrder;
        }

        public List<AppIconsBean> getAppIcons() {
            return appIcons;
        }

        public int getOrgFriend() {
            return orgFriend;
        }

        public static class AppIconsBean {

            private String url;
            private int mode;
            private String name;
            private String path;

            public String getUrl() {
                return url;
            }

            public int getMode() {
                return mode;
            }

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
