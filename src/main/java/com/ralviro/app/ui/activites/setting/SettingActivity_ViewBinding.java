/*
 * Finds each SettingActivity view by id under the given root and fills the seven annotated fields.
 * It attaches a debounced click listener to five views, and each listener calls onViewClicked with
 * the clicked view. Four of the clickable views have no field in the activity and are held only
 * here. unbind nulls the fields and removes all five listeners.
 */
package com.ralviro.app.ui.activites.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

/**
 * Binds the views of SettingActivity and wires its five clickable views to onViewClicked.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which makes a second unbind throw.
   */
  private SettingActivity target;

  /**
   * These five view fields exist only so unbind can detach their listeners.
   */
  private View backLayoutView;

  private View editPwdTextViewView;

  private View editPhoneTextViewView;

  private View privacyTextViewView;

  private View exitLoginTextViewView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searching from the decor view requires setContentView to have run, as it does before
    // ButterKnife.bind in initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // mBackLayout is both a field and a click target, so it is found once and then cast, sharing a
    // single lookup.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mTextSizeTextView = Utils.findRequiredViewAsType(source, R.id.mTextSizeTextView, "field 'mTextSizeTextView'", TextView.class);
    target.mSlideFont = Utils.findRequiredViewAsType(source, R.id.mSlideFont, "field 'mSlideFont'", SeekBar.class);
    // mSwitch and both seek bars get no listener here; SettingActivity attaches theirs in
    // setListener.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.mSlideBar, "field 'mSlideBar'", SeekBar.class);
    // The remaining four views are click targets only and the activity keeps no field for them, so
    // their description names just the method.
    view = Utils.findRequiredView(source, R.id.mEditPwdTextView, "method 'onViewClicked'");
    editPwdTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditPhoneTextView, "method 'onViewClicked'");
    editPhoneTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPrivacyTextView, "method 'onViewClicked'");
    privacyTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mExitLoginTextView, "method 'onViewClicked'");
    exitLoginTextViewView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mTextSizeTextView = null;
    target.mSlideFont = null;
    target.mSwitch = null;
    target.mSlideBar = null;

    // Each listener captures target, so detaching it stops clicks on a view that outlives the
    // activity from reaching the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    editPwdTextViewView.setOnClickListener(null);
    editPwdTextViewView = null;
    editPhoneTextViewView.setOnClickListener(null);
    editPhoneTextViewView = null;
    privacyTextViewView.setOnClickListener(null);
    privacyTextViewView = null;
    exitLoginTextViewView.setOnClickListener(null);
    exitLoginTextViewView = null;
  }
}
