/*
 * Links LoginActivity's fields to the views found under a root view and routes clicks on the four
 * action ids to onViewClicked. The one-argument constructor uses the activity window's decor view
 * as that root. unbind reverses everything once: it clears the activity's fields, then removes the
 * listeners through the views it kept, and a second call throws.
 */
package com.ralviro.app.ui.activites.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

/**
 * Binds the LoginActivity views and sends clicks on its @OnClick ids to onViewClicked. Every id is
 * required. Written by hand in the generated style, as none was checked in for this class.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here because unbind nulls the activity fields before it removes
   * the listeners.
   */
  private View mLoginTypeTextViewView;

  private View mLoginTextViewView;

  private View mRegisterTextViewView;

  private View mForgetPwdTextViewView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looking up from the decor view means setContentView must already have run, as LoginActivity
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so every bound id must exist in activity_login.
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.mPhoneEditText, "field 'mPhoneEditText'", EditText.class);
    target.mPwdEditText = Utils.findRequiredViewAsType(source, R.id.mPwdEditText, "field 'mPwdEditText'", EditText.class);
    // The description names both the field and the method so a failed lookup reports what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.mLoginTypeTextView, "field 'mLoginTypeTextView' and method 'onViewClicked'");
    target.mLoginTypeTextView = Utils.castView(view, R.id.mLoginTypeTextView, "field 'mLoginTypeTextView'", TextView.class);
    mLoginTypeTextViewView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLoginTextView, "field 'mLoginTextView' and method 'onViewClicked'");
    target.mLoginTextView = Utils.castView(view, R.id.mLoginTextView, "field 'mLoginTextView'", TextView.class);
    mLoginTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRegisterTextView, "field 'mRegisterTextView' and method 'onViewClicked'");
    target.mRegisterTextView = Utils.castView(view, R.id.mRegisterTextView, "field 'mRegisterTextView'", TextView.class);
    mRegisterTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mForgetPwdTextView, "field 'mForgetPwdTextView' and method 'onViewClicked'");
    target.mForgetPwdTextView = Utils.castView(view, R.id.mForgetPwdTextView, "field 'mForgetPwdTextView'", TextView.class);
    mForgetPwdTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.mTitleBarTotalLayout = null;
    target.mTitleTextView = null;
    target.mPhoneEditText = null;
    target.mPwdEditText = null;
    target.mLoginTypeTextView = null;
    target.mLoginTextView = null;
    target.mRegisterTextView = null;
    target.mForgetPwdTextView = null;

    // Listeners are removed through the saved views, since the activity's fields were cleared just
    // above.
    mLoginTypeTextViewView.setOnClickListener(null);
    mLoginTypeTextViewView = null;
    mLoginTextViewView.setOnClickListener(null);
    mLoginTextViewView = null;
    mRegisterTextViewView.setOnClickListener(null);
    mRegisterTextViewView = null;
    mForgetPwdTextViewView.setOnClickListener(null);
    mForgetPwdTextViewView = null;
  }
}
