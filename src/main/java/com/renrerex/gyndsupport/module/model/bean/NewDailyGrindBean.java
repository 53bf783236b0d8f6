/*
 * Models a response whose data gives three ints: workerAuth, dailyId and lookAllAuth. Only getters
 * exist, so reflection sets the fields. A missing key reads as 0, the same as an explicit 0, so
 * callers cannot tell the two apart.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class NewDailyGrindBean {

    private int code;
    private NewDailyGrindBean.DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public NewDailyGrindBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private int workerAuth;
        private int dailyId;
        private int lookAllAuth;

        public int getWorkerAuth() {
            return workerAuth;
        }

        public int getDailyId() {
            return dailyId;
        }

        public int getLookAllAuth() {
            return lookAllAuth;
        }
    }
}
