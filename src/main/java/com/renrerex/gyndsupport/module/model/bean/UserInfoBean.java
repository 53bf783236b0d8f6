/*
 * Carries a code, a text field named msg rather than message, and a DataBean with a user's
 * identifiers, names, contact and device fields. Unlike most sibling responses, its text getter is
 * getMsg, so code written against getMessage will not compile against this class. DataBean exposes
 * nineteen fields through getters only; its ints read 0 and its Strings null when unassigned.
 */
package com.renrerex.gyndsupport.module.model.bean;

public class UserInfoBean {

    private int code;
    private String msg;
    private UserInfoBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * h5dev and h5pre are kept as separate strings, and no method here chooses between them.
         */
        private String h5dev;
        private String h5pre;
        private int id;
        private int depId;
        private int rolesId;
        private int userType;
        private int type;
        private int work;
        private int station;
        private int addrId;
        private String headImage;
        private String mobile;
        private String realName;
        private String depName;
        private String rolesName;
        private String deviceSn;
        private String workTypeMode;
        /**
         * isTwoDispatch and isSuperviseUser are ints rather than booleans, so callers compare them
         * against numbers; this class defines no meaning for their values.
         */
        private int isTwoDispatch;
        private int isSuperviseUser;

        public String getH5dev() {
            return h5dev;
        }

        public String getH5pre() {
            return h5pre;
        }

        public int getId() {
            return id;
        }

        public int getDepId() {
            return depId;
        }

        public int getRolesId() {
            return rolesId;
        }

        public int getUserType() {
            return userType;
        }

        public int getType() {
            return type;
        }

        public int getWork() {
            return work;
        }

        public int getStation() {
            return station;
        }

        public int getAddrId() {
            return addrId;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getDepName() {
            return depName;
        }

        public String getRolesName() {
            return rolesName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getWorkTypeMode() {
            return workTypeMode;
        }

        public int getIsTwoDispatch() {
            return isTwoDispatch;
        }

        public int getIsSuperviseUser() {
            return isSuperviseUser;
        }
    }
}
