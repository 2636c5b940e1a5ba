/*
 * ButterKnife binding for HomeWorkFragment. The constructor looks up five required views in the
 * inflated layout (a TabLayout, RecyclerView, RelativeLayout, SmartRefreshLayout and TextView) and
 * assigns them to the fragment's fields. unbind() nulls all five again. findRequiredViewAsType
 * throws when an id is missing or the view has a different type, so the layout must contain every
 * one of these ids.
 */
package com.ralviro.app.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;

public class HomeWorkFragment_ViewBinding implements Unbinder {
  private HomeWorkFragment target;

  @UiThread
  public HomeWorkFragment_ViewBinding(HomeWorkFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mTabTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTabTotalLayout, "field 'mTabTotalLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNoDataTextView = Utils.findRequiredViewAsType(source, R.id.mNoDataTextView, "field 'mNoDataTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeWorkFragment target = this.target;
    // target is cleared first, so a second unbind() hits the null check above and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mRecycleView = null;
    target.mTabTotalLayout = null;
    target.mRefreshLayout = null;
    target.mNoDataTextView = null;
  }
}
