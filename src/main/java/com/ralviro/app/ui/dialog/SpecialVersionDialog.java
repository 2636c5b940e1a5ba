/*
 * Asks for a code in a text field and hands it to a callback when the user confirms. Cancel
 * dismisses the dialog. Confirm trims the input and either shows a toast when it is empty or
 * passes it to the sureCallBack the caller set, without closing the dialog itself.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralviro.app.R;

public class SpecialVersionDialog extends Dialog {

    private final EditText editText;
    private final TextView cancleTextView;
    private final TextView sureTextView;

    private Context context;


    public SpecialVersionDialog(Context context) {
        super(context, R.style.dialog);
        // This is replaced by the window content set below from a second inflation, and the fields
        // are bound to that second copy.
        setContentView(R.layout.special_versiong_dialog);
        this.context = context;

        // The context must be an Activity, or this cast throws.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        View view = LayoutInflater.from(context).inflate(R.layout.special_versiong_dialog, null);
        editText = view.findViewById(R.id.editText);
        cancleTextView = view.findViewById(R.id.cancleTextView);
        sureTextView = view.findViewById(R.id.sureTextView);

        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        getWindow().setAttributes(params);
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input made only of spaces counts as empty and gets the
                // toast, while " AB12 " is passed on as "AB12".
                String code = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(code)){
                    // If no callback is set, a confirm with a valid code does nothing. In either
                    // case the dialog stays open after a non-empty code.
                    if (null != sureCallBack){
                        sureCallBack.clickSure(code);
                    }
                }else{
                    Toast.makeText(context, "请输入专版邀请码", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * This is optional and is read at each confirm tap, so it may be set any time after
     * construction.
     */
    private sureCallBack sureCallBack ;
    public void setSureCallBack(com.ralviro.app.ui.dialog.SpecialVersionDialog.sureCallBack sureCallBack) {
        this.sureCallBack = sureCallBack;
    }

    public interface  sureCallBack{
        void clickSure(String code);
    }

}
