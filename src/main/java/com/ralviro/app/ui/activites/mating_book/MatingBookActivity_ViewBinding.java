/*
 * Looks up MatingBookActivity's views by id, stores them in its fields and wires the back layout
 * to onViewClicked; unbind undoes each of these steps.
 */
package com.ralviro.app.ui.activites.mating_book;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;

public class MatingBookActivity_ViewBinding implements Unbinder {
  private MatingBookActivity target;

  private View mBackLayoutView;

  /**
   * The window's decor view is the search root, so this must run after setContentView.
   */
  public MatingBookActivity_ViewBinding(MatingBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatingBookActivity_ViewBinding(final MatingBookActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and the quoted text names the field
    // in that error.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    // Kept so that unbind can remove the click listener even after the target's field is cleared.
    mBackLayoutView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a burst of taps calls finish once.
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
    MatingBookActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the activity's null checks on mRefreshLayout detect that
    // the screen is gone.
    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;

    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
