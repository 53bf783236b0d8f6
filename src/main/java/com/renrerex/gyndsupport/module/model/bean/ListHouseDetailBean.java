/*
 * Models a response with a code, a message and a list of entries, each with an int id and house,
 * title, floor and unit as strings. Because floor stays text, numeric ordering by floor needs
 * parsing first.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class ListHouseDetailBean {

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

    public static class DataBean {

        private int id;
        private String house;
        private String title;
        private String floor;
        private String unit;

        public int getId() {
            return id;
        }

        public String getHouse() {
            return house;
        }

        public String getTitle() {
            return title;
        }

        public String getFloor() {
            return floor;
        }

        public String getUnit() {
            return unit;
        }
    }
}
