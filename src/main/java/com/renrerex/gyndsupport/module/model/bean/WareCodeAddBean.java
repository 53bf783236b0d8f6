/*
 * Carries a code, a message and one DataBean whose header holds sn, userName, createTime,
 * statusName, supplierName and remark, plus a list of GoodsBean line items. Each GoodsBean holds
 * title, gsn, spec, brand, unit, nums and its own remark, all strings. The header's remark and
 * each item's remark are separate fields, so reading one never yields the other. WareCodeListBean
 * rows carry the same header strings except remark, plus an id, but no goods list.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class WareCodeAddBean {

    private int code;
    private String message;
    private WareCodeAddBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public WareCodeAddBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<WareCodeAddBean.DataBean.GoodsBean> goods;
        private String sn;
        private String userName;
        private String createTime;
        private String statusName;
        private String supplierName;
        private String remark;

        public List<WareCodeAddBean.DataBean.GoodsBean> getGoods() {
            return goods;
        }

        public String getSn() {
            return sn;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getRemark() {
            return remark;
        }

        public static class GoodsBean {

            private String title;
            private String gsn;
            private String spec;
            private String brand;
            private String unit;
            /**
             * nums is a String, so item counts must be parsed before they can be added up, and a
             * non-numeric value would fail at that parse.
             */
            private String nums;
            private String remark;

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

            public String getRemark() {
                return remark;
            }
        }
    }
}
