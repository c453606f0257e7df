// Stand-in for KJFrame (org.kymjs.kjframe, not served by any registry here): string helpers.
package org.kymjs.kjframe.utils;

public class StringUtils {
    /** null, empty or only blanks. */
    public static boolean isEmpty(CharSequence input) {
        return input == null || input.toString().trim().length() == 0;
    }
}
