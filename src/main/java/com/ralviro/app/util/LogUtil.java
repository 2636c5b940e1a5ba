/*
 * Forwards log calls to android.util.Log only while isShow is true. The flag is private, false and
 * never changed here, so as written every call prints nothing.
 */
package com.ralviro.app.util;

import android.util.Log;

/**
 * @function 日志统一管理类
 */

public class LogUtil {
    private static boolean isShow = false;//是否打印LOG

    public static void i(String tag, String msg) {
        if (isShow) Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isShow) Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isShow) Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isShow) Log.w(tag, msg);
    }

}
