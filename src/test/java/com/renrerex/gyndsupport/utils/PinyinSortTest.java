/*
 * Checks PinyinUtils on names, and the two comparators that order contacts by letter. It runs as
 * plain JUnit, with no Android runtime. Each list gets its letters from letter, except where a
 * test sets a symbol by hand.
 */
package com.renrerex.gyndsupport.utils;

import static org.junit.Assert.assertEquals;

import com.renrerex.gyndsupport.module.ContactSortModel;
import com.renrerex.gyndsupport.utils.sidebar.PinyinComparator;
import com.renrerex.gyndsupport.utils.sidebar.PinyinComparator2;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PinyinSortTest {

    // The letter the screens give a name: the first pinyin letter, "#" when it is not A-Z.
    private static String letter(String name) {
        // For example, the pinyin zhangsan gives Z. A name whose pinyin does not begin with a
        // letter, like the one starting with 1, gets #.
        String s = PinyinUtils.getPingYin(name).substring(0, 1).toUpperCase();
        return s.matches("[A-Z]") ? s : "#";
    }

    @Test
    public void pinyinOfNames() {
        assertEquals("zhangsan", PinyinUtils.getPingYin("张三"));
        assertEquals("zs", PinyinUtils.getFirstSpell("张三"));
        assertEquals("wangxiaoer", PinyinUtils.getPingYin("王小二"));
    }

    @Test
    public void sortModelsGoInLetterOrderWithHashLast() {
        List<SortModel> list = new ArrayList<>();
        // The letters come out Z, #, L, A, W, and PinyinComparator must order them A, L, W, Z,
        // then #.
        for (String name : Arrays.asList("张三", "1号楼", "李四", "安娜", "王五")) {
            SortModel m = new SortModel();
            m.setName(name);
            m.setLetters(letter(name));
            list.add(m);
        }
        Collections.sort(list, new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (SortModel m : list) {
            names.add(m.getName());
        }
        assertEquals(Arrays.asList("安娜", "李四", "王五", "张三", "1号楼"), names);
    }

    @Test
    public void contactsGoInLetterOrderWithAtFirst() {
        List<ContactSortModel> list = new ArrayList<>();
        // The two symbol entries get their letters by hand, because letter would turn @ into #.
        // PinyinComparator2 must put @ before the letters C and Z, and # after them.
        for (String[] c : new String[][]{{"赵六", null}, {"#x", "#"}, {"陈七", null}, {"@me", "@"}}) {
            ContactSortModel m = new ContactSortModel();
            m.setName(c[0]);
            m.setLetters(c[1] != null ? c[1] : letter(c[0]));
            list.add(m);
        }
        Collections.sort(list, new PinyinComparator2());
        List<String> names = new ArrayList<>();
        for (ContactSortModel m : list) {
            names.add(m.getName());
        }
        assertEquals(Arrays.asList("@me", "陈七", "赵六", "#x"), names);
    }
}
