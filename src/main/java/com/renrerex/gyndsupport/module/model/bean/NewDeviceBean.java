/*
 * Models a response whose data carries a device id beside two auth ints. Reflection sets all
 * three, and each reads 0 when the response omits it, which callers cannot tell from a sent 0.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class NewDeviceBean {

    private int code;
    private NewDeviceBean.DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public NewDeviceBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private int workerAuth;
        private int deviceId;
        private int lookAllAuth;

        public int getWorkerAuth() {
            return workerAuth;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public int getLookAllAuth() {
            return lookAllAuth;
        }
    }
}
