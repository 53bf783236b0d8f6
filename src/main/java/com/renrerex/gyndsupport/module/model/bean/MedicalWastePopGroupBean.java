/*
 * Defines a two-level tree in which each DataBean has a title and a sub list of SubBean entries,
 * each with its own title and String id. The outer class has no fields and only scopes the nested
 * types.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;

public class MedicalWastePopGroupBean {


    public static class DataBean {

        private String title;
        /**
         * Stays null rather than empty when nothing fills it.
         */
        private List<MedicalWastePopGroupBean.DataBean.SubBean> sub;

        public String getTitle() {
            return title;
        }

        public List<MedicalWastePopGroupBean.DataBean.SubBean> getSub() {
            return sub;
        }

        public static class SubBean {

            private String title;
            private String id;

            public String getTitle() {
                return title;
            }

            public String getId() {
                return id;
            }
        }
    }
}
