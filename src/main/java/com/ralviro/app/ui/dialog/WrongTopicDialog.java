/*
 * Shows three selectable text options. A click marks that option selected and reports a fixed key
 * to the registered WrongTopicDialogCallBack, and any close of the dialog also notifies it.
 * Selection is matched by each view's visible text, so a caller can restore a choice through
 * setData by passing the exact text shown.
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

//错题选择的
public class WrongTopicDialog extends Dialog {

    private final TextView listenTextView;
    private final TextView readTextView;
    private Context context;
    private WrongTopicDialogCallBack wrongTopicDialogCallBack;
    private final TextView allTextView;

    public WrongTopicDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_cuo_ti_xuan_ze);
        this.context = context;
        // The context must be an Activity, because its WindowManager is read through a cast.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // These views replace the layout set above as the window content, so the bound fields are
        // the visible ones.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cuo_ti_xuan_ze, null);
        allTextView = view.findViewById(R.id.allTextView);
        listenTextView = view.findViewById(R.id.listenTextView);
        readTextView = view.findViewById(R.id.readTextView);

        // Cancelability is left at the default, so the back key can close this dialog, and that
        // close goes through dismiss and reaches the callback.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        allTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered a click changes nothing, not even the highlight.
                if (wrongTopicDialogCallBack != null) {
                   // The highlight is updated before clickContent, so the callback runs with the
                   // new choice already shown.
                   setData(allTextView.getText().toString());
                    wrongTopicDialogCallBack.clickContent("全部");
                }
            }
        });

        listenTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongTopicDialogCallBack != null) {
                   setData(listenTextView.getText().toString());
                    wrongTopicDialogCallBack.clickContent("听说");
                }
            }
        });
        readTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wrongTopicDialogCallBack != null) {
                   setData(readTextView.getText().toString());
                    wrongTopicDialogCallBack.clickContent("读写");
                }
            }
        });
    }

    /**
     * Compares the text with the three views in order and selects the first equal one, clearing
     * the other two; text matching none leaves the selection unchanged, and the argument must not
     * be null.
     */
    public void setData(String string) {
    String allString=allTextView.getText().toString();
    String listenTextViewString=listenTextView.getText().toString();
    String readTextViewString=readTextView.getText().toString();

    if(string.equals(allString)){
        allTextView.setSelected(true);
        listenTextView.setSelected(false);
        readTextView.setSelected(false);
    }else if(string.equals(listenTextViewString)){
        listenTextView.setSelected(true);
        allTextView.setSelected(false);
        readTextView.setSelected(false);
    }else if(string.equals(readTextViewString)){
        readTextView.setSelected(true);
        listenTextView.setSelected(false);
        allTextView.setSelected(false);
    }



    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so the callback fires on every close path, including cancel.
        if (wrongTopicDialogCallBack != null) {
            wrongTopicDialogCallBack.dismiss();
        }
    }

    /**
     * clickContent receives one of the fixed keys "全部", "听说" or "读写", not the displayed text.
     */
    public interface WrongTopicDialogCallBack {
        void clickContent(String string);

        void dismiss();
    }


    public void setWrongTopicDialogCallBack(WrongTopicDialogCallBack wrongTopicDialogCallBack) {
        this.wrongTopicDialogCallBack = wrongTopicDialogCallBack;
    }


}
