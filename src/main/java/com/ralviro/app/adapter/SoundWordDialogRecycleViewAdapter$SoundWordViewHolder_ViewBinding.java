/*
 * Binds the four views of a word row into SoundWordViewHolder, and nulls them again in unbind.
 * Every lookup is required and type-checked, so a missing id or a wrong view type throws.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.StarBarView;

public class SoundWordDialogRecycleViewAdapter$SoundWordViewHolder_ViewBinding implements Unbinder {
  private SoundWordDialogRecycleViewAdapter.SoundWordViewHolder target;

  @UiThread
  public SoundWordDialogRecycleViewAdapter$SoundWordViewHolder_ViewBinding(
      SoundWordDialogRecycleViewAdapter.SoundWordViewHolder target, View source) {
    this.target = target;

    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTotalLayout, "field 'mTotalLayout'", RelativeLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.trainStatusTextView = Utils.findRequiredViewAsType(source, R.id.trainStatusTextView, "field 'trainStatusTextView'", TextView.class);
    // The layout's startRatingBar must be a StarBarView, or this lookup throws.
    target.startRatingBar = Utils.findRequiredViewAsType(source, R.id.startRatingBar, "field 'startRatingBar'", StarBarView.class);
  }

  @Override
  public void unbind() {
    SoundWordDialogRecycleViewAdapter.SoundWordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.mTotalLayout = null;
    target.titleTextView = null;
    target.trainStatusTextView = null;
    target.startRatingBar = null;
  }
}
