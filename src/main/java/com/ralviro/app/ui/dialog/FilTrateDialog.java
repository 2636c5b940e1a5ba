/*
 * Filters papers by status, type, start date and end date in a panel pinned to the top of the
 * screen, offset by a given height. Two three-column grids hold four fixed labels each; taps only
 * record a position, and the date fields are filled from a time picker at the bottom of the
 * screen. Confirm turns the positions and date texts into the last-applied filter strings, passes
 * them to sureDataCallBack and then dismisses. Every dismissal runs resetAllFill, which restores
 * the grids and dates from those strings, so choices made without confirming are discarded.
 */
package com.ralviro.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralviro.app.R;
import com.ralviro.app.adapter.FillTrateStatusRecycleViewAdapter;
import com.ralviro.app.adapter.FillTrateTypeRecycleViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 试卷筛选弹窗
 */
public class FilTrateDialog extends Dialog {
    private Context context;
    private boolean isRest;
    private int titleHeight;
    private List<String> statusRecycleViewData;
    private List<String> typeRecycleViewData;
    private final RecyclerView mStatusRecycleView;
    private FillTrateStatusRecycleViewAdapter statusAdapter;
    /**
     * Indices into the label lists of the cells tapped since the last restore; they are copied
     * into the filter strings only on confirm.
     */
    private int statusPosition = 0;
    private int typePosition = 0;
    private final RecyclerView mTypeRecycleView;
    private FillTrateTypeRecycleViewAdapter typeAdapter;
    private final TextView timeStartTextView;
    private final TextView timeEndTextView;
    /**
     * Last-applied filter values. They start at the first label and the placeholder text, and
     * resetAllFill rebuilds the on-screen state from them.
     */
    private String examStatusFlag = "全部";
    private String examTypeFlag = "全部";
    /**
     * The date values hold either a yyyy-MM-dd string or the placeholder text, and confirm passes
     * either one through unchanged.
     */
    private String examStartTimeFlag = "选择时间";
    private String examEndTimeFlag = "选择时间";
    private final TextView resetTextView;
    private final TextView sureTextView;
    private sureDataCallBack sureDataCallBack;


