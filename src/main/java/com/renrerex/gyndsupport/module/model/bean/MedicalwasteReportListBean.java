/*
 * Wraps one DataBean whose only member is a list of ListBean rows. Rows are reached through
 * getData().getList(), and either step can return null. Each row carries category, count, weight,
 * serial, title, time, device name and several ids. check is the only mutable field, so each row
 * has one flag other code can set, and it starts false.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MedicalwasteReportListBean {

    private int code;
    private String message;
    private MedicalwasteReportListBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MedicalwasteReportListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Nested one level deeper than in MedicalReportListBean, where data itself is the list.
         */
        private List<MedicalwasteReportListBean.DataBean.ListBean> list;

        public List<MedicalwasteReportListBean.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String cateTitle;
            private int num;
            private double weight;
            private String serialNumber;
            private String title;
            private String createTime;
            /**
             * Defaults to false per row; setting it on one row leaves the others unchanged.
             */
            private boolean check;
            private String wasteDeviceName;
            /**
             * The ids have mixed types: id is a String while cateid and wasteRecordId are int, so
             * they cannot be compared without conversion.
             */
            private String id;
            private int cateid;
            /**
             * An int rather than a boolean, reading 0 when unset.
             */
            private int isPrint;
            private int wasteRecordId;

            public String getCateTitle() {
                return cateTitle;
            }

            public int getNum() {
                return num;
            }

            public double getWeight() {
                return weight;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getWasteDeviceName() {
                return wasteDeviceName;
            }

            public String getId() {
                return id;
            }

            public int getCateid() {
                return cateid;
            }

            public int getIsPrint() {
                return isPrint;
            }

            public int getWasteRecordId() {
                return wasteRecordId;
            }
        }
    }
}
