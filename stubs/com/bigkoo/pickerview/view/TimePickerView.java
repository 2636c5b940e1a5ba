// Stand-in for Android-PickerView's TimePickerView: a Dialog holding a DatePicker and confirm/cancel buttons.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Dialog dialog;
    private final LinearLayout container;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        dialog = new Dialog(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        buttons.addView(cancel);
        buttons.addView(submit);
        DatePicker picker = new DatePicker(context);
        container.addView(buttons);
        container.addView(picker);
        submit.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // A platform DatePicker takes the place of the library's wheels, so only year, month
            // and day are chosen; clear() zeroes everything else, giving local midnight.
            c.clear();
            c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dialog.dismiss();
            listener.onTimeSelect(c.getTime(), v);
        });
        FrameLayout root = new FrameLayout(context);
        root.addView(container);
        dialog.setContentView(root);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }
}
