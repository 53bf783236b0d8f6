/*
 * Models a response with an int code, a message and one data object. The data holds an id string,
 * a list of device entries and a list of users who carry only a real name. No setter or
 * constructor writes these private fields, so they are filled only by reflection. Any key the
 * response lacks leaves an int at 0 and a string or list null.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MyDevicePlanDetailBean {

    private MyDevicePlanDetailBean.DataBean data;
    private int code;
    private String message;

    public MyDevicePlanDetailBean.DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String id;
        private List<MyDevicePlanDetailBean.DataBean.DeviceBean> device;
        private List<MyDevicePlanDetailBean.DataBean.UsersBean> users;

        public String getId() {
            return id;
        }

        public List<MyDevicePlanDetailBean.DataBean.DeviceBean> getDevice() {
            return device;
        }

        public List<MyDevicePlanDetailBean.DataBean.UsersBean> getUsers() {
            return users;
        }

        public static class DeviceBean {

            private String title;
            private int status;
            private int id;
            /**
             * Kept apart from id, so each device entry carries two distinct int identifiers.
             */
            private int deviceRecordId;

            public String getTitle() {
                return title;
            }

            public int getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }

            public int getDeviceRecordId() {
                return deviceRecordId;
            }
        }

        public static class UsersBean {

            private String realName;

            public String getRealName() {
                return realName;
            }
        }
    }
}
