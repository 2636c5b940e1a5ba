/*
 * Checks that text has something other than blanks.
 */
package com.ralviro.app.util;

/**
 * @function 字符串判断
 */

public class StringUtils {

    /** False for null and for text that is empty or only blanks. */
    public static boolean isNotEmpty(String str) {
        // trim removes every character up to the space, so a string of tabs and newlines also
        // counts as empty.
        return str != null && !str.trim().isEmpty();
    }
}
