/*
 * Wraps an int code and a message around one DataBean, which holds a list of AddressBean entries,
 * a list of ItemsBean entries and a remark string. Most fields have only getters, but
 * AddressBean.check and ItemsBean title, total and money also have setters. Those values can be
 * changed after the object is filled, while the other fields keep what they were first given.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SpecialCleaningDetailOtherBean {

    private int code;
    private String message;
    private SpecialCleaningDetailOtherBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SpecialCleaningDetailOtherBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists default to null rather than empty; the getters return the stored list itself,
         * so a caller that edits the list edits this bean.
         */
        private List<SpecialCleaningDetailOtherBean.DataBean.AddressBean> address;
        private List<SpecialCleaningDetailOtherBean.DataBean.ItemsBean> items;
        private String remark;

        public List<SpecialCleaningDetailOtherBean.DataBean.AddressBean> getAddress() {
            return address;
        }

        public List<SpecialCleaningDetailOtherBean.DataBean.ItemsBean> getItems() {
            return items;
        }

        public String getRemark() {
            return remark;
        }

        public static class AddressBean {

            private String addressName;
            /**
             * check starts false and is the only AddressBean field with a setter, so setCheck
             * changes nothing else; status, addressId and addressName stay as they were.
             */
            private boolean check;
            private int status;
            private int addressId;

            public String getAddressName() {
                return addressName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public int getStatus() {
                return status;
            }

            public int getAddressId() {
                return addressId;
            }
        }

        public static class ItemsBean {

            private String title;
            /**
             * total and money are text, so no numeric check or rounding happens here, and a caller
             * that sums them has to parse them first.
             */
            private String total;
            private String money;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
