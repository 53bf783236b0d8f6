/*
 * Models a response whose data object holds one detailed record. The record has a nested lessee
 * object, image and file strings, sn and intro, a set of amount fields, and names for level, pay
 * and tenant. It also has start, end and sign dates, two contract names, a remark, and a remind
 * date with an int remind value. The lessee part is its own static class with title, phone, name,
 * legal, propName, address and remark strings. The class writes none of its members, so every
 * value stays at its default until filled from outside.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class HousePactDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * lessee is a separate object and is null when absent, so chains such as
         * getLessee().getName() need a null check first.
         */
        private LesseeBean lessee;
        private String imgs;
        private String file;
        private String sn;
        private String intro;
        /**
         * price, yearMoney, amount, margin, dayMoney1, dayMoney2 and changePrice are strings. A
         * caller doing sums must parse each one, for example "12.50" becomes 12.5, and must handle
         * null or blank values.
         */
        private String price;
        private String yearMoney;
        private String amount;
        private String margin;
        private String dayMoney1;
        private String dayMoney2;
        private String levelName;
        private String payName;
        private String tenantName;
        private String startTime;
        private String endTime;
        private String changePrice;
        private String contractName1;
        private String contractName2;
        private String signDate;
        private String remark;
        private String remindDate;
        /**
         * remind is a primitive int, so a missing value and an explicit 0 both read as 0 and
         * cannot be told apart.
         */
        private int remind;

        public LesseeBean getLessee() {
            return lessee;
        }

        public String getImgs() {
            return imgs;
        }

        public String getFile() {
            return file;
        }

        public String getSn() {
            return sn;
        }

        public String getIntro() {
            return intro;
        }

        public String getPrice() {
            return price;
        }

        public String getYearMoney() {
            return yearMoney;
        }

        public String getAmount() {
            return amount;
        }

        public String getMargin() {
            return margin;
        }

        public String getDayMoney1() {
            return dayMoney1;
        }

        public String getDayMoney2() {
            return dayMoney2;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getPayName() {
            return payName;
        }

        public String getTenantName() {
            return tenantName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getChangePrice() {
            return changePrice;
        }

        public String getContractName1() {
            return contractName1;
        }

        public String getContractName2() {
            return contractName2;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemindDate() {
            return remindDate;
        }

        public int getRemind() {
            return remind;
        }

        public static class LesseeBean {

            private String title;
            private String phone;
            private String name;
            private String legal;
            private String propName;
            private String address;
            private String remark;

            public String getTitle() {
                return title;
            }

            public String getPhone() {
                return phone;
            }

            public String getName() {
                return name;
            }

            public String getLegal() {
                return legal;
            }

            public String getPropName() {
                return propName;
            }

            public String getAddress() {
                return address;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
