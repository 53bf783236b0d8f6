/*
 * Models a detail response in which code and message wrap one DataBean. That DataBean groups a
 * PinfoBean, an InfoBean, a list of RecordBean rows, a list of StatusListBean entries and an int
 * type. Every nested class has only getters, so the whole tree is read-only, and no field is
 * assigned anywhere in the shown code. Readers go from data down to the sub-object they need, and
 * any level, including data itself, stays null when nothing fills it.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MedicalWastDetailBean {

    private int code;
    private String message;
    /**
     * A single object here, not a list, so it must be null-checked before calling getPinfo or the
     * other getters.
     */
    private MedicalWastDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MedicalWastDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * pinfo and info are single objects while record and statusList are lists; each is filled
         * independently, so any of them can be null while others are set.
         */
        private MedicalWastDetailBean.DataBean.PinfoBean pinfo;
        private List<MedicalWastDetailBean.DataBean.RecordBean> record;
        private MedicalWastDetailBean.DataBean.InfoBean info;
        private List<MedicalWastDetailBean.DataBean.StatusListBean> statusList;
        /**
         * Defaults to 0 when not filled, which reads the same as an explicit 0.
         */
        private int type;

        public MedicalWastDetailBean.DataBean.PinfoBean getPinfo() {
            return pinfo;
        }

        public List<MedicalWastDetailBean.DataBean.RecordBean> getRecord() {
            return record;
        }

        public MedicalWastDetailBean.DataBean.InfoBean getInfo() {
            return info;
        }

        public List<MedicalWastDetailBean.DataBean.StatusListBean> getStatusList() {
            return statusList;
        }

        public int getType() {
            return type;
        }

        public static class InfoBean {

            private String orgName;
            private String realName;
            private String title;
            private String cateName;
            /**
             * weight and weight2 are separate doubles; nothing in this class links, compares or
             * sums them.
             */
            private double weight;
            private double weight2;
            private int num;
            private String createTime;
            private String wasterDeviceId;
            private String cateId;
            private String reason;
            /**
             * signPath and zyImg are plain strings; the bean neither checks nor resolves them.
             */
            private String signPath;
            private String zyImg;

            public String getOrgName() {
                return orgName;
            }

            public String getRealName() {
                return realName;
            }

            public String getTitle() {
                return title;
            }

            public String getCateName() {
                return cateName;
            }

            public double getWeight() {
                return weight;
            }

            public double getWeight2() {
                return weight2;
            }

            public int getNum() {
                return num;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getWasterDeviceId() {
                return wasterDeviceId;
            }

            public String getCateId() {
                return cateId;
            }

            public String getReason() {
                return reason;
            }

            public String getSignPath() {
                return signPath;
            }

            public String getZyImg() {
                return zyImg;
            }
        }

        /**
         * PinfoBean keeps weight as a String, unlike InfoBean and RecordBean, which use double, so
         * weights from these classes must be parsed before they can be compared.
         */
        public static class PinfoBean {

            private int id;
            /**
             * An int status that reads 0 when unset.
             */
            private int status;
            private String sn;
            private String realName;
            private String weight;
            private String createTime;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getSn() {
                return sn;
            }

            public String getRealName() {
                return realName;
            }

            public String getWeight() {
                return weight;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        /**
         * One row of the record list. Its id is a String while PinfoBean's id is an int, so ids
         * from the two classes cannot be compared without converting one of them.
         */
        public static class RecordBean {

            private String cateName;
            private String serialNumber;
            private String title;
            private int num;
            private double weight;
            private String createTime;
            private String id;

            public String getCateName() {
                return cateName;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getTitle() {
                return title;
            }

            public int getNum() {
                return num;
            }

            public double getWeight() {
                return weight;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * One entry of statusList, pairing an int status with a name, time and reason. Entries
         * keep whatever order they were filled in; nothing here sorts them.
         */
        public static class StatusListBean {

            private String createTime;
            private String realName;
            private int status;
            private String reason;

            public String getCreateTime() {
                return createTime;
            }

            public String getRealName() {
                return realName;
            }

            public int getStatus() {
                return status;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
