/*
 * Wraps a response list of records, each with an int recordId, a baseName, an int status, the
 * creator and the creation time. All are exposed by getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ConsumablesCollectionRecordBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive ints, so an absent recordId or status reads as 0, and 0 cannot signal
         * "missing".
         */
        private int recordId;
        private String baseName;
        private int status;
        private String createUser;
        private String createTime;

        public int getRecordId() {
            return recordId;
        }

        public String getBaseName() {
            return baseName;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
