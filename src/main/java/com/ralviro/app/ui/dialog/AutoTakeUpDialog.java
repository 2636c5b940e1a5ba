/*
 * Non-cancelable notice whose confirm button stays disabled during a three-second countdown and
 * afterwards only dismisses the dialog. The constructor installs auto_tak_up as the window content
 * and starts the CountDownTimer at once, so the countdown runs from construction rather than from
 * show. setData fills in the message text.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralviro.app.R;

/**
 * 倒计时结束后才可确认的提示dialog
 */
public class AutoTakeUpDialog extends Dialog {
    private Context context;
    private final TextView mContentTextView;
    private final TextView mSureTextView;


    public AutoTakeUpDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.auto_tak_up);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        View view = LayoutInflater.from(context).inflate(R.layout.auto_tak_up,
                null);
        mSureTextView =view.findViewById(R.id.setting_dialog_que_ding);
        mContentTextView=view.findViewById(R.id.tv_tui_chu_deng_lu);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setAttributes(lp);
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 3000 ms total with 1000 ms ticks. The label shows millisUntilFinished/1000 in whole
        // seconds, so about 3000 ms left shows 3S, and 1999 ms shows 1S because integer division
        // drops the remainder.
        CountDownTimer timer=new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button off for the whole countdown.
                mSureTextView.setEnabled(false);
                mSureTextView.setTextColor(context.getResources().getColor(R.color._555555));
                mSureTextView.setText("确定（"+millisUntilFinished/1000+"S）");
            }

            @Override
            public void onFinish() {
                // After the last tick the button is enabled again, recoloured and gets its plain
                // label, and from then on a tap dismisses the dialog.
                mSureTextView.setEnabled(true);
                mSureTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
                mSureTextView.setText("确定");
            }
        };
        timer.start();

        mSureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setData(String content){
        mContentTextView.setText(content);
    }

}
