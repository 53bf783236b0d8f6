/*
 * Wraps a code and a list of DataBean records, each with a string id, an sn, a creation time and
 * an int status. Unlike most sibling responses it has no message field.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ConRecordBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The id is text here, so comparing it with int ids in other beans needs conversion.
         */
        private String id;
        private String sn;
        private String createTime;
        private int status;

        public String getId() {
            return id;
        }

        public String getSn() {
            return sn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
