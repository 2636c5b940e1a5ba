/*
 * Dialog offering two ways to add a course, activation or buying online, and each choice closes
 * the dialog and opens its own activity. At construction it requests student data and shows the
 * buy option only when the response's isTag2 is true. If the request fails, the option keeps the
 * visibility it has in the layout. The isScan flag, set through setScanFlag, adds a "Scan" extra
 * to whichever activity is started. The context must be both an Activity and a LifecycleOwner.
 */
package com.ralviro.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.bean.function_bean.SudentInfo;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.AddCourseActivity;
import com.ralviro.app.ui.activites.onlinebuy.SelectProvincesAndCityActivity;

import rxhttp.wrapper.param.RxHttp;

public class AddCourseDialog extends Dialog {
    private AddCourseCallBack addCourseCallBack;
    private Context context;
    /**
     * The flag is read when a button is clicked, so setScanFlag may be called any time after
     * construction and before the user taps.
     */
    private boolean isScan=false;

    public void setAddCourseCallBack(AddCourseCallBack addCourseCallBack) {
        this.addCourseCallBack = addCourseCallBack;
    }


    /**
     * 购买显示控制
     */
    private final TextView mBuyOnLinetextView;

    public AddCourseDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_add_course);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_course,
                null);
        TextView mAddActive = view.findViewById(R.id.mAddActiveTextView);
        mBuyOnLinetextView = view.findViewById(R.id.mBuyOnLineTextView);
        ImageView mCloseImageView = view.findViewById(R.id.closeDialogImageView);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        window.setContentView(view);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        //判断显示是否能购买tab
        showOrHideBuyButton();
        mAddActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before starting the activity means the dialog is already gone when
                // the new screen appears.
                dismiss();
                if (isScan){
                    Intent addCourese=new Intent(context, AddCourseActivity.class);
                    addCourese.putExtra("Scan","Scan");
                    context.startActivity(addCourese);
                }else {
                    context.startActivity(new Intent(context, AddCourseActivity.class));
                }


            }
        });

        mBuyOnLinetextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (isScan){
                    Intent addCourese=new Intent(context, SelectProvincesAndCityActivity.class);
                    addCourese.putExtra("Scan","Scan");
                    context.startActivity(addCourese);
                }else {
                    Intent intent=new Intent(context,SelectProvincesAndCityActivity.class);
                    // Without scan, the purchase screen gets isFromAddourseDialog=true instead of
                    // the Scan extra, so the two routes send different extras.
                    intent.putExtra("isFromAddourseDialog",true);
                    context.startActivity(intent);
                }
            }
        });
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 判断显示是否能购买tab
     */
    private void showOrHideBuyButton() {
        // RxLife.asOnMain ties the request to the context's lifecycle and delivers the result on
        // the main thread, which the visibility change needs. The cast throws ClassCastException
        // if the context is not a LifecycleOwner.
        RxHttp.get(NetConfig.GET_STUDENT_DATA_PATH)
                .add("mobile_system", 1)
                .asResponse(SudentInfo.class)
                .as(RxLife.asOnMain((LifecycleOwner) context))
                .subscribe(sudentInfo -> {
                    // For example, a response with tag2 false sets the view to GONE, so it takes
                    // no space and the remaining option fills the row.
                    if (sudentInfo.isTag2()){
                        mBuyOnLinetextView.setVisibility(View.VISIBLE);
                    }else {
                        mBuyOnLinetextView.setVisibility(View.GONE);
                    }
                    }, (OnError) errorInfo -> {

                });
    }
    /**
     * Only changes which extras the next click sends; it does not alter the dialog's appearance.
     */
    public void setScanFlag(boolean isScan){
        this.isScan=isScan;
    }
    public interface AddCourseCallBack {
        void addActive();
        void buyOnLine();
    }
}
