/*
 * Fills the activity's view fields with the views found by id in its window and sends clicks on
 * the back layout to onViewClicked through a listener that ignores rapid repeated taps. unbind
 * clears those fields and the listener again.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;
import com.ralviro.app.ui.view.ScrollTextView;

public class WordListActivity_ViewBinding implements Unbinder {
  private WordListActivity target;

  private View mBackLayoutView;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public WordListActivity_ViewBinding(WordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordListActivity_ViewBinding(final WordListActivity target, View source) {
    this.target = target;

    View view;
    // These required lookups throw when a view id is absent or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", ScrollTextView.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WordListActivity target = this.target;
    // A second unbind call fails here, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mRecycleview = null;
    target.mTitleBarTotalLayout = null;
    target.mRefreshLayout = null;

    // The back view is reached through its own reference because the activity's field was just
    // cleared.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
