/*
 * ProgressBar that draws a normal horizontal bar on a canvas rotated a quarter turn
 * counterclockwise, so progress grows from the bottom upward. Measuring and size callbacks swap
 * width and height, so the base class works as if it were horizontal.
 */
package com.ralviro.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VerticalProgressBar extends ProgressBar {

    public VerticalProgressBar(Context context) {
        super(context);

    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        //旋转画布，使进度条竖直绘制
        c.rotate(-90);
        //平移回可见区域
        c.translate(-getHeight(), 0);
        // After rotate(-90) and then translate(-height), a horizontal point (x, y) lands at (y,
        // height - x), so progress starting at x = 0 begins at the bottom edge.
        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //按横向进度条测量后交换宽高，与绘制时的旋转一致
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The base class measures as a horizontal bar with the specs swapped, and the result is
        // swapped back to match the rotated drawing.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //交换宽高
        super.onSizeChanged(h, w, oldh, oldw);
    }

}
