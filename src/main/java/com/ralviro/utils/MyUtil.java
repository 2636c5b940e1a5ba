/*
 * Holds two static helpers for a custom keyboard: a density-based conversion from dp to pixels,
 * and a pass that flips every single-letter key of a Keyboard to the other case in place.
 */
package com.ralviro.utils;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import java.util.List;

/**
 * @function 键盘工具：dp 换算、字母键大小写切换
 */

public class MyUtil {

    /** dp → px, rounded to the nearest pixel. */
    public static int dp2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 11 dp at density 1.5 is 16.5; adding 0.5 gives 17.0, and the cast truncates
        // that to 17.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Switches the letter keys to the other case: isUpper is the current state, so upper case
     * becomes lower and the other way round. Label and key code change together, so the key types
     * what it shows.
     */
    public static void switchUpperOrLowerCase(boolean isUpper, Keyboard keyboard, Context context) {
        List<Keyboard.Key> keys = keyboard.getKeys();
        for (Keyboard.Key key : keys) {
            // Only one-letter labels change, so keys whose label is longer, null or not a letter
            // keep what they show and send.
            if (key.label == null || key.label.length() != 1 || !Character.isLetter(key.label.charAt(0))) {
                continue;
            }
            String label = key.label.toString();
            label = isUpper ? label.toLowerCase() : label.toUpperCase();
            key.label = label;
            key.codes[0] = label.charAt(0);
        }
    }
}
