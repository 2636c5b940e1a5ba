/*
 * Binds the back layout, title text, title bar, RecyclerView and SmartRefreshLayout of a
 * MatingBookListenSimulationActivity layout into the target's fields and routes back-layout clicks
 * to target.onViewClicked(). The one-argument constructor searches the activity's window decor
 * view. The two-argument constructor searches any given root view. Each Utils lookup fails with
 * the quoted field description when a view id is missing or has the wrong type. unbind() nulls
 * every field and detaches the listener, and it may succeed only once.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;

public class MatingBookListenSimulationActivity_ViewBinding implements Unbinder {
  private MatingBookListenSimulationActivity target;

  /**
   * Kept so unbind() can remove the click listener from this same view after the target's field
   * has been cleared.
   */
  private View mBackLayoutView;

  public MatingBookListenSimulationActivity_ViewBinding(
      MatingBookListenSimulationActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MatingBookListenSimulationActivity_ViewBinding(
      final MatingBookListenSimulationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // A debouncing listener drops repeated clicks that arrive together, so finish() is not
    // triggered several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MatingBookListenSimulationActivity target = this.target;
    // A null target means unbind() has already run, so a second call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the finished activity.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
