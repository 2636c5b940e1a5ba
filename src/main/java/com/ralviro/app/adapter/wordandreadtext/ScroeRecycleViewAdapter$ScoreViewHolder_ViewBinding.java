/*
 * Binds the five views of a score row's holder: the constructor finds each one by id in source and
 * stores it on the holder, and unbind clears all five fields and the held reference, so the holder
 * no longer points at those views.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class ScroeRecycleViewAdapter$ScoreViewHolder_ViewBinding implements Unbinder {
  private ScroeRecycleViewAdapter.ScoreViewHolder target;

  @UiThread
  public ScroeRecycleViewAdapter$ScoreViewHolder_ViewBinding(
      ScroeRecycleViewAdapter.ScoreViewHolder target, View source) {
    this.target = target;

    // Each lookup fails straight away if the id is not in source or the view there is of another
    // type.
    target.IconImageView = Utils.findRequiredViewAsType(source, R.id.IconImageView, "field 'IconImageView'", ImageView.class);
    target.ScoreRateTextView = Utils.findRequiredViewAsType(source, R.id.ScoreRateTextView, "field 'ScoreRateTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.mTotalTextView, "field 'mTotalTextView'", TextView.class);
    target.mFullTextView = Utils.findRequiredViewAsType(source, R.id.mFullTextView, "field 'mFullTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ScroeRecycleViewAdapter.ScoreViewHolder target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IconImageView = null;
    target.ScoreRateTextView = null;
    target.titleTextView = null;
    target.mTotalTextView = null;
    target.mFullTextView = null;
  }
}
