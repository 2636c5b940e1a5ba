/*
 * Shows one short toast at a time through a single static Toast that each new call cancels and
 * replaces.
 */
package com.ralviro.app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * @function 短提示：新的提示替换还在显示的上一条，不排队
 */

public class EduToast {

    private static Toast toast;

    public static void makeText(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the stored toast from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
