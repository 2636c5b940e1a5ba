/*
 * The constructor looks up each view in the source tree, casts it to its field type, stores it on
 * the target and wires the back view's clicks to onViewClicked. unbind reverses this once: it
 * nulls every field, detaches the listener and drops the target, so the activity's views can no
 * longer be reached through this object.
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

import com.google.android.material.tabs.TabLayout;
import com.ralviro.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the HomeWorkActivity views and sends clicks on its @OnClick ids to onViewClicked. Every id
 * is required. Written by hand in the generated style, as none was checked in for this class.
 */
public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  private View mBackLayoutView;

  @UiThread
  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    // Binding against the decor view requires setContentView to have run first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, when the id is absent. castView
    // then throws if the view found is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    // Stored so that unbind can clear the listener on this same view.
    mBackLayoutView = view;
    // The listener captures the final target, which keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup both finds and casts the view; a missing id or a wrong type throws with the
    // quoted field name.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataTextView = Utils.findRequiredViewAsType(source, R.id.mNoDataTextView, "field 'mNoDataTextView'", TextView.class);
    target.mTabTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTabTotalLayout, "field 'mTabTotalLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTabLayout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.mNoDataTextView = null;
    target.mTabTotalLayout = null;

    // Detaching the listener releases its hold on the activity; the view field itself is nulled on
    // the next line.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
