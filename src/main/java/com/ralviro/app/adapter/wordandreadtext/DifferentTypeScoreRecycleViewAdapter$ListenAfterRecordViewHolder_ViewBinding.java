/*
 * Fills the seven view fields of a ListenAfterRecordViewHolder from its item view, and clears them
 * again on unbind. The constructor looks up each field by resource id in source. unbind may run
 * once per instance: it detaches the holder first and then nulls every field the constructor set.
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

public class DifferentTypeScoreRecycleViewAdapter$ListenAfterRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DifferentTypeScoreRecycleViewAdapter.ListenAfterRecordViewHolder target;

  @UiThread
  public DifferentTypeScoreRecycleViewAdapter$ListenAfterRecordViewHolder_ViewBinding(
      DifferentTypeScoreRecycleViewAdapter.ListenAfterRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if source lacks the id or the view
    // there has another class, so the record item layout must contain all seven views.
    target.mTypeTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTypeTitleTextView, "field 'mTypeTitleTextView'", TextView.class);
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.mSubTitleTextView, "field 'mSubTitleTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    target.ScoreTextView = Utils.findRequiredViewAsType(source, R.id.ScoreTextView, "field 'ScoreTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.mContentTextView, "field 'mContentTextView'", TextView.class);
    target.mAnswerTotalLayout = Utils.findRequiredViewAsType(source, R.id.mAnswerTotalLayout, "field 'mAnswerTotalLayout'", LinearLayout.class);
    target.mPlayOrginAudioImageView = Utils.findRequiredViewAsType(source, R.id.mPlayOrginAudioImageView, "field 'mPlayOrginAudioImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DifferentTypeScoreRecycleViewAdapter.ListenAfterRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the holder once unbinding
    // starts.
    this.target = null;

    // Nulls exactly the fields the constructor filled, so the holder keeps no view references.
    target.mTypeTitleTextView = null;
    target.mSubTitleTextView = null;
    target.mImageView = null;
    target.ScoreTextView = null;
    target.mContentTextView = null;
    target.mAnswerTotalLayout = null;
    target.mPlayOrginAudioImageView = null;
  }
}
