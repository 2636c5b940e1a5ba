/*
 * Binds the views of ListenSimulationActivity's layout into its fields and releases them on
 * unbind. Each required view is looked up by id under the root and cast to its field type. Only
 * the back layout gets a click listener, and that listener calls target.onViewClicked() with no
 * argument. The back view is kept in its own field so unbind can detach that listener after
 * nulling the target's fields. unbind may run only once.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;

public class ListenSimulationActivity_ViewBinding implements Unbinder {
  private ListenSimulationActivity target;

  private View mBackLayoutView;

  public ListenSimulationActivity_ViewBinding(ListenSimulationActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ListenSimulationActivity_ViewBinding(final ListenSimulationActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming both the field and the click method, if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // Repeated clicks in quick succession are filtered before the activity's handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mTabRecycleView = Utils.findRequiredViewAsType(source, R.id.mTabRecycleView, "field 'mTabRecycleView'", RecyclerView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.mNoDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListenSimulationActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mTabRecycleView = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.mNoDataLayout = null;

    // Detaching the listener drops the anonymous class that captures target, so the view no longer
    // holds the activity.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
