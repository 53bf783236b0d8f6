/*
 * Response whose data object groups a list of banner entries, each a title and a path, with a
 * single notice that holds only a title.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class BannerBean {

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
         * Null when never assigned; callers reading banners should check the list and the notice
         * separately, since either may be missing.
         */
        private List<BannerListBean> bannerList;
        private NoticeBean notice;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public static class BannerListBean {

            private String title;
            private String path;

            public String getTitle() {
                return title;
            }

            public String getPath() {
                return path;
            }
        }

        public static class NoticeBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
