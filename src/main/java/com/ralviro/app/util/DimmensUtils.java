/*
 * Static dp/px conversions and screen width, all read from the context's current display metrics.
 */
package com.ralviro.app.util;

import android.content.Context;

/**
 * @function dp 与 px 换算，屏幕宽度
 */

public class DimmensUtils {

    /** dp → px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values: 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /** px → dp, rounded to the nearest dp. */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /** 屏幕宽度(px) */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
