/*
 * Wires a ReadWordFragment to its inflated layout. The constructor looks up seventeen views by id
 * and stores each in a field of the fragment. It also attaches click listeners to four of them,
 * all forwarding to the fragment's single onViewClicked(View). Those four clickable views are kept
 * here so that unbind can later detach their listeners after nulling the fragment's view fields.
 * The constructor must run before unbind, and unbind may run only once per instance.
 */
package com.ralviro.app.ui.childfragment.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.ui.view.VerticalProgressBar;

public class ReadWordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ReadWordFragment target;

  /**
   * Held only so unbind can remove the click listener installed on it; the same view is also
   * stored in the fragment's mPlayMineAudioIamgeView field.
   */
  private View mPlayMineAudioClickView;

  private View mPlayAudioClickView;

  private View mRecordSDKClickView;

  private View mOverClickView;

  public ReadWordFragment_ViewBinding(final ReadWordFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent from source or the view is not of the given class. A layout edit that drops or
    // retypes one of these ids therefore fails here at bind time rather than later.
    target.mQuestionNumberTextView = Utils.findRequiredViewAsType(source, R.id.mQuestionNumberTextView, "field 'mQuestionNumberTextView'", TextView.class);
    // Field and id names differ here: mWordTextView is bound to mReadWordTextView. The same holds
    // for the rating bar and the over text view, so a layout rename means editing the id, not the
    // field name.
    target.mWordTextView = Utils.findRequiredViewAsType(source, R.id.mReadWordTextView, "field 'mWordTextView'", TextView.class);
    target.mSoundMarkTextView = Utils.findRequiredViewAsType(source, R.id.mSoundMarkTextView, "field 'mSoundMarkTextView'", TextView.class);
    target.mWordExplainTextView = Utils.findRequiredViewAsType(source, R.id.mWordExplainTextView, "field 'mWordExplainTextView'", TextView.class);
    target.mEnglishSentenceTextView = Utils.findRequiredViewAsType(source, R.id.mEnglishSentenceTextView, "field 'mEnglishSentenceTextView'", TextView.class);
    target.mChineseSentenceTextView = Utils.findRequiredViewAsType(source, R.id.mChineseSentenceTextView, "field 'mChineseSentenceTextView'", TextView.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.mHintTextView, "field 'mHintTextView'", TextView.class);
    target.mExampleLayout = Utils.findRequiredViewAsType(source, R.id.mExampleLayout, "field 'mExampleLayout'", LinearLayout.class);
    target.mScroeLayout = Utils.findRequiredViewAsType(source, R.id.mScroeLayout, "field 'mScroeLayout'", LinearLayout.class);
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mReadStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.mScroeTextView = Utils.findRequiredViewAsType(source, R.id.mScroeTextView, "field 'mScroeTextView'", TextView.class);
    // Clickable views are looked up untyped first, so the same View reference can be cast into the
    // fragment field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.mPlayMineAudioIamgeView, "field 'mPlayMineAudioIamgeView' and method 'onViewClicked'");
    target.mPlayMineAudioIamgeView = Utils.castView(view, R.id.mPlayMineAudioIamgeView, "field 'mPlayMineAudioIamgeView'", ImageView.class);
    mPlayMineAudioClickView = view;
    // Every listener routes to the one onViewClicked(View) method, which must tell the four views
    // apart by the view passed in. The debouncing base drops a second click that lands before the
    // main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPlayAudioImageView, "field 'mPlayAudioImageView' and method 'onViewClicked'");
    target.mPlayAudioImageView = Utils.castView(view, R.id.mPlayAudioImageView, "field 'mPlayAudioImageView'", ImageView.class);
    mPlayAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.mRoundProgressBar, "field 'mRoundProgressBar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview' and method 'onViewClicked'");
    target.mRecordSDKImageview = Utils.castView(view, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview'", ImageView.class);
    mRecordSDKClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mReadOverTextView, "field 'mOverTextView' and method 'onViewClicked'");
    target.mOverTextView = Utils.castView(view, R.id.mReadOverTextView, "field 'mOverTextView'", TextView.class);
    mOverClickView = view;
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
    ReadWordFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    target.mQuestionNumberTextView = null;
    target.mWordTextView = null;
    target.mSoundMarkTextView = null;
    target.mWordExplainTextView = null;
    target.mEnglishSentenceTextView = null;
    target.mChineseSentenceTextView = null;
    target.mHintTextView = null;
    target.mExampleLayout = null;
    target.mScroeLayout = null;
    target.mStartRatingBar = null;
    target.mScroeTextView = null;
    target.mPlayMineAudioIamgeView = null;
    target.mPlayAudioImageView = null;
    target.mRoundProgressBar = null;
    target.mRecordSDKImageview = null;
    target.mOverTextView = null;
    target.mVolumeProgressBar = null;

    // Removing the listeners drops the anonymous objects that capture target, so these views stop
    // referencing the fragment once unbound.
    mPlayMineAudioClickView.setOnClickListener(null);
    mPlayMineAudioClickView = null;
    mPlayAudioClickView.setOnClickListener(null);
    mPlayAudioClickView = null;
    mRecordSDKClickView.setOnClickListener(null);
    mRecordSDKClickView = null;
    mOverClickView.setOnClickListener(null);
    mOverClickView = null;
  }
}
