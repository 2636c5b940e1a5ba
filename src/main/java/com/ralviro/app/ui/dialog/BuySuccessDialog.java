/*
 * Non-cancelable dialog that announces a completed purchase. setData writes the given version
 * text, and the confirm button forwards to BuySuccessCallBack.sure. Back presses, outside touches
 * and the button never dismiss the dialog themselves, so the callback has to close it.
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

public class BuySuccessDialog extends Dialog {
    private BuySuccessCallBack buySuccessCallBack;

    public void setBuySuccessCallBack(BuySuccessCallBack buySuccessCallBack) {
        this.buySuccessCallBack = buySuccessCallBack;
    }

    private Context context;
    private final TextView mVersionTextView;

    public BuySuccessDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_buy_success);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_buy_success,
                null);
        mVersionTextView = view.findViewById(R.id.mVersionTextView);
        TextView mSureTextView = view.findViewById(R.id.mSureTextView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setAttributes(lp);
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mSureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, tapping confirm has no effect and the dialog stays open.
                if (buySuccessCallBack!=null){
                    buySuccessCallBack.sure();
                }
            }
        });
    }

    public void setData(String version) {
        mVersionTextView.setText(version);
    }

    public interface BuySuccessCallBack {
        void sure();
    }
}
