/*
 * Extends the base web view binding with the two title bar layouts that SelectSchoolActivity
 * hides. The super constructor binds the base fields first; unbind clears this class's fields and
 * then lets the superclass release its own.
 */
package com.ralviro.app.ui.activites.login;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.activites.BaseWebViewActivity_ViewBinding;

public class SelectSchoolActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  private SelectSchoolActivity target;

  public SelectSchoolActivity_ViewBinding(SelectSchoolActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSchoolActivity_ViewBinding(SelectSchoolActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectSchoolActivity target = this.target;
    // On a second unbind this throws before super.unbind, so the base bindings are not cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleBarTotalLayout = null;

    super.unbind();
  }
}
