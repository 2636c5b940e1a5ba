/*
 * Creates and shows a small centered loading dialog with a message, and closes it later from
 * anywhere through static methods. Every create overload inflates a new view, builds a new Dialog,
 * stores it in the single static field and shows it. closeDialog dismisses whatever that field
 * holds, so only the most recently created dialog is closed by it. The static methods synchronize
 * on the class, the Context-only one through its delegate.
 */
package com.ralviro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralviro.app.EduApplication;
import com.ralviro.app.R;
import com.ralviro.app.ui.view.GradientTextView;
import com.ralviro.app.util.DimmensUtils;

public class LoaddingDialog {

    /**
     * Holds only the last dialog created; an earlier one still showing can no longer be reached
     * from here.
     */
    private static Dialog loadingDialog;

    public synchronized static Dialog createLoadingDialog(Context context, String msg) {
        // A null context returns null without showing anything, and the String-only overload drops
        // this result.
        if (context == null) {
            return null;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 得到加载view
        RelativeLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        GradientTextView spaceshipImage = v.findViewById(R.id.loading_view);

        // 提示文字，为空时显示应用名
        if(!TextUtils.isEmpty(msg)){
            spaceshipImage.setText(msg);
        }else {
            spaceshipImage.setText(R.string.app_name);
        }

        // 创建自定义样式dialog
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The window is fixed at 60 dp square, converted to pixels by DimmensUtils for the device
        // density.
        wl.height = DimmensUtils.dip2px(context,60F);
        wl.width = DimmensUtils.dip2px(context,60F);

        window.setAttributes(wl);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(null);

        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Uses the EduApplication instance as the context.
     */
    public synchronized static void createLoadingDialog(String msg) {
        createLoadingDialog(EduApplication.getInstance(),msg);
    }

    /**
     * Unlike the two-argument version, this one shows an empty msg as it is instead of the app
     * name. isCanBack decides whether a touch outside cancels the dialog, while the back key
     * always cancels it.
     */
    public synchronized static Dialog createLoadingDialog(Context context, String msg, boolean isCanBack) {
        if (context == null) {
            return null;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 得到加载view
        RelativeLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        GradientTextView spaceshipImage = v.findViewById(R.id.loading_view);

        // 提示文字
        spaceshipImage.setText(msg);
        // 创建自定义样式dialog
        loadingDialog = new Dialog(context, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = DimmensUtils.dip2px(context,60F);
        wl.width = DimmensUtils.dip2px(context,60F);

        window.setAttributes(wl);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(null);

        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(isCanBack);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
        loadingDialog.show();
        return loadingDialog;
    }

    public static Dialog createLoadingDialog(Context context) {
        // The empty string makes the two-argument overload fall back to the app name.
        return createLoadingDialog(context,"");
    }

    public synchronized static void closeDialog() {
        // Does nothing when no dialog was ever created or the last one is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
