/*
 * Shows a customer-contact dialog whose call button dials AppConstant.CUSTOMER_NUMBER through
 * PhoneUtil and then closes the dialog. The constructor inflates the layout, makes it the window
 * content and wires the click handler. setIsStudy can be called afterwards to show or hide an
 * extra text view.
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
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.PhoneUtil;

public class CustomerDialog extends Dialog {
    private Context context;
    private final TextView mISStudyTextView;

    public CustomerDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_customer);
        this.context = context;

        // The context is cast to Activity to read the display metrics, so building this dialog
        // from a non-Activity context throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // This separately inflated view becomes the window content below, so the call button and
        // text view looked up here are the ones shown on screen.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_customer, null);
        TextView callTextView = view.findViewById(R.id.mCallTextView);
        mISStudyTextView = view.findViewById(R.id.mISStudyTextView);

        WindowManager.LayoutParams attributes = this
                .getWindow().getAttributes();


        this.getWindow().setAttributes(attributes);
        this.getWindow().setContentView(view);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // The call is placed first and the dialog is then closed.
        callTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtil.callPhone(context, AppConstant.CUSTOMER_NUMBER);
                dismiss();
            }
        });

    }


    /**
     * Switches between VISIBLE and GONE, so a hidden view takes no layout space.
     */
    public void setIsStudy(boolean isStudy) {
        if (isStudy) {
            mISStudyTextView.setVisibility(View.VISIBLE);
        } else {
            mISStudyTextView.setVisibility(View.GONE);
        }
    }


}
