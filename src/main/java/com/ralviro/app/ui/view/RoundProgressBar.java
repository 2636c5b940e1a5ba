/*
 * View drawn entirely in onDraw from max, progress and the arc colour. The setters store a value
 * and call postInvalidate, which works from any thread, and max and progress go through
 * synchronized methods. Each draw recomputes the ring, arc and text from the current size, so
 * nothing about the layout is cached.
 */
package com.ralviro.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralviro.app.R;

/**
 * Round countdown: a grey ring, an arc for progress out of max (clockwise from the top) and the
 * progress number in the middle, e.g. the seconds left.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;
    private int roundColor = Color.parseColor("#E5E5E5");
    private int roundProgressColor;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundProgressColor = context.getResources().getColor(R.color._0ad4cf);
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * Values below 1 are ignored.
     */
    public synchronized void setMax(int max) {
        if (max > 0) {
            this.max = max;
            postInvalidate();
        }
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * Clamped to 0..max; safe to call off the UI thread.
     */
    public synchronized void setProgress(int progress) {
        // With max 60, setProgress(75) stores 60 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    public void setRoundProgressColor(int color) {
        this.roundProgressColor = color;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float ringWidth = 3 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke width is subtracted so the ring stays inside the view: 100 x 100 px at
        // density 2 gives a 6 px ring and radius 47, and the stroke ends at 50, the edge.
        float radius = Math.min(cx, cy) - ringWidth / 2;
        if (radius <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setColor(roundProgressColor);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at -90 degrees, the top; progress 15 of max 60 sweeps 90 degrees, to the right
        // side.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);

        paint.setStyle(Paint.Style.FILL);
        // The text uses the same paint, so it takes the arc colour.
        paint.setTextSize(radius * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this baseline puts the middle of the digits on cy.
        canvas.drawText(String.valueOf(progress), cx, cy - (fm.ascent + fm.descent) / 2, paint);
    }
}
