/*
 * Shows a non-cancelable dialog with a message and a single confirm button, and passes the confirm
 * tap on to an exitCallBack. The caller builds it from an Activity, sets the text with setData,
 * registers the callback and then shows it.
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

public class PingCeFailDialog extends Dialog {
    private exitCallBack exitCallBack;
    private Context context;
    private final TextView mContentTextView;

    public PingCeFailDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.ping_ce_shi_bai);
        this.context = context;
        // The context must be an Activity, because it is cast to one to read the display metrics.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int hight = dm.heightPixels;
        View view = LayoutInflater.from(context).inflate(R.layout.ping_ce_shi_bai, null);
        TextView confirmTextView = view.findViewById(R.id.setting_dialog_que_ding);
        mContentTextView = view.findViewById(R.id.tv_tui_chu_deng_lu);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setAttributes(attributes);
        // Replaces the layout set above with the separately inflated view, which is the instance
        // whose text view and button are wired here.
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself, so the callback decides what happens next,
                // and it has to be registered before the button is tapped.
                exitCallBack.sureExit();
            }
        });
    }


    public void setData(String content) {
        mContentTextView.setText(content);
    }

    public void setData(String content, int old) {
        mContentTextView.setText(content);
    }

    public void setExitCallBack(exitCallBack exitCallBack) {
        this.exitCallBack = exitCallBack;
    }

    public interface exitCallBack {
        void sureExit();
    }
}
