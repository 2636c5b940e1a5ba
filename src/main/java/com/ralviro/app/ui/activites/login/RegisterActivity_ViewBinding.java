/*
 * Binds RegisterActivity's view fields and click handlers to views found under a source view, and
 * later releases them. The constructor looks up each required view by id and assigns it to the
 * matching field; for the five clickable views (get-code, register, two protocol links, back) it
 * also keeps a private reference and installs a debounced listener that forwards to
 * target.onViewClicked. unbind may run only once: it clears the target, every bound field and each
 * listener.
 */
package com.ralviro.app.ui.activites.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

/**
 * 注册
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private RegisterActivity target;

  /**
   * Keeps the get-code view so unbind can still detach its listener after the activity's own field
   * has been nulled.
   */
  private View view2131624238;

  private View view2131624245;

  private View view2131624071;

  private View view2131624246;

  private View view2131624237;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws, naming the field, when the id is missing or the
    // view has another type, so every one of these views must exist in the layout.
    target.mNameEditTExt = Utils.findRequiredViewAsType(source, R.id.mNameEditTExt, "field 'mNameEditTExt'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.mPhoneEditText, "field 'mPhoneEditText'", EditText.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.mCodeEditText, "field 'mCodeEditText'", EditText.class);
    // Clickable views are looked up untyped first so the same object can be cast into the field
    // and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.mGetCodeTextView, "field 'mGetCodeTextView' and method 'onViewClicked'");
    target.mGetCodeTextView = Utils.castView(view, R.id.mGetCodeTextView, "field 'mGetCodeTextView'", TextView.class);
    view2131624238 = view;
    // All five listeners call the same onViewClicked, which must tell the views apart by the one
    // passed in; debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPwdEditText = Utils.findRequiredViewAsType(source, R.id.mPwdEditText, "field 'mPwdEditText'", EditText.class);
    target.mPwdCheckBox = Utils.findRequiredViewAsType(source, R.id.mPwdCheckBox, "field 'mPwdCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mRegisterTextView, "field 'mRegisterTextView' and method 'onViewClicked'");
    target.mRegisterTextView = Utils.castView(view, R.id.mRegisterTextView, "field 'mRegisterTextView'", TextView.class);
    view2131624245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProtocolCheckBox = Utils.findRequiredViewAsType(source, R.id.mProtocolCheckBox, "field 'mProtocolCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mProtocolRegisterTextView, "field 'mProtocolRegisterTextView' and method 'onViewClicked'");
    target.mProtocolRegisterTextView = Utils.castView(view, R.id.mProtocolRegisterTextView, "field 'mProtocolRegisterTextView'", TextView.class);
    view2131624071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mProtocolPrivacyTextView, "field 'mProtocolPrivacyTextView' and method 'onViewClicked'");
    target.mProtocolPrivacyTextView = Utils.castView(view, R.id.mProtocolPrivacyTextView, "field 'mProtocolPrivacyTextView'", TextView.class);
    view2131624246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view2131624237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditTExt = null;
    target.mPhoneEditText = null;
    target.mCodeEditText = null;
    target.mGetCodeTextView = null;
    target.mPwdEditText = null;
    target.mPwdCheckBox = null;
    target.mRegisterTextView = null;
    target.mProtocolCheckBox = null;
    target.mProtocolRegisterTextView = null;
    target.mProtocolPrivacyTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mBackLayout = null;
    target.mTitleTextView = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the released activity.
    view2131624238.setOnClickListener(null);
    view2131624238 = null;
    view2131624245.setOnClickListener(null);
    view2131624245 = null;
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
    view2131624237.setOnClickListener(null);
    view2131624237 = null;
  }
}
