/*
 * Lets the user pick one of two payment rows or close the dialog. Taps on the AliPayLayout and
 * WeiChatPayLayout rows are forwarded to a PayCallBack without dismissing, so closing after a
 * choice is left to the caller. Only the close icon dismisses here.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralviro.app.R;

public class PayDialog extends Dialog {

    private PayCallBack payCallBack;
    private Context context;

    public void setPayCallBack(PayDialog.PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    /**
     * The context must be an Activity, because it is cast to one to read the display metrics.
     */
    public PayDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_pay);
        this.context=context;
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels; //获取宽度
        int hight = outMetrics.heightPixels; //获取高度

        // This view replaces the window content below, so the listeners set on its children are
        // attached to what the user sees.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        ImageView mCloseImageView = view.findViewById(R.id.mCloseImageView);
        RelativeLayout mAliPayLayout = view.findViewById(R.id.AliPayLayout);
        RelativeLayout mWeiChatPayLayout = view.findViewById(R.id.WeiChatPayLayout);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        getWindow().setAttributes(lp);

        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);//键盘弹出时不调整窗口
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//窗口可与输入法正常交互
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               PayDialog.this.dismiss();
            }
        });
        mAliPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, a tap on either payment row does nothing.
                if (payCallBack!=null){
                    payCallBack.AliPay();
                }
            }
        });
        mWeiChatPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payCallBack!=null){
                    payCallBack.WeiChatPay();
                }
            }
        });
    }

    /**
     * There is one method per payment row. Neither takes arguments, so the caller keeps track of
     * any order details itself.
     */
    public interface  PayCallBack{
        void AliPay();
        void WeiChatPay();
    }

}
