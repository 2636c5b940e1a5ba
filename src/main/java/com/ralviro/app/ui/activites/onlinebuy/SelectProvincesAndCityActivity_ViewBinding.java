/*
 * Connects SelectProvincesAndCityActivity's @BindView fields and its @OnClick handler to the views
 * of a layout. The constructor looks up each view by id in source and stores it in the activity.
 * The three clickable views also get a DebouncingOnClickListener that forwards to onViewClicked,
 * and they are kept here so unbind can detach those listeners. unbind may run only once: it nulls
 * the activity's fields, removes the listeners and drops its own references.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class SelectProvincesAndCityActivity_ViewBinding implements Unbinder {
  private SelectProvincesAndCityActivity target;

  private View mBackLayoutView;

  private View mProvincesTextViewView;

  private View mCityTextViewView;

  public SelectProvincesAndCityActivity_ViewBinding(SelectProvincesAndCityActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProvincesAndCityActivity_ViewBinding(final SelectProvincesAndCityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive in the same frame,
    // so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mProvincesTextView, "field 'mProvincesTextView' and method 'onViewClicked'");
    target.mProvincesTextView = Utils.castView(view, R.id.mProvincesTextView, "field 'mProvincesTextView'", TextView.class);
    mProvincesTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCityTextView, "field 'mCityTextView' and method 'onViewClicked'");
    target.mCityTextView = Utils.castView(view, R.id.mCityTextView, "field 'mCityTextView'", TextView.class);
    mCityTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored, since the activity attaches no click handler to them through
    // this binding.
    target.mProvincesRecycleView = Utils.findRequiredViewAsType(source, R.id.mProvincesRecycleView, "field 'mProvincesRecycleView'", RecyclerView.class);
    target.mCityRecycleView = Utils.findRequiredViewAsType(source, R.id.mCityRecycleView, "field 'mCityRecycleView'", RecyclerView.class);
    target.mResultTotalLayout = Utils.findRequiredViewAsType(source, R.id.mResultTotalLayout, "field 'mResultTotalLayout'", LinearLayout.class);
    target.mHaveResultRecycleView = Utils.findRequiredViewAsType(source, R.id.mHaveResultRecycleView, "field 'mHaveResultRecycleView'", RecyclerView.class);
    target.mNoResultTextView = Utils.findRequiredViewAsType(source, R.id.mNoResultTextView, "field 'mNoResultTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProvincesAndCityActivity target = this.target;
    // A second unbind() fails fast instead of touching an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mProvincesTextView = null;
    target.mCityTextView = null;
    target.mProvincesRecycleView = null;
    target.mCityRecycleView = null;
    target.mResultTotalLayout = null;
    target.mHaveResultRecycleView = null;
    target.mNoResultTextView = null;

    // Removing the listeners stops the views from calling back into the activity after its fields
    // have been cleared.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mProvincesTextViewView.setOnClickListener(null);
    mProvincesTextViewView = null;
    mCityTextViewView.setOnClickListener(null);
    mCityTextViewView = null;
  }
}
