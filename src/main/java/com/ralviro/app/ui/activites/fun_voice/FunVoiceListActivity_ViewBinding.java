/*
 * Looks up the list screen's back layout, title text, title bar and grid under a root view and
 * stores them in FunVoiceListActivity's fields. Taps on the back layout go to the no-argument
 * onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package com.ralviro.app.ui.activites.fun_voice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class FunVoiceListActivity_ViewBinding implements Unbinder {
  private FunVoiceListActivity target;

  /**
   * Held only so unbind can remove the back layout's listener.
   */
  private View view7f0901bf;

  public FunVoiceListActivity_ViewBinding(FunVoiceListActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FunVoiceListActivity_ViewBinding(final FunVoiceListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, matching the activity's method, which takes no
        // arguments.
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FunVoiceListActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mRecycleView = null;

    // Detaching the listener stops the view from keeping the finished activity reachable.
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
  }
}
