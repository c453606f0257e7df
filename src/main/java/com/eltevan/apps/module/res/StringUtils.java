package com.eltevan.apps.module.res;

public class StringUtils {

    /**
     * True for null and for the empty string. Blank text such as " " is not empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
