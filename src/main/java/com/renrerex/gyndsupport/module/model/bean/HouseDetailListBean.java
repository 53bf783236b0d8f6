/*
 * Models a response whose single data object describes one record. It holds a string id, image and
 * address fields, area, spec, level, remark and lessee title, an int status, and a second group of
 * time, remark and image strings.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class HouseDetailListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String imgs;
        private String addressTitle;
        private String tenantArea;
        private String spec;
        private String level;
        private String remark;
        private String lesseeTitle;
        private int status;
        /**
         * Under JavaBeans naming, getSTime, getSRemark and getSImg give the property names STime,
         * SRemark and SImg, because their first two letters are capitals, while the fields are
         * sTime, sRemark and sImg. A mapper that matches by getter name and one that matches by
         * field name will therefore see different keys.
         */
        private String sTime;
        private String sRemark;
        private String img2;
        private String sImg;

        public String getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public String getAddressTitle() {
            return addressTitle;
        }

        public String getTenantArea() {
            return tenantArea;
        }

        public String getSpec() {
            return spec;
        }

        public String getLevel() {
            return level;
        }

        public String getRemark() {
            return remark;
        }

        public String getLesseeTitle() {
            return lesseeTitle;
        }

        public int getStatus() {
            return status;
        }

        public String getSTime() {
            return sTime;
        }

        public String getSRemark() {
            return sRemark;
        }

        public String getImg2() {
            return img2;
        }

        public String getSImg() {
            return sImg;
        }
    }
}
