/*
 * The outer class has no fields or methods and only namespaces a nested DataBean holding a name, a
 * nums string and two flags, title and lastOne, each false by default.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class TransportTypeDetailBean {


    public static class DataBean {

        private boolean title;
        private String name;
        private boolean lastOne;
        private String nums;

        public boolean isTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public boolean isLastOne() {
            return lastOne;
        }

        public String getNums() {
            return nums;
        }
    }
}
