package com.renrerex.gyndsupport.utils.sidebar;

import com.renrerex.gyndsupport.module.ContactSortModel;

import java.util.Comparator;

/**
 * Orders contacts by getLetters: "@" sorts before everything, "#" after everything, and other
 * letters in plain String order.
 */
public class PinyinComparator2 implements Comparator<ContactSortModel> {

    @Override
    public int compare(ContactSortModel o1, ContactSortModel o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
