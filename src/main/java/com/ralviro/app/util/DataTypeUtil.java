/*
 * Normalises a server field into text that can be compared.
 */
package com.ralviro.app.util;

/**
 * @function 接口字段转成可比较的字符串
 */

public class DataTypeUtil {

    /**
     * null and "null" become "", and a whole number written as a decimal ("1.0") loses its
     * fraction, so a value the server sent as number or as text compares the same ("1").
     */
    public static String getStringValue(String value) {
        if (value == null || "null".equals(value)) {
            return "";
        }
        String text = value.trim();
        // "2.00" gives "2" and "-3.0" gives "-3", but "1.5" and "2." stay as they are. The "null"
        // test runs before trimming, so " null " ends up as "null".
        if (text.matches("-?\\d+\\.0+")) {
            return text.substring(0, text.indexOf('.'));
        }
        return text;
    }
}
