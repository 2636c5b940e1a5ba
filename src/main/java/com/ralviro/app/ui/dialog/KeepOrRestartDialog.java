/*
 * Shows a full-screen, bottom-aligned dialog that offers to continue or view a practice, to
 * restart it, or to cancel, and reports the choice along with the list position it was opened for.
 * A caller sets the callback, calls one setData overload to choose the first button's label and
 * which rows are visible, then shows the dialog. The first button's label also acts as state: its
 * click handler reads the text back and maps it to type 2 or 4, so the labels written in setData
 * and compared in the handler must stay identical.
 */
package com.ralviro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralviro.app.R;
import com.ralviro.app.util.ClickUtils;

public class KeepOrRestartDialog extends Dialog {

    private final TextView keepOrLookTranTextView;
    private final TextView RestartTextView;
    private final TextView CancleTextView;
    private keepOrRestartTrainCallBack keepOrRestartTrainCallBack;
    private final TextView mOnlyDoOneTextView;
    private final View mOnlyDoOnetView;
    private int currentPostion=-1;
    private Context context;

    public KeepOrRestartDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_keep_or_restart);
        this.context=context;
        // This separately inflated view is what the window finally shows, because
        // getWindow().setContentView(view) runs below, so the fields and listeners here belong to
        // the visible buttons.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_keep_or_restart, null);
        keepOrLookTranTextView = view.findViewById(R.id.keepOrLookTranTextView);
        RestartTextView = view.findViewById(R.id.RestartTextView);
        CancleTextView = view.findViewById(R.id.CancleTextView);
        mOnlyDoOneTextView = view.findViewById(R.id.mOnlyDoOneTextView);
        mOnlyDoOnetView = view.findViewById(R.id.mOnlyDoOnetView);

        // Width and height are set to fill the screen, and the attributes are written back only
        // after gravity, padding and the cancel rules are set.
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//设置border的大小
        setCancelable(false);//不能手动控制dialog消失
        setCanceledOnTouchOutside(false);//点击外部区域不关闭

        getWindow().setAttributes(lp);

        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);//键盘弹出时不调整窗口
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//窗口可与输入法正常交互
        // Back key and outside touch are both disabled, so the dialog closes only through this
        // button, the callback paths below, or a caller's dismiss().
        CancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler continues only when ClickUtils.isFastClick() returns true, and
                // otherwise ignores the tap; the other buttons use the same gate.
                if(!ClickUtils.isFastClick()) {
                    return;
                }
                KeepOrRestartDialog.this.dismiss();
            }
        });

        keepOrLookTranTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!ClickUtils.isFastClick()) {
                    return;
                }
                // Without a callback the tap does nothing and the dialog stays open. The trimmed
                // label maps back to a type: the type-2 label reports 2 and the type-4 label
                // reports 4. Any other text reports nothing and leaves the dialog open.
                if (keepOrRestartTrainCallBack!=null){

                    String trim = keepOrLookTranTextView.getText().toString().trim();
                    if ("继续练习".equals(trim)){
                        keepOrRestartTrainCallBack.keepOrLook(2,currentPostion);
                        KeepOrRestartDialog.this.dismiss();
                    }else if ("查看练习".equals(trim)){
                        keepOrRestartTrainCallBack.keepOrLook(4,currentPostion);
                        KeepOrRestartDialog.this.dismiss();
                    }
                }
            }
        });

        RestartTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!ClickUtils.isFastClick()) {
                    return;
                }
                // Restart reports only the stored position and dismisses after the callback
                // returns; with no callback set, the dialog stays open.
                if (keepOrRestartTrainCallBack!=null){
                    keepOrRestartTrainCallBack.restart(currentPostion);
                    KeepOrRestartDialog.this.dismiss();
                }
            }
        });
    }

    public void setKeepOrRestartTrainCallBack(KeepOrRestartDialog.keepOrRestartTrainCallBack keepOrRestartTrainCallBack) {
        this.keepOrRestartTrainCallBack = keepOrRestartTrainCallBack;
    }

    /**
     * Standard layout: the first button and restart are both visible and the extra text row is
     * hidden. A type other than 2 or 4 keeps whatever label was set before.
     */
    public void setData(int type,int currentPostion) {
        this.currentPostion=currentPostion;
        keepOrLookTranTextView.setVisibility(View.VISIBLE);
        RestartTextView.setVisibility(View.VISIBLE);
        mOnlyDoOnetView.setVisibility(View.GONE);
        mOnlyDoOneTextView.setVisibility(View.GONE);
        if (2==type){
            keepOrLookTranTextView.setText("继续练习");
        }else if (4==type){
            keepOrLookTranTextView.setText("查看练习");
        }
    }

    /**
     * Single-action layout: restart is hidden and the first button is shown. A non-empty number is
     * shown together with its companion view, while an empty or null one hides both.
     */
    public void setData(int type,int currentPostion,String number) {
        this.currentPostion=currentPostion;
        if (4==type){
            keepOrLookTranTextView.setText("查看练习");
        }else if (2==type){
            keepOrLookTranTextView.setText("继续练习");
        }

        if (!TextUtils.isEmpty(number)){
            mOnlyDoOneTextView.setText(number);
            mOnlyDoOneTextView.setVisibility(View.VISIBLE);
            mOnlyDoOnetView.setVisibility(View.VISIBLE);
        }else {
            mOnlyDoOneTextView.setVisibility(View.GONE);
            mOnlyDoOnetView.setVisibility(View.GONE);
        }
        RestartTextView.setVisibility(View.GONE);
        keepOrLookTranTextView.setVisibility(View.VISIBLE);
    }

    /**
     * This overload acts only for type 2 with isNeedDoOne true, and then shows the first button
     * alone. In every other case only the position changes, and visibility stays as the previous
     * call left it.
     */
    public void setData(int type,int currentPostion,boolean isNeedDoOne) {
        this.currentPostion=currentPostion;
        if (2==type){
            keepOrLookTranTextView.setText("继续练习");
            if (isNeedDoOne){
                keepOrLookTranTextView.setVisibility(View.VISIBLE);
                RestartTextView.setVisibility(View.GONE);
                mOnlyDoOnetView.setVisibility(View.GONE);
                mOnlyDoOneTextView.setVisibility(View.GONE);
            }

        }

    }

    /**
     * When isNeedDoOne is true only restart is visible; when it is false, visibility is left
     * untouched.
     */
    public void setData(int currentPostion,boolean isNeedDoOne) {
        this.currentPostion=currentPostion;
        if (isNeedDoOne){
            keepOrLookTranTextView.setVisibility(View.GONE);
            RestartTextView.setVisibility(View.VISIBLE);
            mOnlyDoOnetView.setVisibility(View.GONE);
            mOnlyDoOneTextView.setVisibility(View.GONE);
        }
    }

    /**
     * keepOrLook receives 2 or 4, decoded from the button label. Both methods receive the position
     * stored by the last setData, or -1 if none ran.
     */
    public interface  keepOrRestartTrainCallBack{
        void keepOrLook(int type,int currentPostion);
        void restart(int currentPostion);
    }

}
