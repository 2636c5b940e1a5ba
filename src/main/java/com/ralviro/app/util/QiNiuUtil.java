/*
 * Declares one static upload method that takes a File; its body is empty, so a call returns at
 * once.
 */
package com.ralviro.app.util;

import java.io.File;

public class QiNiuUtil {

    public static void upLoadFile(File file) {
    }
}
