// Stand-in for Tencent Bugly's crash reporter (an outside crash-upload service): reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    /** Sends nothing and starts nothing; only logs that crash reporting is off. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting is off");
    }
}
