/*
 * The outer class is empty and only scopes DataBean, which holds one read-only name.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class ConveyTypeBean {

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
