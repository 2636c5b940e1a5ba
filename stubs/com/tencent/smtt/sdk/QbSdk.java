// Stand-in for the X5 browser engine's QbSdk: there is never an X5 core, so pages use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /** Settings for the X5 core, which never loads here: ignored. */
    public static void initTbsSettings(Map<String, Object> settings) {
    }

    /** Downloads nothing; reports at once that init ended without an X5 core. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
