/*
 * Models a response holding a list of title-and-int-id entries together with a code and a message.
 * Nothing but reflection sets the fields, and getData returns null if the list is absent.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class NewRepairMatterBean {

    private int code;
    private List<NewRepairMatterBean.DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<NewRepairMatterBean.DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String title;
        private int id;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}
