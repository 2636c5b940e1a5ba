/*
 * Shows a one-button tip dialog: setData puts a message into the text view, and the confirm button
 * closes the dialog. What appears on screen is the edu_tip_dialog layout inflated in the
 * constructor, which replaces the content set by the earlier setContentView call.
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

public class GetEduTipDialog extends Dialog {

    private Context context;

    private exitCallBack exitCallBack;

    private final TextView mContentTextView;

    public GetEduTipDialog(final Context context) {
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

        // The confirm button and message view are looked up in this inflated view, which becomes
        // the window content below.
        View view = LayoutInflater.from(context).inflate(R.layout.edu_tip_dialog, null);
        TextView sureTextView = view.findViewById(R.id.setting_dialog_que_ding);
        mContentTextView = view.findViewById(R.id.tv_tui_chu_deng_lu);


        WindowManager.LayoutParams attributes = this
                .getWindow().getAttributes();

        this.getWindow().setAttributes(attributes);
        // Installs the inflated view as the whole window content.
        this.getWindow().setContentView(view);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Confirm just closes the dialog.
        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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

    public void setExitCallBack(exitCallBack callBack) {
        exitCallBack = callBack;
    }

    public interface exitCallBack {
        void sureExit();
    }

}
