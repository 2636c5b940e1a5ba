/*
 * Binds the layout views of a TestSoundActivity into its fields, wires their click handling, and
 * undoes both on request. The constructor looks up each view by id under a root view, casts it to
 * the field's type and stores it on the activity. Seven of these views also get a click listener
 * that calls the activity's onViewClicked, and they are kept in this object's own fields so that
 * unbind can detach those listeners. unbind may run only once, and afterwards every bound field on
 * the activity is null.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.VerticalProgressBar;

public class TestSoundActivity_ViewBinding implements Unbinder {
  private TestSoundActivity target;

  /**
   * Only the views that carry a click listener are kept here, so that unbind can remove each
   * listener; the other bound views need no entry.
   */
  private View backLayoutView;
  private View playOrginAudioView;
  private View startTestView;
  private View jumpTestView;
  private View clearView;
  private View unClearView;
  private View rePlayMineAudioView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched for across the
   * whole window.
   */
  public TestSoundActivity_ViewBinding(TestSoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing or the view has another type, and the description
   * string names the field in that message; fields assigned before the failure stay set on the
   * activity.
   */
  public TestSoundActivity_ViewBinding(final TestSoundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    backLayoutView = view;
    // The debouncing listener drops rapid repeat clicks. All seven listeners call the same
    // onViewClicked with the clicked view, so that method has to tell the views apart from the
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mPlayOrginAudioImageView, "field 'mPlayOrginAudioImageView' and method 'onViewClicked'");
    target.mPlayOrginAudioImageView = Utils.castView(view, R.id.mPlayOrginAudioImageView, "field 'mPlayOrginAudioImageView'", ImageView.class);
    playOrginAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so only the activity's field is set and this object keeps no
    // reference to the view.
    target.testContentLayout = Utils.findRequiredViewAsType(source, R.id.test_content_layout, "field 'testContentLayout'", RelativeLayout.class);
    target.mTimerTextView = Utils.findRequiredViewAsType(source, R.id.mTimerTextView, "field 'mTimerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mStartTestTextView, "field 'mStartTestTextView' and method 'onViewClicked'");
    target.mStartTestTextView = Utils.castView(view, R.id.mStartTestTextView, "field 'mStartTestTextView'", TextView.class);
    startTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mJumpTestTextView, "field 'mJumpTestTextView' and method 'onViewClicked'");
    target.mJumpTestTextView = Utils.castView(view, R.id.mJumpTestTextView, "field 'mJumpTestTextView'", TextView.class);
    jumpTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mClearTextView, "field 'mClearTextView' and method 'onViewClicked'");
    target.mClearTextView = Utils.castView(view, R.id.mClearTextView, "field 'mClearTextView'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mUnClearTextView, "field 'mUnClearTextView' and method 'onViewClicked'");
    target.mUnClearTextView = Utils.castView(view, R.id.mUnClearTextView, "field 'mUnClearTextView'", TextView.class);
    unClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRePlayMineAudioTextView, "field 'mRePlayMineAudioTextView' and method 'onViewClicked'");
    target.mRePlayMineAudioTextView = Utils.castView(view, R.id.mRePlayMineAudioTextView, "field 'mRePlayMineAudioTextView'", TextView.class);
    rePlayMineAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three views are likewise bound only to fields, so unbind just nulls them on the
    // activity.
    target.mTestResultLayout = Utils.findRequiredViewAsType(source, R.id.mTestResultLayout, "field 'mTestResultLayout'", LinearLayout.class);
    target.mTestLayout = Utils.findRequiredViewAsType(source, R.id.mTestLayout, "field 'mTestLayout'", LinearLayout.class);
    target.mVolumeProgressBar = Utils.findRequiredViewAsType(source, R.id.mVolumeProgressBar, "field 'mVolumeProgressBar'", VerticalProgressBar.class);
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind call hit the null check and throw
    // IllegalStateException, instead of failing partway through the clearing.
    TestSoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to every bound view.
    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mPlayOrginAudioImageView = null;
    target.testContentLayout = null;
    target.mTimerTextView = null;
    target.mStartTestTextView = null;
    target.mJumpTestTextView = null;
    target.mClearTextView = null;
    target.mUnClearTextView = null;
    target.mRePlayMineAudioTextView = null;
    target.mTestResultLayout = null;
    target.mTestLayout = null;
    target.mVolumeProgressBar = null;

    // Removing each listener drops the anonymous listener, which holds the activity, so the view
    // no longer references the activity; each stored view is then nulled as well.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    playOrginAudioView.setOnClickListener(null);
    playOrginAudioView = null;
    startTestView.setOnClickListener(null);
    startTestView = null;
    jumpTestView.setOnClickListener(null);
    jumpTestView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    unClearView.setOnClickListener(null);
    unClearView = null;
    rePlayMineAudioView.setOnClickListener(null);
    rePlayMineAudioView = null;
  }
}
