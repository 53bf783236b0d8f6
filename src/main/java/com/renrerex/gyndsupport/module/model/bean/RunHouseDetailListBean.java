/*
 * Wraps an int code and one DataBean describing a single unit. The DataBean holds two image
 * strings and the names of its district, building, community and floor. It also holds number, four
 * area figures, rooms, category, company, right and level names, a remark and a lessee name, all
 * as strings, plus an int enable. All access is through getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class RunHouseDetailListBean {

    private int code;
    private RunHouseDetailListBean.DataBean data;

    public int getCode() {
        return code;
    }

    public RunHouseDetailListBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Img and img2 are two separate strings rather than a list.
         */
        private String img;
        private String img2;
        private String districtName;
        private String buildingName;
        private String communityName;
        private String floorName;
        private String number;
        /**
         * TotalArea, constructionArea, useArea and tenantArea are strings, so they must be parsed
         * before they can be added or compared numerically. Each may be null.
         */
        private String totalArea;
        private String constructionArea;
        private String useArea;
        private String tenantArea;
        /**
         * Rooms is also kept as a string, not a count.
         */
        private String rooms;
        private String cateName;
        private String companyName;
        private String rightName;
        private String levelName;
        private String remark;
        private String lesseeName;
        /**
         * The only int in the DataBean; it reads as 0 when no value was given.
         */
        private int enable;

        public String getImg() {
            return img;
        }

        public String getImg2() {
            return img2;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getNumber() {
            return number;
        }

        public String getTotalArea() {
            return totalArea;
        }

        public String getConstructionArea() {
            return constructionArea;
        }

        public String getUseArea() {
            return useArea;
        }

        public String getTenantArea() {
            return tenantArea;
        }

        public String getRooms() {
            return rooms;
        }

        public String getCateName() {
            return cateName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getRightName() {
            return rightName;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getRemark() {
            return remark;
        }

        public String getLesseeName() {
            return lesseeName;
        }

        public int getEnable() {
            return enable;
        }
    }
}
