/*
 * Carries a code, a message and an ArrayMap from String keys to lists of DataBean entries, each
 * with a name and a nums string.
 */
package com.renrerex.gyndsupport.module.model.bean;

import android.util.ArrayMap;
import java.util.List;

public class TransportTypeDetailBeanNew {

    private int code;
    private String message;
    /**
     * ArrayMap lookups with a missing key return null, so each list must be null-checked as well
     * as the map itself.
     */
    private ArrayMap<String, List<TransportTypeDetailBeanNew.DataBean>> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayMap<String, List<TransportTypeDetailBeanNew.DataBean>> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String nums;

        public String getName() {
            return name;
        }

        public String getNums() {
            return nums;
        }
    }
}
