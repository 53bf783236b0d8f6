/*
 * Models a response with a code and one data object that wraps a list of entries; each entry holds
 * id, number, area, spec, title and type, all as strings.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class HouseListBean {

    private int code;
    /**
     * Reaching the list takes two steps, getData and then getList, and either can return null, so
     * a caller needs a null check at each level.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String number;
            private String tenantArea;
            private String spec;
            private String title;
            private String type;

            public String getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public String getTenantArea() {
                return tenantArea;
            }

            public String getSpec() {
                return spec;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }
    }
}
