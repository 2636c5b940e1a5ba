/*
 * Dialog that asks for a seat number and a name before joining a class, and reports both through
 * NumberAndNameCallBack. The constructor installs dialog_join_class as the window content. Cancel
 * dismisses the dialog, and confirm runs numberAndNameIsvaladation. On success the dialog stays
 * open, so the callback owns closing it.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralviro.app.R;

/**
 * 加入班级输入座位号和姓名dialog
 */
public class AddClassDialog extends Dialog {
    private NumberAndNameCallBack numberAndNameCallBack;
    private Context context;


    public void setNumberAndNameCallBack(NumberAndNameCallBack numberAndNameCallBack) {
        this.numberAndNameCallBack = numberAndNameCallBack;
    }


    public AddClassDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_join_class);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_join_class,
                null);
        EditText mNumberEditText = view.findViewById(R.id.diialog_join_number);
        EditText mNameEditText = view.findViewById(R.id.diialog_join_user);
        TextView mCancelTextView = view.findViewById(R.id.addclass_cancel_dialog);
        TextView mConfirmEditText = view.findViewById(R.id.addclass_conform_dialog);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        window.setContentView(view);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mConfirmEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               numberAndNameIsvaladation(mNumberEditText,mNameEditText);
            }
        });

    }

    /**
     * Both fields are trimmed before they are checked, and the number is checked before the name,
     * so only the toast for the first empty field appears. For example, number "  12 " with a
     * blank name becomes "12" and "", which shows the name toast and skips the callback. The
     * callback is called only when both fields are non-empty and a callback is set.
     */
    private void numberAndNameIsvaladation(EditText mNumberEditText, EditText mNameEditText) {
        String number=mNumberEditText.getText().toString().trim();
        String name=mNameEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(number)){
            if (!TextUtils.isEmpty(name)){
                if (numberAndNameCallBack!=null){
                    numberAndNameCallBack.getNumerAndName(number,name);
                }
            }else {
                Toast.makeText(context,"请输入姓名",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(context,"请输入座位号",Toast.LENGTH_SHORT).show();
        }
    }

    public interface NumberAndNameCallBack {
        void getNumerAndName(String number, String name);

    }
}
