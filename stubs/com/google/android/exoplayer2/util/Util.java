// Stand-in for ExoPlayer 2.x's Util.getUserAgent.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {
    private Util() {
    }

    public static String getUserAgent(Context context, String applicationName) {
        // Leaves out the app version and the ExoPlayerLib part that the library adds.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
