/*
 * Binds a ReadSimulationActivity's views from a root view into its fields and wires the back
 * layout's click to the activity's onViewClicked. The constructor fills the target's fields and
 * keeps the back view so that unbind can later detach its listener. Unbind clears all of this and
 * can run only once.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;

public class ReadSimulationActivity_ViewBinding implements Unbinder {
  private ReadSimulationActivity target;

  private View backLayoutView;

  public ReadSimulationActivity_ViewBinding(ReadSimulationActivity target) {
    // The one-argument form searches from the window's decor view, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ReadSimulationActivity_ViewBinding(final ReadSimulationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    backLayoutView = view;
    // The debouncing listener ignores clicks that follow the first one until the main loop runs
    // again, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required lookup throws if the id is missing or the view is not of the given class. The
    // string names the field in that error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadSimulationActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mTabLayout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
