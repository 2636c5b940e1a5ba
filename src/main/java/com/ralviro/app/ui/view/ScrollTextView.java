package com.ralviro.app.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line title that scrolls (marquee) when the text is wider than the view, without needing
 * focus.
 */
public class ScrollTextView extends AppCompatTextView {

    /**
     * Text view held to one line with an endless marquee, which runs because isFocused always
     * answers true.
     */
    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without limit.
        setMarqueeRepeatLimit(-1);
        // Lets the line be wider than the view, so it scrolls instead of wrapping.
        setHorizontallyScrolling(true);
    }

    /**
     * A marquee only runs in a focused or selected view, so this one always reports focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
