/*
 * Presets a PopupWindow to wrap its content on a transparent background, without focus and
 * ignoring outside touches, so a subclass only supplies the content and shows it.
 */
package com.ralviro.app.audio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup sized to its content with a transparent background; it takes no focus, so the screen
 * beneath keeps working while it shows.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        // Taps outside do not close it, so whoever shows it has to call dismiss.
        setOutsideTouchable(false);
    }
}
