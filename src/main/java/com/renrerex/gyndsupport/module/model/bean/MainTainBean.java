/*
 * Models a response with a code and one data object wrapping a list of entries, each with a repair
 * date, a reason and a remark as strings.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MainTainBean {

    private int code;
    /**
     * Inside this file, the qualified name MainTainBean.DataBean names the same nested class as
     * plain DataBean.
     */
    private MainTainBean.DataBean data;

    public int getCode() {
        return code;
    }

    public MainTainBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MainTainBean.DataBean.ListBean> list;

        public List<MainTainBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String repairDate;
            private String reason;
            private String remark;

            public String getRepairDate() {
                return repairDate;
            }

            public String getReason() {
                return reason;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
