/*
 * Binds LookAnswerActivity's view fields to views found under a root view and routes clicks on the
 * back layout to onViewClicked. unbind reverses this by nulling those fields and removing the
 * click listener.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;
import com.ralviro.app.ui.view.ScrollTextView;

public class LookAnswerActivity_ViewBinding implements Unbinder {
  private LookAnswerActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View mBackLayoutView;

  @UiThread
  public LookAnswerActivity_ViewBinding(LookAnswerActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookAnswerActivity_ViewBinding(final LookAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", ScrollTextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mAnswerRecycleView = Utils.findRequiredViewAsType(source, R.id.mAnswerRecycleView, "field 'mAnswerRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRightTitleTextView = Utils.findRequiredViewAsType(source, R.id.mRightTitleTextView, "field 'mRightTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookAnswerActivity target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mAnswerRecycleView = null;
    target.mRefreshLayout = null;
    target.mRightTitleTextView = null;

    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
