/*
 * Links ProtocolActivity's fields to the views under a root view and routes clicks on the back
 * layout to onViewClicked. The one-argument constructor looks views up from the window's decor
 * view, so the content view must already be set. unbind may run once: it clears the fields,
 * removes the back listener through the saved view and throws if called again.
 */
package com.ralviro.app.ui.activites.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

/**
 * Binds the ProtocolActivity views and sends clicks on its @OnClick id to onViewClicked. Every id
 * is required. Written by hand in the generated style, as none was checked in for this class.
 */
public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Kept so unbind can remove the back listener after the activity field is already null.
   */
  private View mBackLayoutView;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, so activity_protocol must
    // contain every bound id.
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The debouncing listener lets a rapid double tap reach onViewClicked only once, so finish is
    // not called twice from one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    // The WebView field is set here but destroyed by the activity, not by this binding.
    target.xieyiWebview = Utils.findRequiredViewAsType(source, R.id.xieyi_webview, "field 'xieyiWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarTotalLayout = null;
    target.mBackLayout = null;
    target.mTitleTextView = null;
    // After this the activity's null check in onDestroy would skip the WebView, which is why it
    // destroys the WebView first.
    target.xieyiWebview = null;

    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
