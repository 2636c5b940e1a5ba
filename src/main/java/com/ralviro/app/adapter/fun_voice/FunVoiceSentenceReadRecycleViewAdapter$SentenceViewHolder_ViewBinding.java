/*
 * Connects each view field of the sentence row holder to its view in the inflated row, and
 * disconnects them again. The constructor looks up all thirteen views by id in the source view and
 * assigns them to the holder. unbind then sets the same fields to null, so the holder stops
 * referencing the row's views. unbind may run at most once per binding.
 */
package com.ralviro.app.adapter.fun_voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.StarBarView;

public class FunVoiceSentenceReadRecycleViewAdapter$SentenceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run.
   */
  private FunVoiceSentenceReadRecycleViewAdapter.SentenceViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from the source view or
   * the view is not of the requested class, so a layout missing any of these views cannot produce
   * a half-bound holder.
   */
  public FunVoiceSentenceReadRecycleViewAdapter$SentenceViewHolder_ViewBinding(
      FunVoiceSentenceReadRecycleViewAdapter.SentenceViewHolder target, View source) {
    this.target = target;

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
    // The target is read and this.target is cleared before any field is nulled, so a second call
    // finds null and throws instead of clearing an already cleared holder.
    FunVoiceSentenceReadRecycleViewAdapter.SentenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
