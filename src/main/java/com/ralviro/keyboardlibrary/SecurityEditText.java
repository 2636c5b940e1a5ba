/*
 * Replaces the system input method with KeyboardManager's keyboard dialog for an EditText, showing
 * it on gaining focus and on each tap while focused.
 */
package com.ralviro.keyboardlibrary;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText that never opens the system keyboard; it opens this library's keyboard dialog
 * (KeyboardManager) when it gains focus or is tapped.
 */
public class SecurityEditText extends EditText {

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus does nothing here; this class never closes the dialog.
        if (focused && isEnabled()) {
            KeyboardManager.getInstance().showKeyboardDialog(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // A tap on a field that already has focus fires no focus change, so ACTION_UP is what
        // opens the dialog again; disabled fields never open it.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && isFocused()) {
            KeyboardManager.getInstance().showKeyboardDialog(this);
        }
        return handled;
    }
}
