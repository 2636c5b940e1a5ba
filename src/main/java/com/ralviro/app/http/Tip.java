/*
 * Shows toast messages from any thread and keeps at most one on screen. Each call cancels the
 * previous toast before showing the new one, and the work is moved onto the main looper when the
 * caller is elsewhere.
 */
package com.ralviro.app.http;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralviro.app.EduApplication;

public class Tip {
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last toast shown. It is read and written only inside runnables passed to
     * runOnUiThread.
     */
    private static Toast mToast;

    public static void show(int resId) {
        show(resId, false);
    }

    public static void show(int resId, boolean isLong) {
        show(EduApplication.getInstance().getString(resId), isLong);
    }

    public static void show(CharSequence text) {
        show(text, false);
    }

    public static void show(final CharSequence text, final boolean isLong) {
        runOnUiThread(() -> {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(EduApplication.getInstance(), text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            mToast.show();
        });
    }

    /**
     * Runs the task immediately when already on the main thread, and otherwise posts it through
     * mHandler.
     */
    private static void runOnUiThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }
}
