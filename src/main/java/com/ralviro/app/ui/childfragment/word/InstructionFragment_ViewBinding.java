/*
 * Binds five views of InstructionFragment into its fields and routes taps on the start text to its
 * no-argument onViewClicked; unbind reverses this exactly once, after which the fields are null.
 */
package com.ralviro.app.ui.childfragment.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

/**
 * Binds the InstructionFragment views and sends clicks on the start button to onViewClicked.
 * Written by hand in the generated style, as none was checked in for this class.
 */
public class InstructionFragment_ViewBinding implements Unbinder {
  private InstructionFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's mStartTextView is already nulled.
   */
  private View mStartTextViewView;

  public InstructionFragment_ViewBinding(final InstructionFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view is of another type.
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.mIconImageView, "field 'mIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.mSubTitleTextView, "field 'mSubTitleTextView'", TextView.class);
    target.mTotalQuestionNumTextView = Utils.findRequiredViewAsType(source, R.id.mTotalQuestionNumTextView, "field 'mTotalQuestionNumTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mStartTextView, "field 'mStartTextView' and method 'onViewClicked'");
    target.mStartTextView = Utils.castView(view, R.id.mStartTextView, "field 'mStartTextView'", TextView.class);
    mStartTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because InstructionFragment.onViewClicked takes no
        // argument; it has only this one clickable view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InstructionFragment target = this.target;
    // A repeated unbind throws; InstructionFragment nulls its unbinder after the first call to
    // avoid that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImageView = null;
    target.mTitleTextView = null;
    target.mSubTitleTextView = null;
    target.mTotalQuestionNumTextView = null;
    target.mStartTextView = null;

    // Detaching releases the listener's captured reference to the fragment.
    mStartTextViewView.setOnClickListener(null);
    mStartTextViewView = null;
  }
}
