/*
 * The ButterKnife binding for BaseWebViewActivity. The constructor fills the webview field from
 * the view tree and unbind clears it; target is held only between those two calls.
 */
package com.ralviro.app.ui.activites;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.ralviro.app.R;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    // This form searches the whole window decor view, so setContentView must already have run when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with R.id.webview of type WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    // A second unbind call throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind hit the check above.
    this.target = null;

    target.webview = null;
  }
}
