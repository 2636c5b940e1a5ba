/*
 * Wires a DoSoundMarkFragment to the views of an inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment. Five of those
 * views also get a debouncing click listener that forwards to the fragment's single onViewClicked
 * handler. The clickable views are kept in this object's own fields as well, so unbind can detach
 * their listeners later. Construction and unbind are paired: the fragment's view fields are usable
 * only between them, and unbind may run only once per instance.
 */
package com.ralviro.app.ui.childfragment.sound_mark;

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

public class DoSoundMarkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private DoSoundMarkFragment target;

  /**
   * Views that received click listeners are held here because unbind nulls the fragment's own
   * references before it detaches the listeners.
   */
  private View tipLayoutClickView;
  private View mPlayMineAudioClickView;
  private View mPlayAudioClickView;
  private View mRecordSdkClickView;
  private View mReadOverClickView;
  public DoSoundMarkFragment_ViewBinding(DoSoundMarkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so a layout missing any of these ids fails at bind time instead of leaving a null field.
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View object is stored
    // cast on the fragment and uncast in tipLayoutClickView.
    view = Utils.findRequiredView(source, R.id.tipLayout, "field 'tipLayout' and method 'onViewClicked'");
    target.tipLayout = Utils.castView(view, R.id.tipLayout, "field 'tipLayout'", LinearLayout.class);
    tipLayoutClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-arms, so a quick
    // double tap reaches onViewClicked once; the clicked view is passed on so the handler can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mReadWordTextView = Utils.findRequiredViewAsType(source, R.id.mReadWordTextView, "field 'mReadWordTextView'", TextView.class);
    target.mSoundMarkTextView = Utils.findRequiredViewAsType(source, R.id.mSoundMarkTextView, "field 'mSoundMarkTextView'", TextView.class);
    target.mWordExplainTextView = Utils.findRequiredViewAsType(source, R.id.mWordExplainTextView, "field 'mWordExplainTextView'", TextView.class);
    // Field name and view id differ here: mStartRatingBar is filled from R.id.mReadStartRatingBar,
    // and renaming either side must keep this mapping.
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mReadStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.mScroeTextView = Utils.findRequiredViewAsType(source, R.id.mScroeTextView, "field 'mScroeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mPlayMineAudioIamgeView, "field 'mPlayMineAudioIamgeView' and method 'onViewClicked'");
    target.mPlayMineAudioIamgeView = Utils.castView(view, R.id.mPlayMineAudioIamgeView, "field 'mPlayMineAudioIamgeView'", ImageView.class);
    mPlayMineAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mScroeLayout = Utils.findRequiredViewAsType(source, R.id.mScroeLayout, "field 'mScroeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mPlayAudioImageView, "field 'mPlayAudioImageView' and method 'onViewClicked'");
    target.mPlayAudioImageView = Utils.castView(view, R.id.mPlayAudioImageView, "field 'mPlayAudioImageView'", ImageView.class);
    mPlayAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.mRoundProgressBar, "field 'mRoundProgressBar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview' and method 'onViewClicked'");
    target.mRecordSDKImageview = Utils.castView(view, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview'", ImageView.class);
    mRecordSdkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.RecordTotalLayout = Utils.findRequiredViewAsType(source, R.id.RecordTotalLayout, "field 'RecordTotalLayout'", RelativeLayout.class);
    // Same mismatch as above: the field mOverTextView comes from R.id.mReadOverTextView.
    view = Utils.findRequiredView(source, R.id.mReadOverTextView, "field 'mOverTextView' and method 'onViewClicked'");
    target.mOverTextView = Utils.castView(view, R.id.mReadOverTextView, "field 'mOverTextView'", TextView.class);
    mReadOverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mVolumeProgressBar = Utils.findRequiredViewAsType(source, R.id.mVolumeProgressBar, "field 'mVolumeProgressBar'", VerticalProgressBar.class);
    target.currentTipTextView = Utils.findRequiredViewAsType(source, R.id.currentTipTextView, "field 'currentTipTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DoSoundMarkFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the fragment keeps no reference to the view tree after it is
    // destroyed.
    target.tipTextView = null;
    target.tipLayout = null;
    target.mReadWordTextView = null;
    target.mSoundMarkTextView = null;
    target.mWordExplainTextView = null;
    target.mStartRatingBar = null;
    target.mScroeTextView = null;
    target.mPlayMineAudioIamgeView = null;
    target.mScroeLayout = null;
    target.mPlayAudioImageView = null;
    target.mRoundProgressBar = null;
    target.mRecordSDKImageview = null;
    target.RecordTotalLayout = null;
    target.mOverTextView = null;
    target.mVolumeProgressBar = null;
    target.currentTipTextView = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captured the fragment; the view reference is then dropped too.
    tipLayoutClickView.setOnClickListener(null);
    tipLayoutClickView = null;
    mPlayMineAudioClickView.setOnClickListener(null);
    mPlayMineAudioClickView = null;
    mPlayAudioClickView.setOnClickListener(null);
    mPlayAudioClickView = null;
    mRecordSdkClickView.setOnClickListener(null);
    mRecordSdkClickView = null;
    mReadOverClickView.setOnClickListener(null);
    mReadOverClickView = null;
  }
}
