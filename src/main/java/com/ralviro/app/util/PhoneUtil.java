/*
 * Opens the dialer for a number and reads the installed version name.
 */
package com.ralviro.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * @function 拨打电话、获取应用版本
 */

public class PhoneUtil {

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void callPhone(Context context, String phoneNum) {
        // ACTION_DIAL only shows the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The installed version name (the version the update check sends), or "" if unknown. */
    public static String getAppVersionCode(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when none is set, which is mapped to "" like a failed
            // lookup.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
