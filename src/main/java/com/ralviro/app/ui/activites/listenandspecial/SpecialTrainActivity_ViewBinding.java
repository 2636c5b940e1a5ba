/*
 * Binds SpecialTrainActivity's view fields by resource id and routes clicks on the back layout to
 * onViewClicked through a debouncing listener. The one-argument constructor looks the views up in
 * the window's decor view. Required lookups throw when a view is missing or has another type.
 * unbind nulls every bound field and detaches the click listener.
 */
package com.ralviro.app.ui.activites.listenandspecial;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;

public class SpecialTrainActivity_ViewBinding implements Unbinder {
  private SpecialTrainActivity target;

  private View mBackLayoutView;

  @UiThread
  public SpecialTrainActivity_ViewBinding(SpecialTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTrainActivity_ViewBinding(final SpecialTrainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    // The view is kept so unbind can remove its click listener.
    mBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTrainActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mTabLayout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;

    // Removing the listener stops the view from holding the activity through the listener.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
