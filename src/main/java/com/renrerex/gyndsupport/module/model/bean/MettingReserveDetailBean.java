/*
 * Wraps one DataBean with address, title, content, limit and approver strings, plus a devices list
 * and a times list. DevicesBean and TimesBean both have a mutable check flag, and TimesBean also
 * has setters for its four time strings, so other code can edit entries in place after reading
 * them. The getters return the lists themselves, so any edit made through them changes this
 * instance's data.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MettingReserveDetailBean {

    private int code;
    private MettingReserveDetailBean.DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public MettingReserveDetailBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String address;
        private String title;
        private String content;
        private String limit;
        private String approverImg;
        private String approverName;
        /**
         * devices and times stay null when not filled.
         */
        private List<MettingReserveDetailBean.DataBean.DevicesBean> devices;
        private List<MettingReserveDetailBean.DataBean.TimesBean> times;

        public String getAddress() {
            return address;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLimit() {
            return limit;
        }

        public String getApproverImg() {
            return approverImg;
        }

        public String getApproverName() {
            return approverName;
        }

        public List<MettingReserveDetailBean.DataBean.DevicesBean> getDevices() {
            return devices;
        }

        public List<MettingReserveDetailBean.DataBean.TimesBean> getTimes() {
            return times;
        }

        public static class DevicesBean {

            private String title;
            /**
             * Starts false; setCheck changes only this item, so marking several devices means
             * calling it on each one.
             */
            private boolean check;
            private String id;

            public String getTitle() {
                return title;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * stime and etime are separate from stimetext and etimetext, so setting one pair leaves
         * the other unchanged.
         */
        public static class TimesBean {

            private String stimetext;
            private String etimetext;
            /**
             * The only TimesBean field without a setter, so it keeps whatever value it was first
             * filled with.
             */
            private int status;
            /**
             * Defaults to false and is independent of status; setting it does not change status.
             */
            private boolean check;
            private String stime;
            private String etime;

            public String getStimetext() {
                return stimetext;
            }

            public void setStimetext(String stimetext) {
                this.stimetext = stimetext;
            }

            public String getEtimetext() {
                return etimetext;
            }

            public void setEtimetext(String etimetext) {
                this.etimetext = etimetext;
            }

            public int getStatus() {
                return status;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getStime() {
                return stime;
            }

            public void setStime(String stime) {
                this.stime = stime;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }
        }
    }
}
