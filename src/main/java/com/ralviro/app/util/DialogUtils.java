/*
 * Explains a permission before the caller asks for it. Each public method shows a dialog that
 * cannot be cancelled, with a title and a text, and only its positive button runs the caller's
 * listener, where the request is made. The camera variant also keeps the text on screen in a popup
 * while the request is shown.
 */
package com.ralviro.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralviro.app.R;

/**
 * @function 申请权限前的用途说明：先告诉用户为什么需要该权限，用户同意后再由调用方发起申请
 */

public class DialogUtils {

    /** 存储权限：下载并保存练习音频 */
    public static void showStoreDesDialog(Context context, DialogInterface.OnClickListener listener) {
        showDesDialog(context, "存储权限使用说明", "用于下载并保存练习所需的音频、图片等资源文件，以便离线播放。", listener);
    }

    /** 麦克风权限：录音评测 */
    public static void showAudioDesDialog(Context context, DialogInterface.OnClickListener listener) {
        showDesDialog(context, "麦克风权限使用说明", "用于录制您的朗读、跟读和口语作答，并进行发音评测。", listener);
    }

    /** 相机权限：扫描试卷二维码 */
    public static void showScanDesDialog(Context context, DialogInterface.OnClickListener listener) {
        showDesDialog(context, "相机权限使用说明", "用于扫描试卷上的二维码，打开对应的练习。", listener);
    }

    /**
     * Camera for photographing homework. After the user agrees, the explanation stays on top of
     * the screen in the given popup while the system permission request is up; the caller
     * dismisses the popup when the result arrives.
     */
    public static void showCameraDesDialog(Context context, PopupWindow popupWindow, DialogInterface.OnClickListener listener) {
        String title = "相机权限使用说明";
        String tips = "用于拍摄作业照片并上传，进行作业批改。";
        showDesDialog(context, title, tips, (dialog, which) -> {
            // A window cannot be shown for a finishing activity, so the popup is skipped then; the
            // listener still runs.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                popupWindow.setContentView(createTipsView(context, title, tips));
                popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP, 0, 0);
            }
            listener.onClick(dialog, which);
        });
    }

    private static void showDesDialog(Context context, String title, String tips, DialogInterface.OnClickListener listener) {
        // Cannot be cancelled, and the negative button has no listener, so refusing just closes
        // the dialog and the caller hears nothing.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(tips)
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("去授权", listener)
                .show();
    }

    /** The explanation as it stays on screen: the permission_description layout's title and tips. */
    private static View createTipsView(Context context, String title, String tips) {
        // Inflated with no parent, so the layout parameters of the layout's root view are dropped.
        View view = LayoutInflater.from(context).inflate(R.layout.permission_description, null);
        ((TextView) view.findViewById(R.id.permission_title)).setText(title);
        ((TextView) view.findViewById(R.id.permission_tips)).setText(tips);
        return view;
    }
}
