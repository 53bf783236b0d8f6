/*
 * Orders OrgByTokenModel items by their letters string: "@" sorts before every other value, "#"
 * after every other value, and anything else follows String.compareTo order.
 */
package com.renrerex.gyndsupport.utils.sidebar;

import com.renrerex.gyndsupport.module.model.bean.OrgByTokenModel;

import java.util.Comparator;

public class PinyinComparator3  implements Comparator<OrgByTokenModel> {

        /*
         * 排序："@" 排在最前，"#" 排在最后
         */
        @Override
        public int compare(OrgByTokenModel o1, OrgByTokenModel o2) {
            if (o1.getLetters().equals(o2.getLetters())) {
                return 0;
            } else if (o1.getLetters().equals("@")
                    || o2.getLetters().equals("#")) {
                return -1;
            } else if (o1.getLetters().equals("#")
                    || o2.getLetters().equals("@")) {
                return 1;
            } else {
                // Neither side is "@" or "#", so this compares UTF-16 code units: "A" (65) sorts
                // before "B" (66), and both sort before lowercase "a" (97).
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }
}
