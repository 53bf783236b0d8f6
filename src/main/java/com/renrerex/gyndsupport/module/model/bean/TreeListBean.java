/*
 * Carries a code, a message and a list of lists of DataBean entries, so one entry is reached as
 * getData().get(i).get(j). Each entry has a conveyTypeId, a name and a parent name and id, the
 * same four values that TransportDetailBean stores with setters.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class TreeListBean {

    private int code;
    private String message;
    private List<List<TreeListBean.DataBean>> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<List<TreeListBean.DataBean>> getData() {
        return data;
    }

    public static class DataBean {

        private String parentName;
        private int conveyTypeId;
        private String name;
        private String parentId;

        public String getParentName() {
            return parentName;
        }

        public int getConveyTypeId() {
            return conveyTypeId;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }
    }
}
