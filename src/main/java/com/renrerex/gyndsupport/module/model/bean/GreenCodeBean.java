/*
 * Holds a code, a message and one payload of three ints: workerAuth, greenAddrId and lookAllAuth.
 * Each reads 0 when unset, so a missing value and an explicit 0 look the same to callers.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class GreenCodeBean {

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

        private int workerAuth;
        private int greenAddrId;
        private int lookAllAuth;

        public int getWorkerAuth() {
            return workerAuth;
        }

        public int getGreenAddrId() {
            return greenAddrId;
        }

        public int getLookAllAuth() {
            return lookAllAuth;
        }
    }
}
