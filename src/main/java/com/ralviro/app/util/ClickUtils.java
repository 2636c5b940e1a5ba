/*
 * App-wide click throttle on one static timestamp; it returns true for a click that may go ahead,
 * the opposite sense of ClickHelper.
 */
package com.ralviro.app.util;

/**
 * @function 防止重复点击
 */

public class ClickUtils {

    // 两次点击至少间隔的毫秒数
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * Returns true when the click may go on, that is when at least a second has passed since the
     * last accepted click; a click that is too quick returns false and is not remembered.
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // For clicks at 5000, 5600 and 6000 ms, 5600 is refused and not stored, so 6000 is
        // measured from 5000 and accepted. The first click always passes, because lastClickTime
        // starts at 0.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
