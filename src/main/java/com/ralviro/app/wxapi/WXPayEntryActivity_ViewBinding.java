/*
 * Connects WXPayEntryActivity's annotated fields and click handler to its views. The constructor
 * looks up the three views by id in the source view and stores them in the target's
 * package-visible fields. It also attaches a debouncing click listener that calls onViewClicked.
 * unbind reverses all of this exactly once.
 */
package com.ralviro.app.wxapi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  private View mBackLayoutView;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // The decor view is used as the source, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    // Kept separately so unbind can detach the listener after the target's field has been cleared.
    mBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // Nulling target marks the binding as cleared, so a second unbind fails here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;

    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
