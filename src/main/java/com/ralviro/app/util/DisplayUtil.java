/*
 * Resets an activity's resources to the device's stable density, so its layouts ignore the user's
 * display-size setting while text still follows the font-size setting.
 */
package com.ralviro.app.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * @function 页面使用设备的默认显示密度，不随系统“显示大小”设置变化
 */

public class DisplayUtil {

    /**
     * Puts the device's stable density back into the activity's resources when the user's display
     * size setting changed it. Text keeps the current font scale.
     */
    public static void setDefaultDisplay(Activity activity) {
        int stableDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        if (stableDpi <= 0 || configuration.densityDpi == stableDpi) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        configuration.densityDpi = stableDpi;
        metrics.densityDpi = stableDpi;
        // With a stable 440 dpi, density becomes 440 / 160 = 2.75, and with fontScale 1.15
        // scaledDensity is 3.1625.
        metrics.density = stableDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        metrics.scaledDensity = metrics.density * configuration.fontScale;
        // Configuration and metrics are edited in place and then pushed back, so only resource
        // lookups after this call see the new density.
        resources.updateConfiguration(configuration, metrics);
    }
}
