/*
 * Connects the thirteen view fields of a ListenAfterResponseViewHolder to the views of its
 * inflated item, and releases them later. The constructor resolves each field by id in source.
 * unbind may be called once; after it the holder is detached and every field it set is null. Two
 * fields use ids with other names: mScoreTextView uses R.id.ScoreTextView and
 * mQuestionTitleTextView uses R.id.QuestionTitleTextView, which matches the @BindView ids on the
 * holder.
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

public class DifferentTypeScoreRecycleViewAdapter$ListenAfterResponseViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. It is null afterwards, and the guard in unbind uses that to reject a
   * repeated call.
   */
  private DifferentTypeScoreRecycleViewAdapter.ListenAfterResponseViewHolder target;

  @UiThread
  public DifferentTypeScoreRecycleViewAdapter$ListenAfterResponseViewHolder_ViewBinding(
      DifferentTypeScoreRecycleViewAdapter.ListenAfterResponseViewHolder target, View source) {
    this.target = target;

    // Every lookup throws with the quoted field name when source lacks the id or the view is not
    // of the given class. The quoted text serves only that error message.
    target.mTypeTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTypeTitleTextView, "field 'mTypeTitleTextView'", TextView.class);
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.mSubTitleTextView, "field 'mSubTitleTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    // Field and id names differ here, so the id alone decides which view is found. The holder
    // declares the same pairing through @BindView(R.id.ScoreTextView).
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.ScoreTextView, "field 'mScoreTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.mContentTextView, "field 'mContentTextView'", TextView.class);
    // Same pattern: the field name carries an m prefix but the id does not.
    target.mQuestionTitleTextView = Utils.findRequiredViewAsType(source, R.id.QuestionTitleTextView, "field 'mQuestionTitleTextView'", TextView.class);
    target.mAnswerTotalLayout = Utils.findRequiredViewAsType(source, R.id.mAnswerTotalLayout, "field 'mAnswerTotalLayout'", LinearLayout.class);
    target.mPlayMineAudioImagView = Utils.findRequiredViewAsType(source, R.id.mPlayMineAudioImagView, "field 'mPlayMineAudioImagView'", ImageView.class);
    target.mPlayMineAudioTextView = Utils.findRequiredViewAsType(source, R.id.mPlayMineAudioTextView, "field 'mPlayMineAudioTextView'", TextView.class);
    target.mPlayMineAudioLayout = Utils.findRequiredViewAsType(source, R.id.mPlayMineAudioLayout, "field 'mPlayMineAudioLayout'", LinearLayout.class);
    target.mPlayOrginAudioImageView = Utils.findRequiredViewAsType(source, R.id.mPlayOrginAudioImageView, "field 'mPlayOrginAudioImageView'", ImageView.class);
    target.mReferAnswerTextView = Utils.findRequiredViewAsType(source, R.id.mReferAnswerTextView, "field 'mReferAnswerTextView'", TextView.class);
    target.redo = Utils.findRequiredViewAsType(source, R.id.redo, "field 'redo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DifferentTypeScoreRecycleViewAdapter.ListenAfterResponseViewHolder target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirteen fields the constructor set, in the same order, so the holder keeps
    // no view references after unbinding.
    target.mTypeTitleTextView = null;
    target.mSubTitleTextView = null;
    target.mImageView = null;
    target.mScoreTextView = null;
    target.mContentTextView = null;
    target.mQuestionTitleTextView = null;
    target.mAnswerTotalLayout = null;
    target.mPlayMineAudioImagView = null;
    target.mPlayMineAudioTextView = null;
    target.mPlayMineAudioLayout = null;
    target.mPlayOrginAudioImageView = null;
    target.mReferAnswerTextView = null;
    target.redo = null;
  }
}
