/*
 * Wires the views of LookSimulationAnswerActivity into its fields and makes the back layout call
 * onViewClicked; unbind undoes this. The constructor must run after the activity has set its
 * content view. Every lookup is required, and Utils throws when an id is absent or its view has
 * the wrong type. unbind may be called only once: it clears the fields and the one listener it
 * attached.
 */
package com.ralviro.app.ui.activites;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.ScrollTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the LookSimulationAnswerActivity views and sends clicks on its @OnClick ids to
 * onViewClicked. Every id is required. Written by hand in the generated style, as none was checked
 * in for this class.
 */
public class LookSimulationAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; a repeated unbind is detected by this null.
   */
  private LookSimulationAnswerActivity target;

  /**
   * Kept only so unbind can detach the click listener that was set on the back layout.
   */
  private View mBackLayoutView;

  @UiThread
  public LookSimulationAnswerActivity_ViewBinding(LookSimulationAnswerActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookSimulationAnswerActivity_ViewBinding(final LookSimulationAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The listener is debounced. A repeat click that arrives before the listener re-enables itself
    // on the main thread is dropped, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", ScrollTextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mRecycleView'", RecyclerView.class);
    target.mRightTitleTextView = Utils.findRequiredViewAsType(source, R.id.mRightTitleTextView, "field 'mRightTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookSimulationAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes any second unbind fail at the check, before it
    // can touch fields that are already cleared.
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mRecycleView = null;
    target.mRightTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mRefreshLayout = null;

    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
