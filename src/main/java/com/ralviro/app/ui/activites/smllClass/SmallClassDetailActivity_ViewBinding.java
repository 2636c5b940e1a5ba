/*
 * Links SmallClassDetailActivity's annotated fields and back click to the views in its layout, and
 * breaks those links again. The constructor finds and casts each view under the source, and wires
 * the back layout to onViewClicked. unbind sets the fields to null and removes the listener. One
 * instance allows one unbind; a second call throws.
 */
package com.ralviro.app.ui.activites.smllClass;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.ralviro.app.R;

public class SmallClassDetailActivity_ViewBinding implements Unbinder {
  private SmallClassDetailActivity target;

  private View mBackLayoutView;

  public SmallClassDetailActivity_ViewBinding(SmallClassDetailActivity target) {
    // The window decor view is the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public SmallClassDetailActivity_ViewBinding(final SmallClassDetailActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing, and the text names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    // The cast to JzvdStd fails if the layout puts a different view type under this id.
    target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.mJzvdStd, "field 'mJzvdStd'", JzvdStd.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.mNameTextView, "field 'mNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallClassDetailActivity target = this.target;
    // target is set to null below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mJzvdStd = null;
    target.mNameTextView = null;

    // The back view reference exists only to detach its listener here.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
