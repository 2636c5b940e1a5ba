/*
 * Binds the three views of a small-class row into SmallClassViewHolder, and clears them in unbind.
 * Each lookup throws if the row lacks the id or the view has another type.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class SmallClassRecycleViewAdapter$SmallClassViewHolder_ViewBinding implements Unbinder {
  private SmallClassRecycleViewAdapter.SmallClassViewHolder target;

  @UiThread
  public SmallClassRecycleViewAdapter$SmallClassViewHolder_ViewBinding(
      SmallClassRecycleViewAdapter.SmallClassViewHolder target, View source) {
    this.target = target;

    target.TitleTextView = Utils.findRequiredViewAsType(source, R.id.TitleTextView, "field 'TitleTextView'", TextView.class);
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTotalLayout, "field 'mTotalLayout'", RelativeLayout.class);
    target.mLockedImageView = Utils.findRequiredViewAsType(source, R.id.mLockedImageView, "field 'mLockedImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmallClassRecycleViewAdapter.SmallClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind throws at the check above.
    this.target = null;

    // Each field filled in the constructor is cleared here; add a line here for each field added
    // there.
    target.TitleTextView = null;
    target.mTotalLayout = null;
    target.mLockedImageView = null;
  }
}
