/*
 * Turns Base64 text into a UTF-8 string and accepts both the standard and the URL-safe alphabet.
 */
package com.ralviro.app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * @function Base64 解码
 */

public class Base64Util {

    /**
     * Decodes URL-safe Base64 (as in a Qiniu upload token; plain '+' '/' also accepted) to UTF-8
     * text. Input that is not Base64 gives "", never null.
     */
    public static String decode(String str) {
        if (str == null) {
            return "";
        }
        try {
            // Rewriting '+' and '/' to '-' and '_' lets one URL_SAFE decoder read either alphabet;
            // bytes that are not valid UTF-8 become replacement characters rather than an error.
            byte[] bytes = Base64.decode(str.replace('+', '-').replace('/', '_'), Base64.URL_SAFE | Base64.NO_WRAP);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
