/*
 * Binds the views of a ReadTextFragment layout to the fragment's fields and sends clicks on five
 * of them to its onViewClicked. unbind undoes both. The constructor looks up each view by id in
 * the given root view and assigns it to the fragment. For each clickable view it also keeps its
 * own reference, so the listener can still be removed after the fragment field is cleared. unbind
 * works once per binding: it clears the fragment's fields, detaches the listeners and drops every
 * reference.
 */
package com.ralviro.app.ui.childfragment.read_text;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.ui.view.VerticalProgressBar;

public class ReadTextFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it serves as the marker that the binding is still
   * live.
   */
  private ReadTextFragment target;

  /**
   * This field and the four below hold only the clickable views, for removing their listeners in
   * unbind.
   */
  private View scroeBesideView;

  private View playMineRecordView;

  private View playOrPauseView;

  private View recordSdkView;

  private View overView;

  /**
   * source must contain every id looked up below. Butterknife's findRequired methods fail on a
   * missing id, naming the quoted field in the message.
   */
  public ReadTextFragment_ViewBinding(final ReadTextFragment target, View source) {
    this.target = target;

    View view;
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.mContentTextView, "field 'mContentTextView'", TextView.class);
    // For a clickable view, the plain View is found first and then cast, so the same instance gets
    // both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.ScroeBesideTextView, "field 'ScroeBesideTextView' and method 'onViewClicked'");
    target.ScroeBesideTextView = Utils.castView(view, R.id.ScroeBesideTextView, "field 'ScroeBesideTextView'", TextView.class);
    scroeBesideView = view;
    // The debouncing listener drops rapid repeat clicks. doClick passes the tapped view on, so the
    // one onViewClicked method can tell the five clickable views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScroeDetailLayout = Utils.findRequiredViewAsType(source, R.id.mScroeDetailLayout, "field 'mScroeDetailLayout'", RelativeLayout.class);
    target.ScoreInsideTextView = Utils.findRequiredViewAsType(source, R.id.ScoreInsideTextView, "field 'ScoreInsideTextView'", TextView.class);
    target.mReadTextStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mReadTextStartRatingBar, "field 'mReadTextStartRatingBar'", StarBarView.class);
    view = Utils.findRequiredView(source, R.id.PlayMineRecordImageView, "field 'PlayMineRecordImageView' and method 'onViewClicked'");
    target.PlayMineRecordImageView = Utils.castView(view, R.id.PlayMineRecordImageView, "field 'PlayMineRecordImageView'", ImageView.class);
    playMineRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integriyTextView = Utils.findRequiredViewAsType(source, R.id.integriyTextView, "field 'integriyTextView'", TextView.class);
    target.fluencyTextView = Utils.findRequiredViewAsType(source, R.id.fluencyTextView, "field 'fluencyTextView'", TextView.class);
    target.exactTextView = Utils.findRequiredViewAsType(source, R.id.exactTextView, "field 'exactTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.PlayOrPauseImageView, "field 'PlayOrPauseImageView' and method 'onViewClicked'");
    target.PlayOrPauseImageView = Utils.castView(view, R.id.PlayOrPauseImageView, "field 'PlayOrPauseImageView'", ImageView.class);
    playOrPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.mRoundProgressBar, "field 'mRoundProgressBar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview' and method 'onViewClicked'");
    target.mRecordSDKImageview = Utils.castView(view, R.id.mRecordSDKImageview, "field 'mRecordSDKImageview'", ImageView.class);
    recordSdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOverTextView, "field 'mOverTextView' and method 'onViewClicked'");
    target.mOverTextView = Utils.castView(view, R.id.mOverTextView, "field 'mOverTextView'", TextView.class);
    overView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. If the layout lacks this id, the failure comes after the earlier
    // fields are set and their listeners are already attached.
    target.mVolumeProgressBar = Utils.findRequiredViewAsType(source, R.id.mVolumeProgressBar, "field 'mVolumeProgressBar'", VerticalProgressBar.class);
  }

  @Override
  public void unbind() {
    ReadTextFragment target = this.target;
    // A second call fails here because target is nulled on the very next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields set in the constructor are cleared, so the fragment keeps no view from
    // this layout.
    target.mContentTextView = null;
    target.ScroeBesideTextView = null;
    target.mScroeDetailLayout = null;
    target.ScoreInsideTextView = null;
    target.mReadTextStartRatingBar = null;
    target.PlayMineRecordImageView = null;
    target.integriyTextView = null;
    target.fluencyTextView = null;
    target.exactTextView = null;
    target.PlayOrPauseImageView = null;
    target.mRoundProgressBar = null;
    target.mRecordSDKImageview = null;
    target.mOverTextView = null;
    target.mVolumeProgressBar = null;

    // The listeners are removed through the saved views because the fragment fields are already
    // null. Each listener refers to the fragment, so a listener left attached would keep the
    // fragment reachable from its view.
    scroeBesideView.setOnClickListener(null);
    scroeBesideView = null;
    playMineRecordView.setOnClickListener(null);
    playMineRecordView = null;
    playOrPauseView.setOnClickListener(null);
    playOrPauseView = null;
    recordSdkView.setOnClickListener(null);
    recordSdkView = null;
    overView.setOnClickListener(null);
    overView = null;
  }
}
