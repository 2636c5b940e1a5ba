/*
 * Binds DoWordActivity's views with Butter Knife: the constructor finds four required views by id
 * under a source view, stores them in the activity's fields and sends back-layout clicks to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener, and
 * works only once.
 */
package com.ralviro.app.ui.activites.wordandreadtext.word;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.ScrollTextView;

public class DoWordActivity_ViewBinding implements Unbinder {
  private DoWordActivity target;

  private View view7f0901bf;

  public DoWordActivity_ViewBinding(DoWordActivity target) {
    // Searches the whole window hierarchy, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DoWordActivity_ViewBinding(final DoWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    // Kept so unbind can still remove the click listener after the activity field is cleared.
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", ScrollTextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    DoWordActivity target = this.target;
    // A second unbind call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mViewPager = null;

    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
  }
}
