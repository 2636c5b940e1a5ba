// Stand-in for MobSDK: gives the application context and records the privacy-policy answer.
package com.mob;

import android.content.Context;

public final class MobSDK {
    public static volatile Boolean policyGranted;

    private MobSDK() {
    }

    /** The running application, as the SDK's own content provider would have captured it. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void submitPolicyGrantResult(boolean granted, Runnable callback) {
        policyGranted = granted;
        if (callback != null) callback.run();
    }
}
