/*
 * Extends the base binding, so one bind fills both webview and HomeFragment's own views. It finds
 * mBackLayout and mCustomerServiceTextView and routes clicks on the latter through a
 * DebouncingOnClickListener to onViewClicked. unbind() clears these fields and the listener, then
 * calls super.unbind().
 */
package com.ralviro.app.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class HomeFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
  private HomeFragment target;

  private View customerServiceView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mCustomerServiceTextView, "field 'mCustomerServiceTextView' and method 'onViewClicked'");
    target.mCustomerServiceTextView = Utils.castView(view, R.id.mCustomerServiceTextView, "field 'mCustomerServiceTextView'", TextView.class);
    // Kept so that unbind can remove the click listener.
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mCustomerServiceTextView = null;

    customerServiceView.setOnClickListener(null);
    customerServiceView = null;

    // Called last, so the base's own null check and webview cleanup run after this level's.
    super.unbind();
  }
}
