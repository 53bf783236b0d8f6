/*
 * Carries a code, a message and a DataBean that joins a GroupBean, a list of RecordBean entries
 * and a deviceSn string. GroupBean holds a name, a rule string, a list of DatesBean time pairs and
 * a list of AddrBean places with lat, lng and an int distance. Each RecordBean holds cate, status,
 * remark, createTime and address. Every class in the tree implements Serializable, which Java
 * serialization requires of each object it reaches, so the whole response can be written once its
 * lists are serializable instances.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;
import java.io.Serializable;

public class WorkAttendanceBean implements Serializable {

    private WorkAttendanceBean.DataBean data;
    private int code;
    private String message;

    public WorkAttendanceBean.DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {

        private WorkAttendanceBean.DataBean.GroupBean group;
        private List<WorkAttendanceBean.DataBean.RecordBean> record;
        private String deviceSn;

        public WorkAttendanceBean.DataBean.GroupBean getGroup() {
            return group;
        }

        public List<WorkAttendanceBean.DataBean.RecordBean> getRecord() {
            return record;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public static class GroupBean implements Serializable {

            private String name;
            private List<WorkAttendanceBean.DataBean.GroupBean.DatesBean> dates;
            private String rule;
            private List<WorkAttendanceBean.DataBean.GroupBean.AddrBean> addr;

            public String getName() {
                return name;
            }

            public List<WorkAttendanceBean.DataBean.GroupBean.DatesBean> getDates() {
                return dates;
            }

            public String getRule() {
                return rule;
            }

            public List<WorkAttendanceBean.DataBean.GroupBean.AddrBean> getAddr() {
                return addr;
            }

            public static class AddrBean implements Serializable {

                private String title;
                /**
                 * lat and lng are doubles that read 0.0 when unset, so an unset pair looks the
                 * same as the point 0, 0.
                 */
                private double lat;
                private double lng;
                private int distance;

                public String getTitle() {
                    return title;
                }

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }

                public int getDistance() {
                    return distance;
                }
            }

            public static class DatesBean implements Serializable {

                /**
                 * stime and etime are strings, so comparing or ordering them as times requires
                 * parsing first.
                 */
                private String stime;
                private String etime;

                public String getStime() {
                    return stime;
                }

                public String getEtime() {
                    return etime;
                }
            }
        }

        public static class RecordBean implements Serializable {

            private int cate;
            /**
             * cate and status are ints with no meaning defined here, each reading 0 when
             * unassigned.
             */
            private int status;
            private String remark;
            private String createTime;
            private String address;

            public int getCate() {
                return cate;
            }

            public int getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
