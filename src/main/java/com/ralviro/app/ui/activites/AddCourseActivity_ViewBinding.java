/*
 * Connects AddCourseActivity's annotated fields to views found by id and routes clicks on six
 * views to onViewClicked. The one-argument constructor searches from the window's decor view; the
 * two-argument constructor looks up each view, assigns it to the activity, and gives each
 * clickable view a debouncing listener. It also keeps those views in its own fields. unbind
 * reverses this by nulling the activity's fields and removing the listeners, and it may run only
 * once.
 */
package com.ralviro.app.ui.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class AddCourseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AddCourseActivity target;

  /**
   * Each of these six fields keeps a view that received a click listener, so unbind can detach
   * that listener later.
   */
  private View view7f0901bf;

  private View view7f0901b6;

  private View view7f090245;

  private View view7f090294;

  private View view7f090292;

  private View view7f0901c0;

  public AddCourseActivity_ViewBinding(AddCourseActivity target) {
    // Searching from the decor view finds ids anywhere in the activity's content, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddCourseActivity_ViewBinding(final AddCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view7f0901bf = view;
    // The debouncing listener ignores a rapid second click before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mActiveEditTextView = Utils.findRequiredViewAsType(source, R.id.mActiveEditTextView, "field 'mActiveEditTextView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mActiveTextView, "field 'mActiveTextView' and method 'onViewClicked'");
    target.mActiveTextView = Utils.castView(view, R.id.mActiveTextView, "field 'mActiveTextView'", TextView.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOnLineBuyCourseTextView, "field 'mOnLineBuyCourseTextView' and method 'onViewClicked'");
    target.mOnLineBuyCourseTextView = Utils.castView(view, R.id.mOnLineBuyCourseTextView, "field 'mOnLineBuyCourseTextView'", TextView.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectTotalLayout = Utils.findRequiredViewAsType(source, R.id.mSelectTotalLayout, "field 'mSelectTotalLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mSelectSchoolTextView, "field 'mSelectSchoolTextView' and method 'onViewClicked'");
    target.mSelectSchoolTextView = Utils.castView(view, R.id.mSelectSchoolTextView, "field 'mSelectSchoolTextView'", TextView.class);
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSelectGradeTextView, "field 'mSelectGradeTextView' and method 'onViewClicked'");
    target.mSelectGradeTextView = Utils.castView(view, R.id.mSelectGradeTextView, "field 'mSelectGradeTextView'", TextView.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClassEditText = Utils.findRequiredViewAsType(source, R.id.mClassEditText, "field 'mClassEditText'", EditText.class);
    // The layout id bindMatcheLayout differs from the field name mBindMatcheLayout; only the id
    // matters for the lookup.
    target.mBindMatcheLayout = Utils.findRequiredViewAsType(source, R.id.bindMatcheLayout, "field 'mBindMatcheLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mBindTextView, "field 'mBindTextView' and method 'onViewClicked'");
    target.mBindTextView = Utils.castView(view, R.id.mBindTextView, "field 'mBindTextView'", TextView.class);
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCourseActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarTotalLayout = null;
    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mActiveEditTextView = null;
    target.mActiveTextView = null;
    target.mOnLineBuyCourseTextView = null;
    target.mSelectTotalLayout = null;
    target.mSelectSchoolTextView = null;
    target.mSelectGradeTextView = null;
    target.mClassEditText = null;
    target.mBindMatcheLayout = null;
    target.mBindTextView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer
    // back to the activity.
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
  }
}
