/*
 * Looks up each view of the ReadTypeFragment layout by id inside source, stores it in the
 * fragment's matching field, and attaches a debounced click listener to the play icon and to
 * mReadOverTextView. The constructor must run once the layout is inflated, and unbind must run
 * exactly once before the views are dropped. Between the two, the binding and the fragment share
 * those field values. Both listeners capture the final target, so taps keep reaching the fragment
 * until unbind clears them.
 */
package com.ralviro.app.ui.childfragment.listen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.RoundProgressBar;

/**
 * Binds the ReadTypeFragment views and sends clicks on the play icon and the submit button to
 * onViewClicked. Written by hand in the generated style, as none was checked in for this class.
 */
public class ReadTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a second unbind is
   * detected.
   */
  private ReadTypeFragment target;

  /**
   * Held apart from target.mPlayImageView because unbind nulls the fragment's fields before it
   * detaches the listeners, and still needs the views to do so.
   */
  private View mPlayImageViewView;

  private View mReadOverTextViewView;

  public ReadTypeFragment_ViewBinding(final ReadTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout change fails here instead of as a later
    // null.
    target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.mRoundProgressBar, "field 'mRoundProgressBar'", RoundProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mPlayImageView, "field 'mPlayImageView' and method 'onViewClicked'");
    target.mPlayImageView = Utils.castView(view, R.id.mPlayImageView, "field 'mPlayImageView'", ImageView.class);
    mPlayImageViewView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous click has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the tapped view, so onViewClicked tells the play icon from
        // mReadOverTextView by its id.
        target.onViewClicked(p0);
      }
    });
    target.mPlayTipTextView = Utils.findRequiredViewAsType(source, R.id.mPlayTipTextView, "field 'mPlayTipTextView'", TextView.class);
    target.mDoLayout = Utils.findRequiredViewAsType(source, R.id.mDoLayout, "field 'mDoLayout'", LinearLayout.class);
    target.mReadTitleTextView = Utils.findRequiredViewAsType(source, R.id.mReadTitleTextView, "field 'mReadTitleTextView'", TextView.class);
    target.mReadContentTextView = Utils.findRequiredViewAsType(source, R.id.mReadContentTextView, "field 'mReadContentTextView'", TextView.class);
    target.mReadImageView = Utils.findRequiredViewAsType(source, R.id.mReadImageView, "field 'mReadImageView'", ImageView.class);
    target.mReadItemLayout = Utils.findRequiredViewAsType(source, R.id.mReadItemLayout, "field 'mReadItemLayout'", LinearLayout.class);
    target.mInstructionLayout = Utils.findRequiredViewAsType(source, R.id.mInstructionLayout, "field 'mInstructionLayout'", LinearLayout.class);
    target.mInstructionTextView = Utils.findRequiredViewAsType(source, R.id.mInstructionTextView, "field 'mInstructionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mReadOverTextView, "field 'mReadOverTextView' and method 'onViewClicked'");
    target.mReadOverTextView = Utils.castView(view, R.id.mReadOverTextView, "field 'mReadOverTextView'", TextView.class);
    mReadOverTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadTypeFragment target = this.target;
    // A repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundProgressBar = null;
    target.mPlayImageView = null;
    target.mPlayTipTextView = null;
    target.mDoLayout = null;
    target.mReadTitleTextView = null;
    target.mReadContentTextView = null;
    target.mReadImageView = null;
    target.mReadItemLayout = null;
    target.mInstructionLayout = null;
    target.mInstructionTextView = null;
    target.mReadOverTextView = null;

    // Detaching the listener drops the anonymous class's reference to the fragment, so a view kept
    // elsewhere no longer keeps the fragment reachable.
    mPlayImageViewView.setOnClickListener(null);
    mPlayImageViewView = null;
    mReadOverTextViewView.setOnClickListener(null);
    mReadOverTextViewView = null;
  }
}
