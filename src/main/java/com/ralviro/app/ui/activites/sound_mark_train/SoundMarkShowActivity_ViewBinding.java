/*
 * Wires SoundMarkShowActivity's view fields to views found under a root view and sends clicks on
 * the back layout and the start button to onViewClicked. unbind later nulls those fields and
 * removes both listeners, and it may run only once.
 */
package com.ralviro.app.ui.activites.sound_mark_train;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class SoundMarkShowActivity_ViewBinding implements Unbinder {
  private SoundMarkShowActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View mBackLayoutView;

  private View mStartTrainTextViewView;

  public SoundMarkShowActivity_ViewBinding(SoundMarkShowActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SoundMarkShowActivity_ViewBinding(final SoundMarkShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the root; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager2.class);
    target.mDotOneImageView = Utils.findRequiredViewAsType(source, R.id.mDotOneImageView, "field 'mDotOneImageView'", ImageView.class);
    target.mDotTwoImageView = Utils.findRequiredViewAsType(source, R.id.mDotTwoImageView, "field 'mDotTwoImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mStartTrainTextView, "field 'mStartTrainTextView' and method 'onViewClicked'");
    target.mStartTrainTextView = Utils.castView(view, R.id.mStartTrainTextView, "field 'mStartTrainTextView'", TextView.class);
    mStartTrainTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SoundMarkShowActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mViewPager = null;
    target.mDotOneImageView = null;
    target.mDotTwoImageView = null;
    target.mStartTrainTextView = null;

    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mStartTrainTextViewView.setOnClickListener(null);
    mStartTrainTextViewView = null;
  }
}
