/*
 * Models a response with a code, a message and one data object describing a single record. The
 * record holds status name, sn, user name, name, phone, creation time, two remarks and a string
 * id. It also has an apply list of color and user name pairs and a goods list. Each goods entry
 * has title, gsn, spec, brand, unit, nums, sjNums and img strings.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MaterialDetailBean {

    private int code;
    private String message;
    private MaterialDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MaterialDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String statusName;
        private String sn;
        private String userName;
        private String name;
        private String phone;
        private String createTime;
        private String remark;
        private String applyRemark;
        private List<MaterialDetailBean.DataBean.ApplyListBean> applyList;
        private List<MaterialDetailBean.DataBean.GoodsBean> goods;
        /**
         * id is a String here, while beans such as IdBean use an int id. Code that joins this
         * record with those must convert between the two types.
         */
        private String id;

        public String getStatusName() {
            return statusName;
        }

        public String getSn() {
            return sn;
        }

        public String getUserName() {
            return userName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public List<MaterialDetailBean.DataBean.ApplyListBean> getApplyList() {
            return applyList;
        }

        public List<MaterialDetailBean.DataBean.GoodsBean> getGoods() {
            return goods;
        }

        public String getId() {
            return id;
        }

        public static class ApplyListBean {

            /**
             * color is kept as the raw string received; this class does no parsing or validation
             * of it.
             */
            private String color;
            private String userName;

            public String getColor() {
                return color;
            }

            public String getUserName() {
                return userName;
            }
        }

        public static class GoodsBean {

            private String title;
            private String gsn;
            private String spec;
            private String brand;
            private String unit;
            /**
             * nums and sjNums are two separate string counts for each goods entry. Nothing in the
             * class compares them, so any difference, such as "10" against "8", is left for the
             * caller to read after parsing.
             */
            private String nums;
            private String sjNums;
            private String img;

            public String getTitle() {
                return title;
            }

            public String getGsn() {
                return gsn;
            }

            public String getSpec() {
                return spec;
            }

            public String getBrand() {
                return brand;
            }

            public String getUnit() {
                return unit;
            }

            public String getNums() {
                return nums;
            }

            public String getSjNums() {
                return sjNums;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
