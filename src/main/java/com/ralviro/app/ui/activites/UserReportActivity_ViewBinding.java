/*
 * Extends the base web-view binding with the back layout of UserReportActivity and routes its
 * clicks to onViewClicked. The base constructor runs first and binds its own fields. unbind clears
 * this class's field and listener, then hands off to the base unbind.
 */
package com.ralviro.app.ui.activites;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

/**
 * Binds the back view of UserReportActivity on top of the web view bound by the base binding.
 */
public class UserReportActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
  /**
   * Separate from the base binding's own reference, so each level detects its own repeated unbind.
   */
  private UserReportActivity target;

  private View backLayoutView;

  public UserReportActivity_ViewBinding(UserReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserReportActivity_ViewBinding(final UserReportActivity target, View source) {
    // Must come first, so the base fields are bound before the subclass adds the back layout.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    // Called last, so the base fields are released after this subclass's fields.
    super.unbind();
  }
}
