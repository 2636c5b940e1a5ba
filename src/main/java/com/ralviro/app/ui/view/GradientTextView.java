/*
 * Text view whose paint gets a horizontal gradient running from the text colour to white and back.
 * onDraw shifts it and schedules the next frame 100 ms later, so a light band runs across the text
 * and then starts over.
 */
package com.ralviro.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Loading text with a light band sweeping across it from left to right over and over.
 */
public class GradientTextView extends AppCompatTextView {

    private LinearGradient gradient;
    private final Matrix matrix = new Matrix();
    private int translate;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            int color = getCurrentTextColor();
            // The gradient spans -w..0, left of the view, and CLAMP spreads the text colour over
            // the view until the shift brings the white middle in. The colour is read only here.
            gradient = new LinearGradient(-w, 0, 0, 0, new int[]{color, Color.WHITE, color},
                    new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            getPaint().setShader(gradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gradient == null) {
            return;
        }
        // Moves the band a tenth of the width per frame and starts again once it has passed.
        translate += getWidth() / 10;
        // At width 300 the step is 30 and the white centre sits at translate - 150, so it shows
        // for translate between 150 and 450; after 600 it resets, a cycle of 21 frames. Below
        // width 10 the step is 0.
        if (translate > 2 * getWidth()) {
            translate = 0;
        }
        matrix.setTranslate(translate, 0);
        gradient.setLocalMatrix(matrix);
        postInvalidateDelayed(100);
    }
}
