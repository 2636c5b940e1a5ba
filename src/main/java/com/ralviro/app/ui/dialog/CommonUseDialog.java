/*
 * Reusable confirm dialog with an optional title, a message, and cancel and confirm buttons
 * separated by a divider line. Cancel dismisses the dialog. Confirm calls CommonCallBack.sure and
 * leaves dismissing to the callback. The setData overloads and the button-text setters change
 * views after construction, so callers configure the dialog through them before or after showing
 * it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviro.app.R;

public class CommonUseDialog extends Dialog {

    private Context context;
    private final TextView mContentTextView;
    private final TextView mSureTextView;
    private final TextView mCancleTextView;
    private final View mLineView;
    private final TextView titleTextView;

    private CommonCallBack commonCallBack;

    public void setCommonCallBack(CommonCallBack commonCallBack) {
        this.commonCallBack = commonCallBack;
    }


    public CommonUseDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.common_user_dialog);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        View view = LayoutInflater.from(context).inflate(R.layout.common_user_dialog,
                null);
        titleTextView = view.findViewById(R.id.title);
        mCancleTextView = view.findViewById(R.id.setting_dialog_qu_xiao);
        mSureTextView = view.findViewById(R.id.setting_dialog_que_ding);
        mLineView = view.findViewById(R.id.mLineView);
        mContentTextView = view.findViewById(R.id.tv_tui_chu_deng_lu);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        window.setContentView(view);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mSureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is called without a null check, so setCommonCallBack must be called
                // before the confirm button can be tapped.
                commonCallBack.sure();
            }
        });
    }

    /**
     * Replaces only the message; the button layout and title stay as they were last set.
     */
    public void setData(String data) {
        mContentTextView.setText(data);
    }

    public void setCancleContent(String content) {
        mCancleTextView.setText(content);
    }

    public void setSureContent(String content) {
        mSureTextView.setText(content);
    }

    /**
     * Single mode hides cancel and the divider. Confirm then gets MATCH_PARENT LinearLayout params
     * with weight 2 so it fills the row, which assumes the buttons sit in a LinearLayout. Passing
     * false does not restore the hidden views.
     */
    public void setData(String data, boolean isSingle) {
        mContentTextView.setText(data);
        if (isSingle) {
            mCancleTextView.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
            mSureTextView.setVisibility(View.VISIBLE);
            mSureTextView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
        }
    }

    /**
     * Handles single mode the same way and also sets the title every time. isShowTitle true shows
     * the given title, and false hides the title view, even if an earlier call had shown it.
     */
    public void setData(String data, boolean isSingle, boolean isShowTitle, String title) {
        mContentTextView.setText(data);
        if (isSingle) {
            mCancleTextView.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
            mSureTextView.setVisibility(View.VISIBLE);
            mSureTextView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 2));
        }
        if (isShowTitle) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
    }


    public interface CommonCallBack {
        void sure();
    }
}
