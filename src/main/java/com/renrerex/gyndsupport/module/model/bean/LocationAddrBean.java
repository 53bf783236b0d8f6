/*
 * Models a response with a code and a list of coordinate pairs held as doubles, unlike the string
 * coordinates in HouseAllBean; unset values read 0.0.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class LocationAddrBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
