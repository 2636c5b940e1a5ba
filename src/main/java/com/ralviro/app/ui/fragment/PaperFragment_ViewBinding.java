/*
 * Binds PaperFragment's back layout and customer service view on top of the bindings made by
 * BaseWebViewFragment_ViewBinding. Clicks on the customer service view are routed to
 * onViewClicked. unbind clears this level first and then calls the superclass unbind.
 */
package com.ralviro.app.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class PaperFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
  private PaperFragment target;

  private View view2131296369;

  public PaperFragment_ViewBinding(final PaperFragment target, View source) {
    // The base bindings are made first, before this level's own views.
    super(target, source);

    this.target = target;

    View view;
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mCustomerServiceTextView, "field 'mCustomerServiceTextView' and method 'onViewClicked'");
    target.mCustomerServiceTextView = Utils.castView(view, R.id.mCustomerServiceTextView, "field 'mCustomerServiceTextView'", TextView.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaperFragment target = this.target;
    // A repeated call throws here, before the base bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mCustomerServiceTextView = null;

    view2131296369.setOnClickListener(null);
    view2131296369 = null;

    // Called last, after this level's listener and fields have been cleared.
    super.unbind();
  }
}
