/*
 * Shows a full-screen, non-cancelable privacy notice with agree and disagree buttons and reports
 * the choice through PrivacyCallBack. Tapping the notice text opens ProtocolActivity on the
 * privacy URL. Neither button dismisses the dialog, so the registered callback has to close it or
 * leave it open.
 */
package com.ralviro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralviro.app.R;
import com.ralviro.app.ui.activites.login.ProtocolActivity;
import com.ralviro.app.util.AppConstant;

/**
 * 隐私协议
 */
public class PrivacyAgreementDialog extends Dialog {
    /**
     * Hard-coded notice text; the coloured range set in the constructor is given as fixed
     * character offsets into this string, so editing the text means rechecking those offsets.
     */
    private String content = "本应用尊重并保护所有用户的个人隐私权，为了给您提供更准确的服务，本应用会按照隐私政策的规定使用和披露您的个人信息，可阅读并同意优题网隐私权限政策";
    private PrivacyAgreementDialog.PrivacyCallBack privacyCallBack;
    private Context mContext;

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.privacy_agreement_dialog);
        this.mContext = context;
        // Zero decor padding plus MATCH_PARENT width and height make the dialog window fill the
        // screen.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        View view = LayoutInflater.from(context).inflate(R.layout.privacy_agreement_dialog, null);
        TextView contentTextView = view.findViewById(R.id.contentTextView);
        TextView privacyAgreemntTextView = view.findViewById(R.id.privacyAgreemntTextView);//同意
        TextView privacyNotAgreementTextView = view.findViewById(R.id.privacyNotAgreementTextView);//不同意
        SpannableString stringBuilder = new SpannableString(content);
        // Colours the characters from index 63 up to, but not including, 72; flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range does not
        // take the colour.
        stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color._0ad4cf)), 63, 72, 33);
        contentTextView.setText(stringBuilder);
        // The whole text view is the click target, not just the coloured range.
        contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToProtocolActivity("优题网隐私权政策", AppConstant.PRIVACY_URL);
            }
        });

        privacyAgreemntTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered callback both buttons do nothing.
                if (privacyCallBack != null){
                    privacyCallBack.privacyAgreement();
                }
            }
        });

        privacyNotAgreementTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privacyCallBack != null){
                    privacyCallBack.notPrivacyAgreement();
                }
            }
        });

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setAttributes(attributes);
        // The inflated view, not the layout set at the start, is what gets shown, since it holds
        // the views that were given listeners above.
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void setPrivacyCallBack(PrivacyAgreementDialog.PrivacyCallBack privacyCallBack) {
        this.privacyCallBack = privacyCallBack;
    }

    /**
     * 跳转到协议详情
     */
    private void skipToProtocolActivity(String title,String url){
        Intent intent = new Intent(mContext, ProtocolActivity.class);
        // The extras are keyed by the exact strings "tittle" and "url".
        intent.putExtra("tittle",title);
        intent.putExtra("url",url);
        mContext.startActivity(intent);
    }

    public interface PrivacyCallBack {
        void privacyAgreement();
        void notPrivacyAgreement();
    }
}
