/*
 * Resolves the eleven view fields of a ReadTextViewHolder from the item view by id, and clears
 * them on unbind. Among them are mScoreTextView, mPronTextView, mIntegrityTextView and
 * mFluencyTextView, which the adapter fills from the bean's score, pron, integrity and flucey
 * fields. unbind works once; a second call throws.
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

public class DifferentTypeScoreRecycleViewAdapter$ReadTextViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. The null state is what the unbind guard checks.
   */
  private DifferentTypeScoreRecycleViewAdapter.ReadTextViewHolder target;

  @UiThread
  public DifferentTypeScoreRecycleViewAdapter$ReadTextViewHolder_ViewBinding(
      DifferentTypeScoreRecycleViewAdapter.ReadTextViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the quoted field name,
    // so the read-text layout must define every id used here.
    target.mTypeTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTypeTitleTextView, "field 'mTypeTitleTextView'", TextView.class);
    // This holder binds R.id.mScoreTextView, while the record, response and told-other holders
    // bind R.id.ScoreTextView, so the read-text layout needs this differently named id.
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.mScoreTextView, "field 'mScoreTextView'", TextView.class);
    target.mPronTextView = Utils.findRequiredViewAsType(source, R.id.mPronTextView, "field 'mPronTextView'", TextView.class);
    target.mIntegrityTextView = Utils.findRequiredViewAsType(source, R.id.mIntegrityTextView, "field 'mIntegrityTextView'", TextView.class);
    target.mFluencyTextView = Utils.findRequiredViewAsType(source, R.id.mFluencyTextView, "field 'mFluencyTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.mContentTextView, "field 'mContentTextView'", TextView.class);
    target.mPlayMineAudioImagView = Utils.findRequiredViewAsType(source, R.id.mPlayMineAudioImagView, "field 'mPlayMineAudioImagView'", ImageView.class);
    target.mPlayMineAudioTextView = Utils.findRequiredViewAsType(source, R.id.mPlayMineAudioTextView, "field 'mPlayMineAudioTextView'", TextView.class);
    target.mPlayMineAudioLayout = Utils.findRequiredViewAsType(source, R.id.mPlayMineAudioLayout, "field 'mPlayMineAudioLayout'", LinearLayout.class);
    target.mPlayOrginAudioImageView = Utils.findRequiredViewAsType(source, R.id.mPlayOrginAudioImageView, "field 'mPlayOrginAudioImageView'", ImageView.class);
    // The adapter shows this view only when redo is enabled, and routes its clicks with the type
    // "readText".
    target.redo = Utils.findRequiredViewAsType(source, R.id.redo, "field 'redo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DifferentTypeScoreRecycleViewAdapter.ReadTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detached before nulling the fields, so a second unbind throws instead of touching a holder
    // that is already cleared.
    this.target = null;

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
