/*
 * A confirm-or-cancel dialog that the back key or an outside touch cannot close. It forwards each
 * button press to a SubmitCallBack. Neither button dismisses the dialog, so closing it depends on
 * the callback's handler.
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

public class SubmitDialog extends Dialog {

    private Context context;

    public SubmitDialog(Context context) {
        super(context, R.style.dialog);
        // This is overwritten by setContentView(view) below, which shows the separately inflated
        // copy whose buttons get the listeners.
        setContentView(R.layout.submit_dialog);
        this.context = context;

        // Needs an Activity context for this cast to succeed.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        View view = LayoutInflater.from(context).inflate(R.layout.submit_dialog, null);

        TextView qu_xiao_text = view.findViewById(R.id.setting_dialog_qu_xiao);
        TextView que_ding_text = view.findViewById(R.id.setting_dialog_que_ding);

        WindowManager.LayoutParams params = getWindow()
                .getAttributes();

        // Back key presses and taps outside the dialog are both ignored.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        getWindow().setAttributes(params);
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        qu_xiao_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, both buttons do nothing and the dialog stays on screen.
                if (null != submitCallBack)
                    submitCallBack.cancle();
            }
        });
        que_ding_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != submitCallBack)
                    submitCallBack.sureSubmit();
            }
        });

    }

    /**
     * This is read at click time, so setting it any time before the user taps is enough.
     */
    private SubmitCallBack submitCallBack;

    public void setSubmitCallBack(SubmitCallBack submitCallBack) {
        this.submitCallBack = submitCallBack;
    }

    public interface SubmitCallBack {
        void sureSubmit();

        void cancle();
    }
}
