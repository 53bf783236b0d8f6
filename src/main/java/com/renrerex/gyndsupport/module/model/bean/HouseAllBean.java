/*
 * Models a response with a code and one data object. That object holds five count strings and a
 * list of map points, each with latitude and longitude as strings plus count, title, id and
 * status.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class HouseAllBean {

    private int code;
    /**
     * data is a single object, not a list, and is null when never assigned, so check it before
     * calling getList or any of the count getters.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String count1;
        private String count2;
        private String count3;
        private String count4;
        private String count5;
        private List<ListBean> list;

        public String getCount1() {
            return count1;
        }

        public String getCount2() {
            return count2;
        }

        public String getCount3() {
            return count3;
        }

        public String getCount4() {
            return count4;
        }

        public String getCount5() {
            return count5;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * The coordinates are strings, so a caller must parse them to numbers and handle null
             * or non-numeric text itself.
             */
            private String lat;
            private String lng;
            private String count;
            private String title;
            private int id;
            private int status;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getCount() {
                return count;
            }

            public String getTitle() {
                return title;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
