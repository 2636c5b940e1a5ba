/*
 * Binds RechargeCenterActivity's back button layout and title bar layout on top of the views bound
 * by BaseWebViewActivity_ViewBinding, whose constructor runs first. unbind() clears these two
 * fields and then lets the base class clear its own.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.activites.BaseWebViewActivity_ViewBinding;

public class RechargeCenterActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  private RechargeCenterActivity target;

  public RechargeCenterActivity_ViewBinding(RechargeCenterActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeCenterActivity_ViewBinding(RechargeCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RechargeCenterActivity target = this.target;
    // A second unbind() fails fast instead of clearing fields on an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleBarTotalLayout = null;

    super.unbind();
  }
}
