/*
 * A dialog anchored to the bottom of the screen and hosting MyKeyboardView, acting as an on-screen
 * keyboard for an EditText held weakly. Key events arrive through OnKeyClickListener: text is
 * inserted at the cursor, delete removes the selection or the preceding character, and complete
 * dismisses. After each show, a posted task checks whether the dialog covers the edit text. If it
 * does, it scrolls the nearest ScrollView, AbsListView or RecyclerView ancestor, first enlarging
 * its bottom padding once, or otherwise scrolls the root view. On dismiss, resetView scrolls the
 * root back and restores the saved padding. currentOffset, srcBottom and isChangePadding carry
 * state from show to resetView.
 */
package com.ralviro.keyboardlibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Arrays;

public class KeyboardDialog extends Dialog implements MyKeyboardView.OnKeyClickListener {
    private static final String TAG = "KeyboardDialog";
    /**
     * The context can be cleared, so getTargetContext may return null. KeyboardManager compares
     * this context to decide whether to reuse the dialog.
     */
    private SoftReference<Context> mContext;
    private WeakReference<EditText> mTargetEditText;
    /**
     * Sum of the offsets applied since the last reset. resetView sets it back to 0.
     */
    private int currentOffset = 0;
    /**
     * The container's bottom padding from before the first enlargement, restored on dismiss.
     */
    private int srcBottom = 0;
    /**
     * Guards the padding save. Without it, a second show would record the already enlarged padding
     * as the original.
     */
    private boolean isChangePadding = false;

    public KeyboardDialog(Context context, EditText targetEditText) {
        super(context, R.style.NoFrameDialog);

        mContext = new SoftReference<>(context);
        mTargetEditText = new WeakReference<>(targetEditText);
    }

    public void setTargetEditText(EditText targetEditText) {
        this.mTargetEditText = new WeakReference<>(targetEditText);
    }

    public Context getTargetContext() {
        if (mContext == null) {
            return null;
        }

        return mContext.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the keyboard view itself becomes the content. Key presses
        // come back to this dialog as the listener.
        MyKeyboardView myKeyboardView = (MyKeyboardView) LayoutInflater.from(getContext()).inflate(R.layout.keyboard_layout, null);
        myKeyboardView.setOnKeyClickListener(this);
        // Registered in onCreate, so it is attached before the first show completes and every
        // later dismiss runs resetView.
        setOnDismissListener(dismissListener);
        setContentView(myKeyboardView);
    }

    public static KeyboardDialog show(Context context, EditText targetEditText) {
        KeyboardDialog dialog = new KeyboardDialog(context, targetEditText);
        dialog.show();
        return dialog;
    }

