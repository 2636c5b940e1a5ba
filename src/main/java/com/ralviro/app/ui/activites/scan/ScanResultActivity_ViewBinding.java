/*
 * Connects ScanResultActivity's view fields and click handling to its layout. The constructor
 * finds each view by id in the given root and stores it in the activity's field. Clicks on the
 * back layout and the start button go through debouncing listeners to onViewClicked. unbind undoes
 * all of this and may run only once.
 */
package com.ralviro.app.ui.activites.scan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  private View mBackLayoutClickView;

  private View mStartDoTextViewClickView;

  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // Uses the window's decor view as the root, so the activity must have called setContentView
    // before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the view is kept so that unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mTipTitleTextView = Utils.findRequiredViewAsType(source, R.id.tipTitleTextView, "field 'mTipTitleTextView'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mStartDoTextView, "field 'mStartDoTextView' and method 'onViewClicked'");
    target.mStartDoTextView = Utils.castView(view, R.id.mStartDoTextView, "field 'mStartDoTextView'", TextView.class);
    mStartDoTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanResultActivity target = this.target;
    // target is nulled just below, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mTipTitleTextView = null;
    target.mRecycleView = null;
    target.mStartDoTextView = null;

    // The listeners capture target, so clearing them lets the views stop holding the destroyed
    // activity.
    mBackLayoutClickView.setOnClickListener(null);
    mBackLayoutClickView = null;
    mStartDoTextViewClickView.setOnClickListener(null);
    mStartDoTextViewClickView = null;
  }
}
