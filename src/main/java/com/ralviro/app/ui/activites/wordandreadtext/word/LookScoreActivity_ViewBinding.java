/*
 * Binds LookScoreActivity's view fields to views found under a root view, and sends clicks on the
 * back layout and the answer text to its onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a missing id or a view of the
 * wrong type throws while binding. unbind nulls every bound field and detaches both click
 * listeners, and it may run only once.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;
import com.ralviro.app.ui.view.ScrollTextView;

public class LookScoreActivity_ViewBinding implements Unbinder {
  private LookScoreActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View mBackLayoutView;

  private View mSeeAnswerView;

  public LookScoreActivity_ViewBinding(LookScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookScoreActivity_ViewBinding(LookScoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The debouncing listener drops a click that follows too soon after another, and both buttons
    // go to the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", ScrollTextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mScoreTotalLayout = Utils.findRequiredViewAsType(source, R.id.ScoreTotalLayout, "field 'mScoreTotalLayout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mTotalScoreRateTextView = Utils.findRequiredViewAsType(source, R.id.mTotalScoreRateTextView, "field 'mTotalScoreRateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mSeeAnswerTextView, "field 'mSeeAnswerTextView' and method 'onViewClicked'");
    target.mSeeAnswerTextView = Utils.castView(view, R.id.mSeeAnswerTextView, "field 'mSeeAnswerTextView'", TextView.class);
    mSeeAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LookScoreActivity target = this.target;
    // Clearing target first makes a second unbind call throw rather than touch the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mScoreTotalLayout = null;
    target.mRecycleView = null;
    target.mTotalScoreRateTextView = null;
    target.mSeeAnswerTextView = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mSeeAnswerView.setOnClickListener(null);
    mSeeAnswerView = null;
  }
}
