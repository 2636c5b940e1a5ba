/*
 * Smooth scroller that returns -1 (SNAP_TO_START) on both axes, so the target item lines up with
 * the start edge of the RecyclerView.
 */
package com.ralviro.app.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }
    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }
}
