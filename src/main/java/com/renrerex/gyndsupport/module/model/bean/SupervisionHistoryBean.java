/*
 * Wraps an int code and a message around a list of DataBean history rows. Each row has text fields
 * for several names, createTime and two scores, score and score2, plus an int id, all read through
 * getters only.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class SupervisionHistoryBean {

    private int code;
    private String message;
    private List<SupervisionHistoryBean.DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SupervisionHistoryBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String depAssessName;
        private String createTime;
        private String depName;
        /**
         * score2 and score are both text, so neither is parsed or compared here, and each is null
         * when it is not filled.
         */
        private String score2;
        private String userName;
        private String superviseName;
        private String orgName;
        private String score;
        /**
         * id is an int and defaults to 0 when it is absent, so 0 cannot be told apart from a real
         * id of 0.
         */
        private int id;

        public String getDepAssessName() {
            return depAssessName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepName() {
            return depName;
        }

        public String getScore2() {
            return score2;
        }

        public String getUserName() {
            return userName;
        }

        public String getSuperviseName() {
            return superviseName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getScore() {
            return score;
        }

        public int getId() {
            return id;
        }
    }
}
