/*
 * Models a response nested three levels deep: the outer code and DataBean, a goods list inside the
 * DataBean, and GoodsBean entries with title, price, nums, spec and cateName. A caller reaches an
 * item through getData().getGoods().get(i), checking data and goods for null first, because both
 * stay null when absent.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ConRecordDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private String title;
            /**
             * Price and nums are both strings, so multiplying them needs parsing each one. For
             * example, "2.5" and "4" give 10.0 only after Double.parseDouble, which throws on null
             * or non-numeric text.
             */
            private String price;
            private String nums;
            private String spec;
            private String cateName;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getNums() {
                return nums;
            }

            public String getSpec() {
                return spec;
            }

            public String getCateName() {
                return cateName;
            }
        }
    }
}
