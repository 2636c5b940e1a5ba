/*
 * Radio button that can draw a small filled dot near its top-right corner, on top of its normal
 * rendering. setTipOn sets the flag and invalidates. onDraw then paints the dot with the button's
 * own text paint and puts the paint's color back afterwards.
 */
package com.ralviro.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ralviro.app.R;

public class TipRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {

    private class Dot {
        int marginTop;
        int marginRight;
        /**
         * The radius is 5 dp converted to pixels, for example 10 px at density 2.
         */
        int radius = (int) (5 * getContext().getResources().getDisplayMetrics().density);
        int color;

        Dot() {
            color = getContext().getResources().getColor(R.color.red);
            marginTop = 0;
            marginRight = 0;
        }
    }

    private boolean isTipOn = false;

    public boolean isTipOn() {
        return isTipOn;
    }

    private Dot mDot;

    public TipRadioButton(Context context) {
        super(context);
        init();
    }

    public TipRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TipRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    private void init() {
        mDot = new Dot();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isTipOn) {
            // By default the dot's center sits one radius in from the right and top edges, minus
            // the margins.
            int rightX = getWidth() - mDot.marginRight;
            float cx = rightX - mDot.radius;
            float cy = mDot.marginTop + mDot.radius;
            // Index 1 is the top compound drawable. When it has a positive width, the dot moves to
            // that icon's right edge, taking the icon as centered; with width 100 and a 40 px
            // icon, cx = 50 + 20 = 70.
            Drawable drawable = getCompoundDrawables()[1];
            if (drawable != null) {
                int sw = drawable.getIntrinsicWidth();
                if (sw > 0) {
                    cx = getWidth() / 2 + sw / 2;
                }
            }
            Paint p = getPaint();
            // The paint also draws the text, so its color is put back so later text keeps its
            // color.
            int oldColor = p.getColor();
            p.setColor(mDot.color);
            p.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, mDot.radius, p);
            p.setColor(oldColor);
        }
    }

    public void setTipOn(boolean stipenble) {
        isTipOn = stipenble;
        invalidate();
    }
}
