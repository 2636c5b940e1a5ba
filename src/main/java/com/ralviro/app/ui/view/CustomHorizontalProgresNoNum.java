/*
 * Progress bar whose default style is the platform's horizontal one, so a plain layout tag draws a
 * bar.
 */
package com.ralviro.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar with no percentage text; the horizontal style is the default, so the
 * layout needs no style attribute.
 */
public class CustomHorizontalProgresNoNum extends ProgressBar {

    public CustomHorizontalProgresNoNum(Context context, AttributeSet attrs) {
        // Passed as the default style attribute, so a style given in the layout still takes
        // precedence.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
