package com.renrerex.gyndsupport.utils.jpush;

/**
 * Helpers of the push message receiver.
 */
public class ExampleUtil {

    /**
     * Whether the text is null, empty or only blanks.
     */
    public static boolean isEmpty(String s) {
        if (null == s)
            return true;
        if (s.length() == 0)
            return true;
        if (s.trim().length() == 0)
            return true;
        return false;
    }
}
