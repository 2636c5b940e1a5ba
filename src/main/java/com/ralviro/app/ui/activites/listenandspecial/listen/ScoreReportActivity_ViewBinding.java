/*
 * Binds a ScoreReportActivity's views from a root view into its fields and routes clicks on the
 * back layout and the confirm text to onViewClicked. Both clickable views are kept so that unbind
 * can detach their listeners after clearing the fields. Unbind may be called only once.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.StarBarView;

public class ScoreReportActivity_ViewBinding implements Unbinder {
  private ScoreReportActivity target;

  private View backLayoutView;

  private View sureView;

  public ScoreReportActivity_ViewBinding(ScoreReportActivity target) {
    // Uses the activity's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreReportActivity_ViewBinding(final ScoreReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.mScoreTextView, "field 'mScoreTextView'", TextView.class);
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    // The confirm text is both a bound field and a click source, so it is looked up once, cast,
    // and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.mSureTextView, "field 'mSureTextView' and method 'onViewClicked'");
    target.mSureTextView = Utils.castView(view, R.id.mSureTextView, "field 'mSureTextView'", TextView.class);
    sureView = view;
    // Debouncing ignores clicks that follow the first one until the main loop runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreReportActivity target = this.target;
    // A second call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mScoreTextView = null;
    target.mStartRatingBar = null;
    target.mRecycleView = null;
    target.mSureTextView = null;

    // Removing the listeners drops the closures that hold the activity, and the stored views are
    // released afterwards.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
