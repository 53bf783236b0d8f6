/*
 * Models a response with a code, a message and one data object holding title, spec, unit and nums
 * strings plus two lists of entries, ck and rk. CkBean and RkBean declare the same six fields: a
 * dispatch id, name, phone, user name, creation time and remark. They are still separate types.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ItemDetailsBean {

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
        private String spec;
        private String unit;
        private String nums;
        /**
         * Because CkBean and RkBean are distinct classes, a list of one cannot be passed where the
         * other is expected. Code that treats both alike must convert one to the other or handle
         * each type on its own.
         */
        private List<CkBean> ck;
        private List<RkBean> rk;

        public String getTitle() {
            return title;
        }

        public String getSpec() {
            return spec;
        }

        public String getUnit() {
            return unit;
        }

        public String getNums() {
            return nums;
        }

        public List<CkBean> getCk() {
            return ck;
        }

        public List<RkBean> getRk() {
            return rk;
        }

        public static class CkBean {

            /**
             * dispatchId is an int, so an entry without one reads 0. In both nested classes the
             * other five fields are strings that read null when unset.
             */
            private int dispatchId;
            private String name;
            private String phone;
            private String userName;
            private String createTime;
            private String remark;

            public int getDispatchId() {
                return dispatchId;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }

        public static class RkBean {

            private int dispatchId;
            private String name;
            private String phone;
            private String userName;
            private String createTime;
            private String remark;

            public int getDispatchId() {
                return dispatchId;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
