/*
 * Looks up each EditPwdActivity view under the given root, assigns it to the activity's field, and
 * hooks the back and confirm views to onViewClicked. unbind later nulls those fields and detaches
 * both listeners, so the views no longer reach the activity. A missing id, or a view of the wrong
 * type, fails at construction with an IllegalStateException naming the field.
 */
package com.ralviro.app.ui.activites.setting;

import android.view.View;
import android.widget.CheckBox;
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
 * Binds the EditPwdActivity views and sends clicks on its @OnClick ids to onViewClicked. Every id
 * is required. Written by hand in the generated style.
 */
public class EditPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the "already unbound" flag that unbind checks.
   */
  private EditPwdActivity target;

  /**
   * Kept so unbind can still detach the listener after the activity's own fields have been nulled.
   */
  private View mBackLayoutView;

  private View mSureTextViewView;

  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwdActivity_ViewBinding(final EditPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    // The description string is used only in the error message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // Both clickable views pass the clicked view itself, so onViewClicked tells them apart by id.
    // The debouncing listener drops a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mOldPwdEditText = Utils.findRequiredViewAsType(source, R.id.mOldPwdEditText, "field 'mOldPwdEditText'", EditText.class);
    target.mPwdEditText = Utils.findRequiredViewAsType(source, R.id.mPwdEditText, "field 'mPwdEditText'", EditText.class);
    target.mPwdCheckBox = Utils.findRequiredViewAsType(source, R.id.mPwdCheckBox, "field 'mPwdCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mSureTextView, "field 'mSureTextView' and method 'onViewClicked'");
    target.mSureTextView = Utils.castView(view, R.id.mSureTextView, "field 'mSureTextView'", TextView.class);
    mSureTextViewView = view;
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
    EditPwdActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarTotalLayout = null;
    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mOldPwdEditText = null;
    target.mPwdEditText = null;
    target.mPwdCheckBox = null;
    target.mSureTextView = null;

    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mSureTextViewView.setOnClickListener(null);
    mSureTextViewView = null;
  }
}
