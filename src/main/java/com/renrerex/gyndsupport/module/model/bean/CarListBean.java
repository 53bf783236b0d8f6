/*
 * Response of a code, a message and a list of entries, each with brand, plateNum, name and phone
 * as Strings.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class CarListBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * All four fields are Strings with no validation; any stays null unless assigned.
     */
    public static class DataBean {

        private String brand;
        private String plateNum;
        private String name;
        private String phone;

        public String getBrand() {
            return brand;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