    public FilTrateDialog(final Context context, int titleHeight) {
        super(context, R.style.dialog);
        setContentView(R.layout.shai_xuan_layout);
        this.context = context;
        this.titleHeight = titleHeight;
        ButterKnife.bind(this);

        View view = LayoutInflater.from(context).inflate(R.layout.shai_xuan_layout, null);
        View mNullView = view.findViewById(R.id.mNullView);
        mStatusRecycleView = view.findViewById(R.id.mStatusRecycleView);
        mTypeRecycleView = view.findViewById(R.id.typeRecycleView);
        timeStartTextView = view.findViewById(R.id.timeStartTextView);
        timeEndTextView = view.findViewById(R.id.timeEndTextView);
        resetTextView = view.findViewById(R.id.resetTextView);
        sureTextView = view.findViewById(R.id.sureTextView);

        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        // attributes.y moves the window down by titleHeight pixels, so with the TOP gravity set
        // below the panel starts just under a bar of that height.
        attributes.y = titleHeight;
        this.getWindow().setAttributes(attributes);
        this.getWindow().setContentView(view);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Full width and content height anchored to the top, so the panel drops down from the
        // offset.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP);


        statusRecycleViewData = new ArrayList<>();

        // The order of these four labels must match the status switch in resetAllFill, which maps
        // each label back to its index.
        statusRecycleViewData.add("全部");
        statusRecycleViewData.add("已完成");
        statusRecycleViewData.add("进行中");
        statusRecycleViewData.add("退回重做");

        // Three columns, so the fourth label wraps onto a second row.
        mStatusRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
        statusAdapter = new FillTrateStatusRecycleViewAdapter(statusRecycleViewData, context);
        mStatusRecycleView.setAdapter(statusAdapter);
        statusAdapter.notifyDataSetChanged();

        statusAdapter.setItemClickListener(new FillTrateStatusRecycleViewAdapter.ItemClickListener() {
            @Override
            public void click(int position) {
                // Only records the tap; nothing is applied until confirm.
                statusPosition = position;
                Log.i("fakke99e", "点击了考试状态=====" + position);
            }
        });

        typeRecycleViewData = new ArrayList<>();

        // The order must match the type switch in resetAllFill.
        typeRecycleViewData.add("全部");
        typeRecycleViewData.add("自主练习");
        typeRecycleViewData.add("考试");
        typeRecycleViewData.add("作业");


        mTypeRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
        typeAdapter = new FillTrateTypeRecycleViewAdapter(typeRecycleViewData, context);
        mTypeRecycleView.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();

        typeAdapter.setItemClickListener(new FillTrateTypeRecycleViewAdapter.ItemClickListener() {
            @Override
            public void click(int position) {
                typePosition = position;
                Log.i("fakke99e", "点击了考试类型=====" + position);
            }
        });


        timeStartTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(timeStartTextView);
            }
        });

        timeEndTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(timeEndTextView);

            }
        });

        // Reset returns the on-screen choices to index 0 and the placeholder dates but leaves the
        // applied values alone, so dismissing without confirming restores the previous filter.
        resetTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusAdapter.setCurrentItemPosition(0);
                typeAdapter.setCurrentItemPosition(0);
                statusPosition = 0;
                typePosition = 0;
                timeStartTextView.setText("选择时间");
                timeEndTextView.setText("选择时间");
            }
        });

        sureTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sureDataCallBack != null) {

                    // A statusPosition of 2 yields the third label, which resetAllFill later maps
                    // back to 2.
                    examStatusFlag = statusRecycleViewData.get(statusPosition);
                    examTypeFlag = typeRecycleViewData.get(typePosition);
                    examStartTimeFlag = timeStartTextView.getText().toString();
                    examEndTimeFlag = timeEndTextView.getText().toString();
                    sureDataCallBack.sure(examStatusFlag, examTypeFlag, examStartTimeFlag, examEndTimeFlag);
                }

                // Dismissing triggers resetAllFill. Because the applied values were just updated,
                // the restored state equals what was confirmed. With no callback set, the values
                // stay as before, so the choices are reverted.
                dismiss();
            }
        });

        // Tapping mNullView closes the panel without applying, and the dismiss listener then
        // reverts the choices.
        mNullView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Runs on every dismissal, whichever path closed the dialog.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                resetAllFill();
            }
        });


    }


    public void setSureDataCallBack(FilTrateDialog.sureDataCallBack sureDataCallBack) {
        this.sureDataCallBack = sureDataCallBack;

    }

    /**
     * A label missing from a switch leaves that position unchanged. With the four fixed labels,
     * every applied value matches a case.
     */
    private void resetAllFill() {
        //把筛选弹窗中的数据，重新更新为上一次筛选的条件数据
        //首先是考试状态
        switch (examStatusFlag) {
            case "全部":
                statusPosition = 0;
                break;
            case "已完成":
                statusPosition = 1;
                break;
            case "进行中":
                statusPosition = 2;
                break;
            case "退回重做":
                statusPosition = 3;
                break;
        }

        //重新设置类型
        switch (examTypeFlag) {
            case "全部":
                typePosition = 0;
                break;
            case "自主练习":
                typePosition = 1;
                break;
            case "考试":
                typePosition = 2;
                break;
            case "作业":
                typePosition = 3;
                break;

        }

        // Pushes the restored positions into the adapters so the highlighted cells match the
        // applied filter.
        statusAdapter.setCurrentItemPosition(statusPosition);
        typeAdapter.setCurrentItemPosition(typePosition);
        timeStartTextView.setText(examStartTimeFlag);
        timeEndTextView.setText(examEndTimeFlag);
    }

    /**
     * 时间选择器
     */
    private void showTimePicker(final TextView textView) {
        // A new picker is built on each tap and writes the chosen day into the text view that was
        // tapped.
        TimePickerView timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Only the calendar day is kept; the time of day is dropped by this format.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String times = sdf.format(date);

                textView.setText(times);
            }
        })
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .build();
        // isDialog(true) gives the picker its own Dialog. Its window and container are then placed
        // at the bottom, spanning the full width with zero side margins.
        Dialog mDialog = timePickerView.getDialog();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        ViewGroup mDialogContainerLayout = timePickerView.getDialogContainerLayout();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        mDialogContainerLayout.setLayoutParams(params);
        timePickerView.show();

    }

    /**
     * Receives the status label, the type label and the two date texts, each either yyyy-MM-dd or
     * the placeholder.
     */
    public interface sureDataCallBack {
        void sure(String examStatusFlag, String examTypeFlag, String examStartTimeFlag, String examEndTimeFlag);
    }

}
