/*
 * Carries a code, a message and one DataBean with name, phone, userName, createTime, remark, a
 * sign string and a list of GoodsBean items. Each GoodsBean has title, spec, unit and nums
 * strings, fewer fields than WareCodeAddBean's GoodsBean, which also has gsn, brand and remark.
 * The two item types are separate classes and cannot stand in for each other.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class WarehousingRecordDetailBean {

    private int code;
    private String message;
    private WarehousingRecordDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public WarehousingRecordDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String phone;
        private String userName;
        private String createTime;
        private String remark;
        /**
         * goods may be null or empty, and getGoods returns the stored list itself, so changes made
         * through it alter this object.
         */
        private List<WarehousingRecordDetailBean.DataBean.GoodsBean> goods;
        private String sign;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public List<WarehousingRecordDetailBean.DataBean.GoodsBean> getGoods() {
            return goods;
        }

        public String getSign() {
            return sign;
        }

        public static class GoodsBean {

            private String title;
            private String spec;
            private String unit;
            private String nums;

            public String getTitle() {
                return title;
            }

            public String getSpec() {
                return spec;
            }

            public String getUnit() {
                return unit;
            }

            public String getNums() {
                return nums;
            }
        }
    }
}
