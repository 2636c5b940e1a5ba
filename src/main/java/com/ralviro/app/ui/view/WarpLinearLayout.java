/*
 * Flow layout. onMeasure walks the visible children, measured with this view's own specs, puts
 * them on rows, wraps when the next one would pass the content width, and sums the row heights.
 * onLayout repeats the same walk with the measured sizes and places each child. GONE children take
 * no space. Both passes must wrap at the same child, or the rows would be sized for one
 * arrangement and drawn in another.
 */
package com.ralviro.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ralviro.app.R;

/**
 * Lays its children out left to right and wraps to a new row when the next one does not fit,
 * with horizontal_Space between items and vertical_Space between rows.
 */
public class WarpLinearLayout extends ViewGroup {

    private final int horizontalSpace;
    private final int verticalSpace;

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WarpLinearLayout);
        horizontalSpace = typedArray.getDimensionPixelSize(R.styleable.WarpLinearLayout_horizontal_Space, 0);
        verticalSpace = typedArray.getDimensionPixelSize(R.styleable.WarpLinearLayout_vertical_Space, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit nothing wraps, and all children share one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x > 0 keeps a first child on its row even when it is wider than the content. Content
            // 300, space 10, widths 120, 120, 80: 250 fits, 340 does not, so the 80 starts a
            // second row.
            if (x > 0 && x + horizontalSpace + w > maxWidth) {
                height += rowHeight + verticalSpace;
                x = 0;
                rowHeight = 0;
            }
            x += (x > 0 ? horizontalSpace : 0) + w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // verticalSpace is added only between rows; the last row adds just its height and the
        // padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Here x already includes the space after the previous child, so this is the same test
            // as in onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpace;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpace;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
