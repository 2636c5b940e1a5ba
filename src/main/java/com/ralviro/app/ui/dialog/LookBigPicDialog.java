/*
 * Shows one image in a zoomable SketchImageView and closes when either the image or the
 * surrounding layout is tapped. A caller creates the dialog, calls setImagePath to pick the image
 * or a fallback, then shows it.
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
import android.widget.LinearLayout;

import com.ralviro.app.R;

import me.panpf.sketch.SketchImageView;

public class LookBigPicDialog extends Dialog {

    private final SketchImageView sketchImageView;
    private Context context;

    /**
     * The context is cast to Activity, so any other kind of Context throws ClassCastException.
     */
    public LookBigPicDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_look_big_pic);
        this.context=context;
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels; //获取宽度
        int hight = outMetrics.heightPixels; //获取高度

        // The view inflated here replaces the window content below, so the image and layout found
        // on it are the ones displayed.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_look_big_pic, null);
        sketchImageView = view.findViewById(R.id.mSketchImageView);
        sketchImageView.setZoomEnabled(true);
        LinearLayout mLayout = view.findViewById(R.id.mLayout);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        getWindow().setAttributes(lp);
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);//键盘弹出时不调整窗口
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//窗口可与输入法正常交互
        sketchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookBigPicDialog.this.dismiss();
            }
        });
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookBigPicDialog.this.dismiss();
            }
        });
    }

    public void setImagePath(String imagePath,String defaultImagePath){
        // An empty value, null, or the literal text "null" all count as missing and show
        // defaultImagePath instead. Any other value is passed to the view unchanged.
        if (TextUtils.isEmpty(imagePath)||imagePath==null||"null".equals(imagePath)){
            sketchImageView.displayImage(defaultImagePath);
        }else {
            sketchImageView.displayImage(imagePath);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
