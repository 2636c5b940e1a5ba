/*
 * Connects SentenceToReadListActivity to its layout. The constructor looks up each required view
 * by id, casts it, stores it in a field of the activity, and sends clicks on the back layout and
 * the start view to onViewClicked. If a view is missing or has the wrong type, ButterKnife's Utils
 * throws IllegalStateException with the description string, so the layout must hold all six ids.
 * unbind undoes all of this, and it may run only once.
 */
package com.ralviro.app.ui.activites.sentence_toread;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.VerticalProgressBar;

/**
 * Binds the SentenceToReadListActivity views and sends clicks on its @OnClick ids to
 * onViewClicked. Every id is required. Written by hand in the generated style, as none was checked
 * in for this class.
 */
public class SentenceToReadListActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind. A null value means the bindings are already gone.
   */
  private SentenceToReadListActivity target;

  /**
   * Only the clickable views are kept, so unbind can remove their listeners.
   */
  private View mBackLayoutView;

  private View mStartTrainTextViewView;

  @UiThread
  public SentenceToReadListActivity_ViewBinding(SentenceToReadListActivity target) {
    // The decor view is the search root, so ids are found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SentenceToReadListActivity_ViewBinding(final SentenceToReadListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the exception
    // message if the id is missing.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // DebouncingOnClickListener ignores a second click until the main thread has handled the
    // first, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mStartTrainTextView, "field 'mStartTrainTextView' and method 'onViewClicked'");
    target.mStartTrainTextView = Utils.castView(view, R.id.mStartTrainTextView, "field 'mStartTrainTextView'", TextView.class);
    mStartTrainTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mVolumeProgressBar = Utils.findRequiredViewAsType(source, R.id.mVolumeProgressBar, "field 'mVolumeProgressBar'", VerticalProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentenceToReadListActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mStartTrainTextView = null;
    target.mRecycleView = null;
    target.mTitleBarTotalLayout = null;
    target.mVolumeProgressBar = null;

    // The listeners are removed after the fields are cleared, so a view that lives on no longer
    // holds the activity through its click handler.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mStartTrainTextViewView.setOnClickListener(null);
    mStartTrainTextViewView = null;
  }
}
