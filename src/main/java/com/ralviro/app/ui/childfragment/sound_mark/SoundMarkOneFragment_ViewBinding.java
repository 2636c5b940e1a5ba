/*
 * Connects a SoundMarkOneFragment to its inflated layout. Each required view is found by id and
 * cast into the matching fragment field. The reference-play, own-play and record views get
 * debouncing click listeners that forward to the fragment's onViewClicked. Those three views are
 * also kept here, so unbind can detach their listeners after it has nulled the fragment's fields.
 */
package com.ralviro.app.ui.childfragment.sound_mark;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.VerticalProgressBar;

public class SoundMarkOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private SoundMarkOneFragment target;

  private View orginAudioClickView;
  private View mineAudioClickView;
  private View recordSdkClickView;
  public SoundMarkOneFragment_ViewBinding(SoundMarkOneFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or the view has the wrong type, so a
    // layout mismatch fails at bind time.
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
    target.mSoundTextView = Utils.findRequiredViewAsType(source, R.id.mSoundTextView, "field 'mSoundTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mOrginAudioImageView, "field 'mOrginAudioImageView' and method 'onViewClicked'");
    target.mOrginAudioImageView = Utils.castView(view, R.id.mOrginAudioImageView, "field 'mOrginAudioImageView'", ImageView.class);
    orginAudioClickView = view;
    // Repeat clicks that arrive before the debouncer re-arms are dropped, so one tap starts or
    // stops recording at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMineAudioImageView, "field 'mMineAudioImageView' and method 'onViewClicked'");
    target.mMineAudioImageView = Utils.castView(view, R.id.mMineAudioImageView, "field 'mMineAudioImageView'", ImageView.class);
    mineAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.mRoundProgressBar, "field 'mRoundProgressBar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview' and method 'onViewClicked'");
    target.mRecordSDKImageview = Utils.castView(view, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview'", ImageView.class);
    recordSdkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.RecordTotalLayout = Utils.findRequiredViewAsType(source, R.id.RecordTotalLayout, "field 'RecordTotalLayout'", RelativeLayout.class);
    target.mVolumeProgressBar = Utils.findRequiredViewAsType(source, R.id.mVolumeProgressBar, "field 'mVolumeProgressBar'", VerticalProgressBar.class);
  }

  @Override
  public void unbind() {
    SoundMarkOneFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the old view tree be freed once the view is
    // destroyed.
    target.tipTextView = null;
    target.mSoundTextView = null;
    target.mOrginAudioImageView = null;
    target.mMineAudioImageView = null;
    target.mRoundProgressBar = null;
    target.mRecordSDKImageview = null;
    target.RecordTotalLayout = null;
    target.mVolumeProgressBar = null;

    // Clearing each listener removes the view's link to the listener that captured the fragment.
    orginAudioClickView.setOnClickListener(null);
    orginAudioClickView = null;
    mineAudioClickView.setOnClickListener(null);
    mineAudioClickView = null;
    recordSdkClickView.setOnClickListener(null);
    recordSdkClickView = null;
  }
}
