/*
 * Shows a non-cancelable list of GradleBean entries in a RecyclerView and reports the tapped
 * entry's name, tip and position to a registered callback. The caller builds it from an Activity,
 * fills it through setData and sets the callback. The click handler reads from the same mData list
 * that setData refills. Only the cancel text closes it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviro.app.R;
import com.ralviro.app.adapter.GradleRecycleViewAdapter;
import com.ralviro.app.bean.GradleBean;
import com.ralviro.app.inner.MyItemClickListener;

import java.util.ArrayList;
import java.util.List;

public  class SelectGradleDialog extends Dialog {
    private final RecyclerView mGradleRecycleView;
    private final TextView mCancleTextView;

    List<GradleBean> mData;
    private GradleRecycleViewAdapter mRecycleViewAdapter;
    private Context context;

    public SelectGradleDialog(Context context) {
        super(context, R.style.dialog);
        // This content is replaced further down: the layout is inflated again into view, and that
        // copy becomes the window content, so widget lookups go through view.
        setContentView(R.layout.dialog_select_gradle_layout);
        this.context = context;

        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_gradle_layout, null);

        mGradleRecycleView = view.findViewById(R.id.gradle_recycleView);
        mCancleTextView = view.findViewById(R.id.cancle);

        //创建默认的线性LayoutManager
        mGradleRecycleView.setLayoutManager(new LinearLayoutManager(context));
        // This one list object is handed to the adapter and is never reassigned; setData clears
        // and refills it in place.
        mData = new ArrayList<>();
        //创建并设置Adapter
        mRecycleViewAdapter = new GradleRecycleViewAdapter(mData, context);
        mGradleRecycleView.setAdapter(mRecycleViewAdapter);

        WindowManager.LayoutParams params = getWindow()
                .getAttributes();

        // With both turned off, the back key and touches outside do nothing, which leaves the
        // cancel text as the only way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        getWindow().setAttributes(params);
        getWindow().setContentView(view);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mRecycleViewAdapter.setMyItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The callback is optional, and without one taps are ignored. position indexes
                // mData, so tapping the third row passes index 2 together with that bean's name
                // and tip.
                if (null != getGradleCallBack){
                    getGradleCallBack.getGradle(mData.get(position).getName(),mData.get(position).getTip(),position);
                }
            }
        });

        mCancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * This notifies the adapter, so call it on the UI thread. An empty list simply clears all
     * rows.
     */
    public void setData(List<GradleBean> data){
        mData.clear();
        mData.addAll(data);
        mRecycleViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private getGradleCallBack getGradleCallBack ;
    public void setGetGradleCallBack(SelectGradleDialog.getGradleCallBack getGradleCallBack) {
        this.getGradleCallBack = getGradleCallBack;
    }

    public interface  getGradleCallBack{
        void getGradle(String gradle,int tip,int i);
    }
}
