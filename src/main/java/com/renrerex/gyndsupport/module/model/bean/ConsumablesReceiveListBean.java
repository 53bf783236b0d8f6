/*
 * The outer class has no members and only scopes DataBean, a Serializable entry with itemsId, num,
 * id, name, an int curTotal and unitName. Only num has a setter, so it is the one value a caller
 * can change on an existing entry.
 */
package com.renrerex.gyndsupport.module.model.bean;

import java.io.Serializable;

public class ConsumablesReceiveListBean {

    public static class DataBean implements Serializable {

        private String itemsId;
        private String num;
        private String id;
        private String name;
        /**
         * curTotal is an int but num is text, so checking num against curTotal requires parsing
         * num first.
         */
        private int curTotal;
        private String unitName;

        public String getItemsId() {
            return itemsId;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCurTotal() {
            return curTotal;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
