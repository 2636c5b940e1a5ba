/*
 * Shows a confirmation dialog with a message, a cancel button that just closes it and a confirm
 * button that calls exitCallBack.sureExit. The constructor installs a separately inflated layout
 * as the window content and wires both buttons. setData changes the message. setExitCallBack must
 * be called before confirm is tapped, because the confirm handler calls the callback directly.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralviro.app.R;

public class ExitDialog extends Dialog {

    private Context context;

    /**
     * Receives the confirm tap. The dialog does not close itself on confirm, so the callback
     * decides what happens next.
     */
    private exitCallBack exitCallBack;

    private final TextView mContentTextView;

    public ExitDialog(final Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.exit_login_dialog);
        // The context must be an Activity: the display metrics below are read through an Activity
        // cast, which throws ClassCastException otherwise.
        this.context = context;

        //获取手机屏幕信息
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        View view = LayoutInflater.from(context).inflate(R.layout.exit_login_dialog, null);
        TextView cancelTextView = view.findViewById(R.id.setting_dialog_qu_xiao);
        TextView sureTextView = view.findViewById(R.id.setting_dialog_que_ding);
        mContentTextView = view.findViewById(R.id.tv_tui_chu_deng_lu);


        WindowManager.LayoutParams attributes = this
                .getWindow().getAttributes();

        this.getWindow().setAttributes(attributes);
        // Replaces the window content with the inflated view, so the buttons and text found above
        // are the ones on screen.
        this.getWindow().setContentView(view);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitCallBack.sureExit();
            }
        });


    }

    /**
     * Replaces the whole message text.
     */
    public void setData(String content) {
        mContentTextView.setText(content);
    }


    public void setData(String title, int index) {
        if (index == 1) {
            mContentTextView.setText(title);
        } else {
            mContentTextView.setText(title);
        }

    }

    public void setExitCallBack(ExitDialog.exitCallBack callBack) {
        exitCallBack = callBack;
    }

    /**
     * Implemented by the caller to carry out the exit once the user confirms.
     */
    public interface exitCallBack {
        void sureExit();
    }

}
