/*
 * Process-wide holder for a single KeyboardDialog, kept through a soft reference.
 * showKeyboardDialog creates a new dialog when none is held or the held one belongs to another
 * context. Otherwise it retargets the existing dialog and shows it again, unless its Activity is
 * finishing. hideKeyboardDialog and isShowing act on the held dialog and do nothing if it has been
 * collected.
 */
package com.ralviro.keyboardlibrary;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import java.lang.ref.SoftReference;

public class KeyboardManager {
    protected static final String TAG = "KeyboardManager";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static KeyboardManager mManager = new KeyboardManager();

    private KeyboardManager() {

    }

    public static KeyboardManager getInstance() {
        return mManager;
    }

    private SoftReference<KeyboardDialog> mDialog;

    public void showKeyboardDialog(EditText targetEditText) {
        if (mDialog == null || mDialog.get() == null) {
            mDialog = new SoftReference<KeyboardDialog>(KeyboardDialog.show(targetEditText.getContext(), targetEditText));
        } else {
            // Identity check: an edit text from a different context, such as another Activity,
            // gets a fresh dialog. The old one is not dismissed here.
            if (mDialog.get().getTargetContext() != targetEditText.getContext()) {
                mDialog = new SoftReference<KeyboardDialog>(KeyboardDialog.show(targetEditText.getContext(), targetEditText));
            }else {
                mDialog.get().setTargetEditText(targetEditText);
                Context context = mDialog.get().getTargetContext();
                // A finishing Activity's window can no longer host a dialog, so the show is
                // skipped.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                mDialog.get().show();
            }
        }

    }


    public void hideKeyboardDialog() {
        if (mDialog != null && mDialog.get() != null) {
            mDialog.get().dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.get() != null && mDialog.get().isShowing();
    }
}
