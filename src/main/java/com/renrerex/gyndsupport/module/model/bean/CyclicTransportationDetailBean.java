package com.renrerex.gyndsupport.module.model.bean;

public class CyclicTransportationDetailBean {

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

        private OrderBean order;
        private TodoBean todo;

        public OrderBean getOrder() {
            return order;
        }

        public TodoBean getTodo() {
            return todo;
        }

        public static class OrderBean {

            private String sample;
            /**
             * A primitive id, so it reads as 0 when absent rather than null.
             */
            private int orderId;
            private String startConveyAddrTitle;
            private String endConveyAddrTitle;

            public String getSample() {
                return sample;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getStartConveyAddrTitle() {
                return startConveyAddrTitle;
            }

            public String getEndConveyAddrTitle() {
                return endConveyAddrTitle;
            }
        }

        public static class TodoBean {

            /**
             * Like orderId, reads as 0 when the source omits it.
             */
            private int todoId;
            private String createTime;

            public int getTodoId() {
                return todoId;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
