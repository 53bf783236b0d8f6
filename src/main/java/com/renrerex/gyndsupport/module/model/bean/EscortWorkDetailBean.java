package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class EscortWorkDetailBean {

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

    public static class DataBean {

        private String depName;
        private String name;
        private String phone;
        private int status;
        private String sn;
        private String createTime;
        private String userName;
        private int gender;
        /**
         * age is a String, not an int, so numeric checks on it need parsing first.
         */
        private String age;
        private String bed;
        private String ill;
        private String settlementMoney;
        private String cateName;
        private String price;
        private String start;
        private String end;
        private String preMoney;
        /**
         * The getter returns this list itself, not a copy, so callers that sort or filter it
         * change the bean's own data.
         */
        private List<TodoBean> todo;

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

        public static class TodoBean {

            private String userName;
            private String workerName;
            /**
             * start, end and day are separate Strings. Nothing here checks that they agree or that
             * start comes before end.
             */
            private String start;
            private String end;
            private String day;
            private int status;
            private String createTime;
            private String remark;

            public String getUserName() {
                return userName;
            }

            public String getWorkerName() {
                return workerName;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public String getDay() {
                return day;
            }

            public int getStatus() {
                return status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
