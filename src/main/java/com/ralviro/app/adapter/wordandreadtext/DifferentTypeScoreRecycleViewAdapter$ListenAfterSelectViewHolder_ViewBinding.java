/*
 * Binds the six view fields of a ListenAfterSelectViewHolder to views found by id in the item
 * view, and releases them on unbind. unbind is allowed once; it nulls every field the constructor
 * filled.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class DifferentTypeScoreRecycleViewAdapter$ListenAfterSelectViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this.
   */
  private DifferentTypeScoreRecycleViewAdapter.ListenAfterSelectViewHolder target;

  @UiThread
  public DifferentTypeScoreRecycleViewAdapter$ListenAfterSelectViewHolder_ViewBinding(
      DifferentTypeScoreRecycleViewAdapter.ListenAfterSelectViewHolder target, View source) {
    this.target = target;

    target.mTypeTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTypeTitleTextView, "field 'mTypeTitleTextView'", TextView.class);
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.mSubTitleTextView, "field 'mSubTitleTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.mContentTextView, "field 'mContentTextView'", TextView.class);
    // The adapter empties this container and refills it with one row per sub-question on every
    // bind, so the layout must declare it as a LinearLayout or the typed lookup throws.
    target.ScoreTotalLayout = Utils.findRequiredViewAsType(source, R.id.ScoreTotalLayout, "field 'ScoreTotalLayout'", LinearLayout.class);
    target.mPlayOrginAudioImageView = Utils.findRequiredViewAsType(source, R.id.mPlayOrginAudioImageView, "field 'mPlayOrginAudioImageView'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DifferentTypeScoreRecycleViewAdapter.ListenAfterSelectViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the six views so that a detached holder does not keep the item view tree reachable.
    target.mTypeTitleTextView = null;
    target.mSubTitleTextView = null;
    target.mContentTextView = null;
    target.ScoreTotalLayout = null;
    target.mPlayOrginAudioImageView = null;
    target.mImageView = null;
  }
}
