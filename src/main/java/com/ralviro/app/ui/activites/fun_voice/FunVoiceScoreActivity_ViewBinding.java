/*
 * Binds the title bar, the follow-name and student-name labels, the JzvdStd player, the star bar
 * and the four score labels of FunVoiceScoreActivity. It makes the back layout call the activity's
 * no-argument onViewClicked. Every lookup is required, so a missing id or a view of the wrong type
 * makes construction throw. unbind nulls those fields and removes the back listener, and can run
 * only once.
 */
package com.ralviro.app.ui.activites.fun_voice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import com.ralviro.app.R;
import com.ralviro.app.ui.view.StarBarView;

/**
 * Binds the FunVoiceScoreActivity views and routes back-layout clicks to onViewClicked. Written by
 * hand in the generated style, as none was checked in for this class.
 */
public class FunVoiceScoreActivity_ViewBinding implements Unbinder {
  private FunVoiceScoreActivity target;

  /**
   * Kept so unbind can remove the back listener; no other view gets a listener here.
   */
  private View mBackLayoutView;

  public FunVoiceScoreActivity_ViewBinding(FunVoiceScoreActivity target) {
    // The decor-view root means the constructor has to run after setContentView, or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public FunVoiceScoreActivity_ViewBinding(final FunVoiceScoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The debounced listener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a quick double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, which matches onViewClicked's empty parameter list.
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mFollowNameTextView = Utils.findRequiredViewAsType(source, R.id.mFollowNameTextView, "field 'mFollowNameTextView'", TextView.class);
    target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.mJzvdStd, "field 'mJzvdStd'", JzvdStd.class);
    target.mStudentNameTextView = Utils.findRequiredViewAsType(source, R.id.mStudentNameTextView, "field 'mStudentNameTextView'", TextView.class);
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.mScoreTextView, "field 'mScoreTextView'", TextView.class);
    target.mPronTextView = Utils.findRequiredViewAsType(source, R.id.mPronTextView, "field 'mPronTextView'", TextView.class);
    target.mFluencyTextView = Utils.findRequiredViewAsType(source, R.id.mFluencyTextView, "field 'mFluencyTextView'", TextView.class);
    target.mIntegrityTextView = Utils.findRequiredViewAsType(source, R.id.mIntegrityTextView, "field 'mIntegrityTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FunVoiceScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check makes a second unbind throw instead of repeating the
    // clearing.
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mFollowNameTextView = null;
    target.mJzvdStd = null;
    target.mStudentNameTextView = null;
    target.mStartRatingBar = null;
    target.mScoreTextView = null;
    target.mPronTextView = null;
    target.mFluencyTextView = null;
    target.mIntegrityTextView = null;

    // Removing the listener releases the anonymous listener, which captures the activity.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
