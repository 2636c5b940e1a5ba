/*
 * Looks up the six WordTrainAndReadTextActivity views under the given root into its fields and
 * sends back-layout clicks to the no-argument onViewClicked. unbind nulls those fields and removes
 * that single listener.
 */
package com.ralviro.app.ui.activites.wordandreadtext;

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

/**
 * Binds the WordTrainAndReadTextActivity views and routes back-layout clicks to onViewClicked.
 * Written by hand in the generated style, as none was checked in for this class.
 */
public class WordTrainAndReadTextActivity_ViewBinding implements Unbinder {
  private WordTrainAndReadTextActivity target;

  /**
   * The only clickable view, held so unbind can detach its listener after the field has been
   * cleared.
   */
  private View mBackLayoutView;

  public WordTrainAndReadTextActivity_ViewBinding(WordTrainAndReadTextActivity target) {
    // The decor view works as a root only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public WordTrainAndReadTextActivity_ViewBinding(final WordTrainAndReadTextActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view is of another type, so a layout without the tab, list or refresh view fails here rather
    // than later.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WordTrainAndReadTextActivity target = this.target;
    // A second unbind throws; target is cleared on the next line, which is what makes this guard
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mTabLayout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;

    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
