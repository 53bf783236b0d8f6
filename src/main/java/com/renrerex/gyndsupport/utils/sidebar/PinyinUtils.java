/*
 * Converts Chinese text to pinyin with pinyin4j using one output format: lower case, no tone
 * marks, and "v" for ü. getPingYin joins the full first reading of each character, while
 * getFirstSpell keeps only the first letter of each reading and then strips non-word characters.
 * Both return "" for null and trim the input first.
 */
package com.renrerex.gyndsupport.utils.sidebar;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese names, for sorting the pick lists by letter and for searching them by
 * pinyin. Characters that are not Chinese are kept as they are.
 */
public class PinyinUtils {

    private static HanyuPinyinOutputFormat format() {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        return format;
    }

    /**
     * The full pinyin, lower case and without tones: "张三" gives "zhangsan".
     */
    public static String getPingYin(String inputString) {
        if (inputString == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = format();
        StringBuilder output = new StringBuilder();
        for (char c : inputString.trim().toCharArray()) {
            String[] pinyin = null;
            // Only characters in the CJK range U+4E00 to U+9FA5 are looked up; all others are
            // appended unchanged, so "李A" gives "liA".
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                try {
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            if (pinyin != null && pinyin.length > 0) {
                // For a character with several readings, the first one is used.
                output.append(pinyin[0]);
            } else {
                output.append(c);
            }
        }
        return output.toString();
    }

    /**
     * The first letter of each character's pinyin, lower case: "张三" gives "zs".
     */
    public static String getFirstSpell(String chinese) {
        if (chinese == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = format();
        StringBuilder output = new StringBuilder();
        for (char c : chinese.trim().toCharArray()) {
            String[] pinyin = null;
            // Any character above 128 is looked up, a wider test than in getPingYin; characters
            // with no reading are appended as they are.
            if (c > 128) {
                try {
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            if (pinyin != null && pinyin.length > 0) {
                output.append(pinyin[0].charAt(0));
            } else {
                output.append(c);
            }
        }
        // \W removes everything except ASCII letters, digits and underscore, so spaces,
        // punctuation and characters without a reading disappear: "张 三!" gives "zs".
        return output.toString().replaceAll("\\W", "").trim();
    }
}
