/*
 * Ties BindAnswerMachineActivity's view fields to views in its layout and sends clicks to its
 * onViewClicked handler. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the activity. It also gives the back layout, both selectors and
 * the main button a debouncing listener that forwards the clicked view. unbind reverses all of
 * this once: it nulls the fields and detaches the four listeners.
 */
package com.ralviro.app.ui.activites.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class BindAnswerMachineActivity_ViewBinding implements Unbinder {
  private BindAnswerMachineActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View mBackLayoutView;
  private View mSelectSchoolView;
  private View mSelectGradleView;
  private View mSureBindView;

  public BindAnswerMachineActivity_ViewBinding(BindAnswerMachineActivity target) {
    // Searches the window's decor view, so setContentView must already have run, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public BindAnswerMachineActivity_ViewBinding(final BindAnswerMachineActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The debouncing listener ignores clicks that follow a handled click too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mSmallSchoolRadioButton = Utils.findRequiredViewAsType(source, R.id.mSmallSchoolRadioButton, "field 'mSmallSchoolRadioButton'", RadioButton.class);
    target.mMiddleAndHighSchoolRadioButton = Utils.findRequiredViewAsType(source, R.id.mMiddleAndHighSchoolRadioButton, "field 'mMiddleAndHighSchoolRadioButton'", RadioButton.class);
    target.mUnivSchoolRadioButton = Utils.findRequiredViewAsType(source, R.id.mUnivSchoolRadioButton, "field 'mUnivSchoolRadioButton'", RadioButton.class);
    target.mSchoolRadioGroup = Utils.findRequiredViewAsType(source, R.id.mSchoolRadioGroup, "field 'mSchoolRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.mSelectSchoolTextView, "field 'mSelectSchoolTextView' and method 'onViewClicked'");
    target.mSelectSchoolTextView = Utils.castView(view, R.id.mSelectSchoolTextView, "field 'mSelectSchoolTextView'", TextView.class);
    mSelectSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSelectGradleTextView, "field 'mSelectGradleTextView' and method 'onViewClicked'");
    target.mSelectGradleTextView = Utils.castView(view, R.id.mSelectGradleTextView, "field 'mSelectGradleTextView'", TextView.class);
    mSelectGradleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClassNameEdiText = Utils.findRequiredViewAsType(source, R.id.mClassNameEdiText, "field 'mClassNameEdiText'", EditText.class);
    target.mSNEditText = Utils.findRequiredViewAsType(source, R.id.mSNEditText, "field 'mSNEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mSureBindTextView, "field 'mSureBindTextView' and method 'onViewClicked'");
    target.mSureBindTextView = Utils.castView(view, R.id.mSureBindTextView, "field 'mSureBindTextView'", TextView.class);
    mSureBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a second call throws. Fields are then nulled and listeners
    // detached, so the views no longer reach the activity.
    BindAnswerMachineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mSmallSchoolRadioButton = null;
    target.mMiddleAndHighSchoolRadioButton = null;
    target.mUnivSchoolRadioButton = null;
    target.mSchoolRadioGroup = null;
    target.mSelectSchoolTextView = null;
    target.mSelectGradleTextView = null;
    target.mClassNameEdiText = null;
    target.mSNEditText = null;
    target.mSureBindTextView = null;

    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mSelectSchoolView.setOnClickListener(null);
    mSelectSchoolView = null;
    mSelectGradleView.setOnClickListener(null);
    mSelectGradleView = null;
    mSureBindView.setOnClickListener(null);
    mSureBindView = null;
  }
}
