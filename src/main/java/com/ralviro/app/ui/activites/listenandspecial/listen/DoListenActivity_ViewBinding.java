/*
 * Binds the views of DoListenActivity's layout into its fields, wires their click handling, and
 * releases both on unbind. The constructor looks up each required view by id under a root view and
 * casts it to the field's type. It keeps the back layout and right title views in their own fields
 * so their listeners can be removed later. Both clickable views route to the single
 * target.onViewClicked(View), which gets the clicked view so it can tell them apart. unbind may
 * run once; it nulls the target's fields and then detaches both listeners.
 */
package com.ralviro.app.ui.activites.listenandspecial.listen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.ScrollTextView;

public class DoListenActivity_ViewBinding implements Unbinder {
  private DoListenActivity target;

  private View mBackLayoutView;

  private View mRightTitleView;

  /**
   * With no root given, the window's decor view is used, so every lookup searches the whole
   * activity layout.
   */
  public DoListenActivity_ViewBinding(DoListenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoListenActivity_ViewBinding(final DoListenActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is absent from
    // the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The debouncing listener filters repeated clicks in quick succession before forwarding the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", ScrollTextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mRightTitleTextView, "field 'mRightTitleTextView' and method 'onViewClicked'");
    target.mRightTitleTextView = Utils.castView(view, R.id.mRightTitleTextView, "field 'mRightTitleTextView'", TextView.class);
    mRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShowExamAndHomeWorkTimeTextView = Utils.findRequiredViewAsType(source, R.id.mShowExamAndHomeWorkTimeTextView, "field 'mShowExamAndHomeWorkTimeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DoListenActivity target = this.target;
    // The first call clears target, so a second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mRightTitleTextView = null;
    target.mShowExamAndHomeWorkTimeTextView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mRightTitleView.setOnClickListener(null);
    mRightTitleView = null;
  }
}
