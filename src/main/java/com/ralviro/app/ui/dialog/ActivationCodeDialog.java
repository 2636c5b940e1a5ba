/*
 * Modal dialog that collects an activation code and hands it to a SubmitCallBack. The constructor
 * installs activation_code_dialog as the window content and blocks cancelling through the back
 * button or an outside touch. Cancel forwards to the callback. Confirm trims the input, shows a
 * toast if it is empty and otherwise passes the code to sureSubmit. The dialog never closes
 * itself, so the callback decides when to dismiss it.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qiniu.android.utils.StringUtils;
import com.ralviro.app.R;

/**
 * 激活码提示框
 */
public class ActivationCodeDialog extends Dialog {
	private SubmitCallBack submitCallBack;
	private EditText editActivationCode;
	private Context context;

	public void setSubmitCallBack(SubmitCallBack submitCallBack) {
		this.submitCallBack = submitCallBack;
	}
	public ActivationCodeDialog(Context context) {
		super(context, R.style.dialog);
		setContentView(R.layout.submit_dialog);
		this.context = context;
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		View view = LayoutInflater.from(context).inflate(R.layout.activation_code_dialog,
				null);
		TextView cancelView =view.findViewById(R.id.setting_dialog_qu_xiao);
		TextView sureView =view.findViewById(R.id.setting_dialog_que_ding);
		editActivationCode=view.findViewById(R.id.edit_activation_code);
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		window.setAttributes(lp);
		// This inflated view replaces the layout set earlier, so the views found above are the
		// ones actually shown.
		window.setContentView(view);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		cancelView.setOnClickListener(view1 -> {
            if (submitCallBack!=null){
                submitCallBack.cancel();
            }

        });
		sureView.setOnClickListener(view12 -> {
            // With no callback set, confirm does nothing, not even the empty-input toast.
            if (submitCallBack!=null){
				String inputCode=editActivationCode.getText().toString().trim();
            	if (StringUtils.isNullOrEmpty(inputCode)){
					Toast.makeText(context,"请输入激活码!",Toast.LENGTH_SHORT).show();
					return;
				}
                submitCallBack.sureSubmit(inputCode);
            }
        });
	}
	@Override
	public void dismiss() {
		// Clearing the field on dismiss means a reused dialog opens empty the next time it is
		// shown.
		editActivationCode.setText("");
		super.dismiss();
	}

	public  interface SubmitCallBack{
		void cancel();
		void sureSubmit(String inputCode);
	}
}
