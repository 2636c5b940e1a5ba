/*
 * Wires the views of the sentence reading screen into the fields of DoSentenceToReadActivity and
 * routes five of them to its onViewClicked handler. The constructor looks up each view by its
 * resource id under a root view, casts it to the field's type and stores it on the activity.
 * Clickable views are also kept in this object's own fields. unbind must run at most once after
 * construction: it nulls every field on the activity, then detaches the click listeners through
 * the kept views.
 */
package com.ralviro.app.ui.activites.sentence_toread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.ui.view.VerticalProgressBar;

public class DoSentenceToReadActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private DoSentenceToReadActivity target;

  /**
   * These five View fields hold the clickable views so that unbind can remove their listeners
   * after the activity's own fields have been nulled.
   */
  private View mBackLayoutView;

  private View mPlayMineAudioImageViewView;

  private View mPlayOrginAudioImageViewView;

  private View mRecordSDKImageviewView;

  private View mReadOverTextViewView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content; this must be called after setContentView.
   */
  public DoSentenceToReadActivity_ViewBinding(DoSentenceToReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, with the quoted
   * field name in the message, and binding stops at that point.
   */
  public DoSentenceToReadActivity_ViewBinding(final DoSentenceToReadActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method because this view feeds both of them.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // Quick repeated taps are debounced; the handler receives the clicked view and must tell the
    // five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.mContentTextView, "field 'mContentTextView'", TextView.class);
    target.ScoreTextView = Utils.findRequiredViewAsType(source, R.id.ScoreTextView, "field 'ScoreTextView'", TextView.class);
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.integriyTextView = Utils.findRequiredViewAsType(source, R.id.integriyTextView, "field 'integriyTextView'", TextView.class);
    target.fluencyTextView = Utils.findRequiredViewAsType(source, R.id.fluencyTextView, "field 'fluencyTextView'", TextView.class);
    target.exactTextView = Utils.findRequiredViewAsType(source, R.id.exactTextView, "field 'exactTextView'", TextView.class);
    // The layout id and the field name differ here (PlayMineRecordImageView is stored in
    // mPlayMineAudioImageView), so the id, not the field name, decides which view is bound.
    view = Utils.findRequiredView(source, R.id.PlayMineRecordImageView, "field 'mPlayMineAudioImageView' and method 'onViewClicked'");
    target.mPlayMineAudioImageView = Utils.castView(view, R.id.PlayMineRecordImageView, "field 'mPlayMineAudioImageView'", ImageView.class);
    mPlayMineAudioImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScroeLayout = Utils.findRequiredViewAsType(source, R.id.mScroeLayout, "field 'mScroeLayout'", LinearLayout.class);
    // Same id-to-field mismatch: mPlayAudioImageView is stored in mPlayOrginAudioImageView.
    view = Utils.findRequiredView(source, R.id.mPlayAudioImageView, "field 'mPlayOrginAudioImageView' and method 'onViewClicked'");
    target.mPlayOrginAudioImageView = Utils.castView(view, R.id.mPlayAudioImageView, "field 'mPlayOrginAudioImageView'", ImageView.class);
    mPlayOrginAudioImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.mRoundProgressBar, "field 'mRoundProgressBar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview' and method 'onViewClicked'");
    target.mRecordSDKImageview = Utils.castView(view, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview'", ImageView.class);
    mRecordSDKImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RecordTotalLayout = Utils.findRequiredViewAsType(source, R.id.RecordTotalLayout, "field 'RecordTotalLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mReadOverTextView, "field 'mReadOverTextView' and method 'onViewClicked'");
    target.mReadOverTextView = Utils.castView(view, R.id.mReadOverTextView, "field 'mReadOverTextView'", TextView.class);
    mReadOverTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVolumeProgressBar = Utils.findRequiredViewAsType(source, R.id.mVolumeProgressBar, "field 'mVolumeProgressBar'", VerticalProgressBar.class);
  }

  @Override
  public void unbind() {
    DoSentenceToReadActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields on the activity sees null, so code that may run later
    // has to check them.
    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mContentTextView = null;
    target.ScoreTextView = null;
    target.mStartRatingBar = null;
    target.integriyTextView = null;
    target.fluencyTextView = null;
    target.exactTextView = null;
    target.mPlayMineAudioImageView = null;
    target.mScroeLayout = null;
    target.mPlayOrginAudioImageView = null;
    target.mRoundProgressBar = null;
    target.mRecordSDKImageview = null;
    target.RecordTotalLayout = null;
    target.mReadOverTextView = null;
    target.mVolumeProgressBar = null;

    // Listeners are removed through the kept references because the activity's fields were already
    // nulled above; this also drops each listener's hold on the activity.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mPlayMineAudioImageViewView.setOnClickListener(null);
    mPlayMineAudioImageViewView = null;
    mPlayOrginAudioImageViewView.setOnClickListener(null);
    mPlayOrginAudioImageViewView = null;
    mRecordSDKImageviewView.setOnClickListener(null);
    mRecordSDKImageviewView = null;
    mReadOverTextViewView.setOnClickListener(null);
    mReadOverTextViewView = null;
  }
}
