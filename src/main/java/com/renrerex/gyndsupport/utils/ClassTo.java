package com.renrerex.gyndsupport.utils;

import java.util.List;

/**
 * Conversions between lists and the comma-joined strings the server takes.
 */
public class ClassTo {

    /**
     * Joins the items with commas: [a, b, c] gives "a,b,c"; an empty list gives "".
     */
    public static String ListToString(List list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }
}
