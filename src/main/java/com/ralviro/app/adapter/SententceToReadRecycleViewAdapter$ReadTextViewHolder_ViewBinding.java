/*
 * Wires the views of one sentence-reading row into the fields of ReadTextViewHolder, and clears
 * them again. The constructor runs when ButterKnife.bind is called from the holder's constructor,
 * and it fills every field from the inflated row. unbind nulls the same fields. unbind may run
 * only once per instance: a second call finds target already null and throws.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class SententceToReadRecycleViewAdapter$ReadTextViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private SententceToReadRecycleViewAdapter.ReadTextViewHolder target;

  @UiThread
  public SententceToReadRecycleViewAdapter$ReadTextViewHolder_ViewBinding(
      SententceToReadRecycleViewAdapter.ReadTextViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the row layout lacks the id or
    // the view has another type. The row layout and the holder fields must therefore change
    // together. The quoted field name appears in that error message.
    target.mTypeTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTypeTitleTextView, "field 'mTypeTitleTextView'", TextView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.mScoreTextView, "field 'mScoreTextView'", TextView.class);
    target.mPronTextView = Utils.findRequiredViewAsType(source, R.id.mPronTextView, "field 'mPronTextView'", TextView.class);
    target.mIntegrityTextView = Utils.findRequiredViewAsType(source, R.id.mIntegrityTextView, "field 'mIntegrityTextView'", TextView.class);
    target.mFluencyTextView = Utils.findRequiredViewAsType(source, R.id.mFluencyTextView, "field 'mFluencyTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.mContentTextView, "field 'mContentTextView'", TextView.class);
    target.mPlayMineAudioImagView = Utils.findRequiredViewAsType(source, R.id.mPlayMineAudioImagView, "field 'mPlayMineAudioImagView'", ImageView.class);
    target.mPlayMineAudioTextView = Utils.findRequiredViewAsType(source, R.id.mPlayMineAudioTextView, "field 'mPlayMineAudioTextView'", TextView.class);
    target.mPlayMineAudioLayout = Utils.findRequiredViewAsType(source, R.id.mPlayMineAudioLayout, "field 'mPlayMineAudioLayout'", LinearLayout.class);
    target.mPlayOrginAudioImageView = Utils.findRequiredViewAsType(source, R.id.mPlayOrginAudioImageView, "field 'mPlayOrginAudioImageView'", ImageView.class);
    target.redo = Utils.findRequiredViewAsType(source, R.id.redo, "field 'redo'", TextView.class);
  }

  @Override
  public void unbind() {
    SententceToReadRecycleViewAdapter.ReadTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above instead of nulling
    // the fields again.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so a field added there needs a
    // matching line here.
    target.mTypeTitleTextView = null;
    target.mScoreTextView = null;
    target.mPronTextView = null;
    target.mIntegrityTextView = null;
    target.mFluencyTextView = null;
    target.mContentTextView = null;
    target.mPlayMineAudioImagView = null;
    target.mPlayMineAudioTextView = null;
    target.mPlayMineAudioLayout = null;
    target.mPlayOrginAudioImageView = null;
    target.redo = null;
  }
}
