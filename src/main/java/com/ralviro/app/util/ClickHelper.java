/*
 * App-wide check for repeated clicks, based on one static timestamp shared by all callers.
 */
package com.ralviro.app.util;

/**
 * @function 判断是否为快速的重复点击
 */

public class ClickHelper {

    private static final int DOUBLE_CLICK_TIME = 500;
    private static long lastClickTime;

    /**
     * Returns true (the click should be ignored) when it comes within half a second of the
     * previous one; every click is remembered.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // For clicks at 1000, 1400 and 1800 ms the last two are ignored, since each is measured
        // from the click just before it.
        boolean isDouble = time - lastClickTime < DOUBLE_CLICK_TIME;
        lastClickTime = time;
        return isDouble;
    }
}
