/*
 * Connects EditPhoneActivity to its layout. The constructor finds seven required views, casts each
 * one, stores it in the activity's field of the same name, and sends clicks on the back, get-code
 * and sure views to onViewClicked. A missing view or a wrong type throws IllegalStateException
 * from ButterKnife's Utils. unbind clears the fields and the three listeners; a second call
 * throws.
 */
package com.ralviro.app.ui.activites.setting;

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
 * Binds the EditPhoneActivity views and sends clicks on its @OnClick ids to onViewClicked. Every id
 * is required. Written by hand in the generated style.
 */
public class EditPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null value guards against a second unbind.
   */
  private EditPhoneActivity target;

  /**
   * The three clickable views are kept in fields, so unbind can remove their listeners.
   */
  private View mBackLayoutView;

  private View mGetCodeTextViewView;

  private View mSureTextViewView;

  @UiThread
  public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
    // Searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The title bar layout is looked up first, because EditPhoneActivity passes it to ImmersionBar
    // right after binding.
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The debouncing listener drops a second tap until the first has been handled, so one double
    // tap cannot send two code or sure requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.mPhoneEditText, "field 'mPhoneEditText'", EditText.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.mCodeEditText, "field 'mCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mGetCodeTextView, "field 'mGetCodeTextView' and method 'onViewClicked'");
    target.mGetCodeTextView = Utils.castView(view, R.id.mGetCodeTextView, "field 'mGetCodeTextView'", TextView.class);
    mGetCodeTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    EditPhoneActivity target = this.target;
    // A second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarTotalLayout = null;
    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mPhoneEditText = null;
    target.mCodeEditText = null;
    target.mGetCodeTextView = null;
    target.mSureTextView = null;

    // Listener removal follows the field clearing, so the views stop referring to the activity.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mGetCodeTextViewView.setOnClickListener(null);
    mGetCodeTextViewView = null;
    mSureTextViewView.setOnClickListener(null);
    mSureTextViewView = null;
  }
}
