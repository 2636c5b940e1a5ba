/*
 * Looks up each view of the record screen by id in the given root, casts it to its field's type
 * and stores it on the activity. The back layout and the right title text also get debounced click
 * listeners that call the activity's onViewClicked with the clicked view. A missing id or a wrong
 * view type makes construction fail, and the quoted field description names the culprit. unbind()
 * undoes all of this exactly once: it nulls every field, detaches both listeners and drops the
 * activity, so the views no longer reach it.
 */
package com.ralviro.app.ui.hua_dong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the TrainRecordActivity views and sends clicks on its @OnClick ids to onViewClicked. Every
 * id is required. Written by hand in the generated style, as none was checked in for this class.
 */
public class TrainRecordActivity_ViewBinding implements Unbinder {
  private TrainRecordActivity target;

  private View mBackLayoutView;

  private View mRightTitleTextViewView;

  @UiThread
  public TrainRecordActivity_ViewBinding(TrainRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainRecordActivity_ViewBinding(final TrainRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.mBackLayout, "field 'backLayout'", RelativeLayout.class);
    // Kept so that unbind() can remove this listener.
    mBackLayoutView = view;
    // A debounced listener ignores further clicks on any debounced view until the main thread has
    // handled this one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTittle = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'activityTittle'", TextView.class);
    target.mPageTextView = Utils.findRequiredViewAsType(source, R.id.mPageTextView, "field 'mPageTextView'", TextView.class);
    // Shares onViewClicked with the back layout, so that method has to tell the two apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.mRightTitleTextView, "field 'rightTitleTextView' and method 'onViewClicked'");
    target.rightTitleTextView = Utils.castView(view, R.id.mRightTitleTextView, "field 'rightTitleTextView'", TextView.class);
    mRightTitleTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStudentNameTextView = Utils.findRequiredViewAsType(source, R.id.mStudentNameTextView, "field 'mStudentNameTextView'", TextView.class);
    target.mTotalNumTextView = Utils.findRequiredViewAsType(source, R.id.mTotalNumTextView, "field 'mTotalNumTextView'", TextView.class);
    target.titleTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'titleTotalLayout'", RelativeLayout.class);
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.mHorizontalScrollView, "field 'mHorizontalScrollView'", CustomHorizontalScrollView.class);
    target.mTabRightRecycleView = Utils.findRequiredViewAsType(source, R.id.mTabRightRecycleView, "field 'mTabRightRecycleView'", RecyclerView.class);
    target.mTopRootLayout = Utils.findRequiredViewAsType(source, R.id.mTopRootLayout, "field 'mTopRootLayout'", LinearLayout.class);
    target.mCotentRecycleView = Utils.findRequiredViewAsType(source, R.id.mCotentRecycleView, "field 'mCotentRecycleView'", RecyclerView.class);
    target.mLookTextView = Utils.findRequiredViewAsType(source, R.id.mLookTextView, "field 'mLookTextView'", TextView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.mStatusTextView, "field 'mStatusTextView'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainRecordActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.activityTittle = null;
    target.mPageTextView = null;
    target.rightTitleTextView = null;
    target.mStudentNameTextView = null;
    target.mTotalNumTextView = null;
    target.titleTotalLayout = null;
    target.mHorizontalScrollView = null;
    target.mTabRightRecycleView = null;
    target.mTopRootLayout = null;
    target.mCotentRecycleView = null;
    target.mLookTextView = null;
    target.mStatusTextView = null;
    target.mRefreshLayout = null;

    // The anonymous listeners hold the activity, so they are detached as well.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mRightTitleTextViewView.setOnClickListener(null);
    mRightTitleTextViewView = null;
  }
}
