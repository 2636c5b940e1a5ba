/*
 * Static facade that forwards loading-dialog show and close calls to LoaddingDialog, so callers
 * depend only on this class.
 */
package com.ralviro.app.audio;

import android.content.Context;

import com.ralviro.app.ui.dialog.LoaddingDialog;

/**
 * @function 加载中提示框：使用 LoaddingDialog 的同一个共享对话框
 */

public class DialogUtils {

    public static void showLoadingDialog(Context context, String msg) {
        // context and msg go to LoaddingDialog unchanged.
        LoaddingDialog.createLoadingDialog(context, msg);
    }

    /** Closes the last loading dialog shown, if it is still showing. */
    public static void closeLoadingDialog() {
        LoaddingDialog.closeDialog();
    }
}
