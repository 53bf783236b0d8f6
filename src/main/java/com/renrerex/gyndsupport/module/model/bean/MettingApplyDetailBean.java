/*
 * Wraps one DataBean that describes a single item: user name, start and end times, nums, banner,
 * theme, and approver head image and user. It also holds a device list of DeviceBean titles and a
 * meetingUser list of MeetingUserBean entries. Every class exposes only getters, so the tree is
 * read-only to other code.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MettingApplyDetailBean {

    private int code;
    private String message;
    private MettingApplyDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MettingApplyDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userName;
        private String startTime;
        private String endTime;
        /**
         * A String, not a number, so arithmetic on it needs parsing first.
         */
        private String nums;
        private String banner;
        private String theme;
        /**
         * device and meetingUser stay null if not filled, so check them before iterating.
         */
        private List<MettingApplyDetailBean.DataBean.DeviceBean> device;
        private String approverHeadImg;
        private String approverUser;
        private List<MettingApplyDetailBean.DataBean.MeetingUserBean> meetingUser;

        public String getUserName() {
            return userName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getNums() {
            return nums;
        }

        public String getBanner() {
            return banner;
        }

        public String getTheme() {
            return theme;
        }

        public List<MettingApplyDetailBean.DataBean.DeviceBean> getDevice() {
            return device;
        }

        public String getApproverHeadImg() {
            return approverHeadImg;
        }

        public String getApproverUser() {
            return approverUser;
        }

        public List<MettingApplyDetailBean.DataBean.MeetingUserBean> getMeetingUser() {
            return meetingUser;
        }

        /**
         * Carries only a title string.
         */
        public static class DeviceBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class MeetingUserBean {

            private String headImage;
            private String realName;

            public String getHeadImage() {
                return headImage;
            }

            public String getRealName() {
                return realName;
            }
        }

        /**
         * Has the same fields as MeetingUserBean but is a separate type, so an instance of one
         * cannot be passed where the other is expected.
         */
        public static class ServiceUser {

            private String headImage;
            private String realName;

            public String getHeadImage() {
                return headImage;
            }

            public String getRealName() {
                return realName;
            }
        }
    }
}