    @Override
    public void show() {
        super.show();

        // Posted to the decor view so the measuring runs after the dialog has been laid out.
        // Before that, its height would read 0.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The edit text is only weakly held and may already be gone.
                if (mTargetEditText == null || mTargetEditText.get() == null) {
                    return;
                }

                int[] editLocation = new int[2];
                mTargetEditText.get().getLocationOnScreen(editLocation);
                int top = editLocation[1];
                // Screen y of the edit text's bottom edge.
                int bottom = top + mTargetEditText.get().getMeasuredHeight();
                WindowManager wm = (WindowManager) getTargetContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                //屏幕分辨率高度
                int height = outMetrics.heightPixels;
                Log.d(TAG, "heightPixels: " + height);
                Log.d(TAG, "bottom: " + bottom);
                Log.d(TAG, "top: " + top);
                // Screen space left below the edit text.
                int keyboardHeight = height - bottom;
                int dialogHeight = getWindow().getDecorView().getHeight();

                // Example: heightPixels 2000 and an edit text bottom at 1500 give keyboardHeight
                // 500. With a dialog 700 tall, the offset is 200, so content must move up 200 px.
                // An offset of 0 or less means the edit text is already above the dialog.
                int offset = dialogHeight - keyboardHeight;
                Log.d(TAG, "offset: " + offset);
                View mRootView = mTargetEditText.get().getRootView();
                if (offset > 0) {
                    currentOffset += offset;
                    // Returns the nearest scrollable ancestor, or the root view when none exists.
                    View srcView = findParentViewToScrollView(mTargetEditText.get()) ;

                    if (srcView instanceof ScrollView) {
                        if (!isChangePadding) {
                            srcBottom = srcView.getPaddingBottom();
                            isChangePadding = true;
                            int[] scrollLocation = new int[2];
                            srcView.getLocationOnScreen(scrollLocation);
                            // Padding equals the dialog height minus the gap between the
                            // container's bottom and the screen's bottom, so its last content can
                            // scroll above the dialog. Example: height 2000, container top 200 and
                            // height 1700 give a gap of 100. A 700-tall dialog then gives pd 600.
                            // This replaces the old padding rather than adding to it.
                            int pd = dialogHeight -(height - scrollLocation[1] - srcView.getHeight());
                            srcView.setPadding(srcView.getPaddingLeft(), srcView.getPaddingTop(), srcView.getPaddingRight(), pd);
                        }
                        ((ScrollView) srcView).smoothScrollBy(0, offset);

                    } else if (srcView instanceof AbsListView) {
                        if (!isChangePadding) {
                            srcBottom = srcView.getPaddingBottom();
                            isChangePadding = true;
                            int[] scrollLocation = new int[2];
                            srcView.getLocationOnScreen(scrollLocation);
                            int pd = dialogHeight -(height - scrollLocation[1] - srcView.getHeight());
                            srcView.setPadding(srcView.getPaddingLeft(), srcView.getPaddingTop(), srcView.getPaddingRight(), pd);
                        }
                        ((AbsListView) srcView).smoothScrollBy(offset, 100);
                    } else if (srcView instanceof RecyclerView) {
                        RecyclerView.LayoutManager layoutManager = ((RecyclerView) srcView).getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            // When the last item is visible, the empty space below it is added to
                            // the running offset. Its view is non-null here because it is visible.
                            if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                                int bottomHeight = srcView.getHeight() - layoutManager.findViewByPosition(layoutManager.getItemCount() - 1).getBottom();
                                currentOffset += bottomHeight;
                            }
                        }
                        if (!isChangePadding) {
                            srcBottom = srcView.getPaddingBottom();
                            isChangePadding = true;
                            int[] scrollLocation = new int[2];
                            srcView.getLocationOnScreen(scrollLocation);
                            int pd = dialogHeight -(height - scrollLocation[1] - srcView.getHeight());
                            Log.d(TAG, "run: padding"+pd);
                            Log.d(TAG, "scrollL: "+ Arrays.toString(scrollLocation));
                            srcView.setPadding(srcView.getPaddingLeft(), srcView.getPaddingTop(), srcView.getPaddingRight(), pd);
                        }
                        ((RecyclerView) srcView).smoothScrollBy(0, offset);
                    } else {
                        // Fallback: the whole window content is shifted up. resetView undoes this
                        // with scrollTo(0, 0).
                        mRootView.scrollBy(0, offset);
                    }

                } else {
                    int finalOffset = currentOffset;
                }
            }
        });
    }

    private DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            resetView();
        }
    };


    /**
     * Runs on every dismiss. Only the root scroll and the padding are restored; a container's own
     * scroll position stays where it was.
     */
    private void resetView() {
        if (mTargetEditText == null || mTargetEditText.get() == null) {
            return;
        }

        View findScrollParentView = findParentViewToScrollView(mTargetEditText.get());

        View mRootView = mTargetEditText.get().getRootView();
        mRootView.scrollTo(0, 0);
        currentOffset = 0;
        // Padding is restored only if show actually changed it.
        if (!isChangePadding) {
            return;
        }
        if (findScrollParentView instanceof ScrollView) {
            findScrollParentView.setPadding(findScrollParentView.getPaddingLeft(), findScrollParentView.getPaddingTop(), findScrollParentView.getPaddingRight(), srcBottom);
        } else if (findScrollParentView instanceof AbsListView) {
            findScrollParentView.setPadding(findScrollParentView.getPaddingLeft(), findScrollParentView.getPaddingTop(), findScrollParentView.getPaddingRight(), srcBottom);
        } else if (findScrollParentView instanceof RecyclerView) {
            findScrollParentView.setPadding(findScrollParentView.getPaddingLeft(), findScrollParentView.getPaddingTop(), findScrollParentView.getPaddingRight(), srcBottom);
        }
        isChangePadding = false;
        srcBottom = 0;
    }


    /**
     * True when the last item is showing and its bottom lies more than offset pixels below the
     * list's visible bottom.
     */
    private boolean isListViewBottom(AbsListView mAbsListView, int offset) {
        if (mAbsListView.getLastVisiblePosition() == mAbsListView.getCount() - 1) {
            View view = mAbsListView.getChildAt(mAbsListView.getLastVisiblePosition() - mAbsListView.getFirstVisiblePosition());
            return view.getBottom() - mAbsListView.getHeight() > offset;
        }
        return false;
    }

    /**
     * Remaining scroll equals range minus (extent plus current offset). The result is true when
     * more than offset pixels remain.
     */
    private boolean isListViewBottom(RecyclerView recyclerView, int offset) {
        if (null == recyclerView) {
            return false;
        }

        int verticalScrollRange = recyclerView.computeVerticalScrollRange();
        int offsetY = recyclerView.computeVerticalScrollExtent() +
                recyclerView.computeVerticalScrollOffset();

        return (verticalScrollRange - offsetY) > offset;
    }

    /**
     * Returns the child's height left below the visible area: 0 at the bottom, negative if the
     * child is shorter than the view.
     */
    private int isScrollBottom(ScrollView scrollView) {
        int childtHeight = scrollView.getChildAt(0).getMeasuredHeight();
        int scrollDiss = childtHeight - (scrollView.getScrollY() + scrollView.getHeight());
        return scrollDiss;
    }


    /**
     * Walks up the parents. Stopping at the root view keeps the loop from reaching a parent that
     * is not a View, where the cast would fail.
     */
    private View findParentViewToScrollView(View view) {
        View mContentView = view.getRootView();


        View parent = (View) view.getParent();
        while (parent != null) {
            if (parent instanceof ScrollView || parent instanceof AbsListView || parent instanceof RecyclerView) {
                return parent;
            }

            if (parent == mContentView) {
                return mContentView;
            }
            parent = (View) parent.getParent();
        }

        return mContentView;
    }


    private void hideSoftKeyboard() {
        dismiss();
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assigning replaces every existing flag with this one. The dialog then takes no
            // focus, and the target edit text keeps its cursor.
            wlp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // Taps outside do not dismiss the keyboard. It closes only through complete or an
            // explicit dismiss.
            setCanceledOnTouchOutside(false);
            window.setAttributes(wlp);
            window.setWindowAnimations(R.style.KeyboardDialogAnimation);
        }
    }

    @Override
    public void onClickComplete() {
        hideSoftKeyboard();
    }

    @Override
    public void onClickDelete() {
        if (mTargetEditText == null) {
            return;
        }

        EditText mEditText = mTargetEditText.get();
        if (mEditText != null) {
            Editable editable = mEditText.getText();
            int start = mEditText.getSelectionStart();
            int end = mEditText.getSelectionEnd();
            // A selection is deleted whole. Otherwise the character before the caret goes: "abc"
            // with the caret at 2 becomes "ac". A caret at 0 deletes nothing.
            if (end > start) {
                editable.delete(start, end);
            } else if (!TextUtils.isEmpty(editable)) {
                if (start > 0) {
                    editable.delete(start - 1, start);
                }
            }
        }
    }

    @Override
    public void onClickText(char text) {
        if (mTargetEditText == null) {
            return;
        }

        EditText mEditText = mTargetEditText.get();

        if (mEditText != null) {
            int start = mEditText.getSelectionStart();
            // Inserts at the selection start without replacing any selection: "abc" with "b"
            // selected plus 'x' gives "axbc".
            mEditText.getEditableText().insert(start, Character.toString(text));
        }

    }
}
