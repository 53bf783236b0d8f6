package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class EscortOrderDetailBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Flat fields sit beside three list references. The getters return those lists themselves, so
     * edits made through them change this object.
     */
    public static class DataBean {

        private List<PaysBean> pays;
        private List<RefundsBean> refunds;
        private String depName;
        private String name;
        private String phone;
        /**
         * No meaning is attached to the status numbers in this class; they are only stored and
         * returned.
         */
        private int status;
        private String sn;
        private String createTime;
        private String userName;
        /**
         * An int with no mapping here, so any label for it is chosen by the caller.
         */
        private int gender;
        private String age;
        private String bed;
        private String ill;
        /**
         * Kept as text, so it keeps whatever formatting it arrived with. Parse it before combining
         * it with price or preMoney.
         */
        private String settlementMoney;
        private String cateName;
        private String price;
        private String start;
        private String end;
        private String preMoney;
        private List<TodoBean> todo;

        public List<PaysBean> getPays() {
            return pays;
        }

        public List<RefundsBean> getRefunds() {
            return refunds;
        }

        public String getDepName() {
            return depName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }

        public String getSn() {
            return sn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public int getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getBed() {
            return bed;
        }

        public String getIll() {
            return ill;
        }

        public String getSettlementMoney() {
            return settlementMoney;
        }

        public String getCateName() {
            return cateName;
        }

        public String getPrice() {
            return price;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getPreMoney() {
            return preMoney;
        }

        public List<TodoBean> getTodo() {
            return todo;
        }

        /**
         * One payment entry. type is an int, and money and money2 are two separate String amounts
         * with no rule here tying them together.
         */
        public static class PaysBean {

            private int type;
            private String sn;
            private String money;
            private String money2;
            private String payTime;
            private String remark;
            private int id;

            public int getType() {
                return type;
            }

            public String getSn() {
                return sn;
            }

            public String getMoney() {
                return money;
            }

            public String getMoney2() {
                return money2;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getRemark() {
                return remark;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Has the same type, sn, money and remark fields as a payment, but createTime instead of
         * payTime and no id or money2.
         */
        public static class RefundsBean {

            private int type;
            private String sn;
            private String money;
            private String createTime;
            private String remark;

            public int getType() {
                return type;
            }

            public String getSn() {
                return sn;
            }

            public String getMoney() {
                return money;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }

        public static class TodoBean {

            private int id;
            private String workerName;
            private int status;

            public int getId() {
                return id;
            }

            public String getWorkerName() {
                return workerName;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
