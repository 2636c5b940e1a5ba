/*
 * Binds the view fields of a SentenceViewHolder to the views in one inflated list row, and clears
 * them again. The constructor looks up each field by its layout id through ButterKnife's Utils,
 * which requires the view to exist and to have the given type. unbind nulls the stored holder
 * first and then each bound field, so the holder no longer refers to the row's views.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.StarBarView;

public class SentenceToReadRecycleViewAdapter$SentenceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SentenceToReadRecycleViewAdapter.SentenceViewHolder target;

  public SentenceToReadRecycleViewAdapter$SentenceViewHolder_ViewBinding(
      SentenceToReadRecycleViewAdapter.SentenceViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class stops binding with an
    // error, and the quoted string names the field in that error.
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTotalLayout, "field 'mTotalLayout'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.ScoreTextView = Utils.findRequiredViewAsType(source, R.id.ScoreTextView, "field 'ScoreTextView'", TextView.class);
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.integriyTextView = Utils.findRequiredViewAsType(source, R.id.integriyTextView, "field 'integriyTextView'", TextView.class);
    target.fluencyTextView = Utils.findRequiredViewAsType(source, R.id.fluencyTextView, "field 'fluencyTextView'", TextView.class);
    target.exactTextView = Utils.findRequiredViewAsType(source, R.id.exactTextView, "field 'exactTextView'", TextView.class);
    target.PlayMineRecordImageView = Utils.findRequiredViewAsType(source, R.id.PlayMineRecordImageView, "field 'PlayMineRecordImageView'", ImageView.class);
    target.mScroeLayout = Utils.findRequiredViewAsType(source, R.id.mScroeLayout, "field 'mScroeLayout'", LinearLayout.class);
    target.mOrginAudioImageView = Utils.findRequiredViewAsType(source, R.id.mOrginAudioImageView, "field 'mOrginAudioImageView'", ImageView.class);
    target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.mRoundProgressBar, "field 'mRoundProgressBar'", RoundProgressBar.class);
    target.mRecordSDKImageview = Utils.findRequiredViewAsType(source, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview'", ImageView.class);
    target.AudioTotalLayout = Utils.findRequiredViewAsType(source, R.id.AudioTotalLayout, "field 'AudioTotalLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SentenceToReadRecycleViewAdapter.SentenceViewHolder target = this.target;
    // A second unbind call finds the holder already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound; the holder itself stays usable as
    // an object but no longer refers to the row's views.
    target.mTotalLayout = null;
    target.titleTextView = null;
    target.ScoreTextView = null;
    target.mStartRatingBar = null;
    target.integriyTextView = null;
    target.fluencyTextView = null;
    target.exactTextView = null;
    target.PlayMineRecordImageView = null;
    target.mScroeLayout = null;
    target.mOrginAudioImageView = null;
    target.mRoundProgressBar = null;
    target.mRecordSDKImageview = null;
    target.AudioTotalLayout = null;
  }
}
