/*
 * Walks the StudyFragment layout in order, storing 33 views in the fragment's fields and attaching
 * debounced listeners to 14 of them, every one calling onViewClicked(View). The fragment's fields
 * are valid only between this constructor and unbind. unbind nulls them, then detaches each
 * listener through the references kept here. The two red-dot fields are found under snake_case
 * ids, and the pager is bound without any click handling.
 */
package com.ralviro.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

/**
 * Binds the StudyFragment views and sends clicks on its @OnClick ids to onViewClicked. Every id is
 * required. Written by hand in the generated style, as none was checked in for this class.
 */
public class StudyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a second call.
   */
  private StudyFragment target;

  /**
   * These fourteen view references exist only for unbind: the fragment's own fields are nulled
   * first, so these are what the listeners are detached through.
   */
  private View mExamLayoutView;

  private View mHomeWorkLayoutView;

  private View mCustomerServiceTextViewView;

  private View mGradleTextViewView;

  private View mNoVersionAddCourseTextViewView;

  private View mScanImageViewView;

  private View mOverDueDelayTextViewView;

  private View mNormalAddClassTextViewView;

  /**
   * Named without the m prefix to match the fragment field NormalGoExamTextView, which the lookup
   * and cast use as it stands.
   */
  private View NormalGoExamTextViewView;

  private View mBookLookMoreTextViewView;

  private View mLookMoreTextViewView;

  private View mWrongTopicLayoutView;

  private View mTrainRecordLayoutView;

  private View bindTextViewView;

  /**
   * Must run on the main thread after the layout is inflated. Lookups go in layout order, and the
   * first missing id or wrong view type throws IllegalStateException naming the quoted field.
   * Fields and listeners set before it stay set, and no binding is returned to undo them.
   */
  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    target.mOverDueTotalLayout = Utils.findRequiredViewAsType(source, R.id.mOverDueTotalLayout, "field 'mOverDueTotalLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mExamLayout, "field 'mExamLayout' and method 'onViewClicked'");
    // castView requires a RelativeLayout here, so a layout that swaps the container type fails at
    // this line rather than at first use.
    target.mExamLayout = Utils.castView(view, R.id.mExamLayout, "field 'mExamLayout'", RelativeLayout.class);
    mExamLayoutView = view;
    // The debounced listener drops a tap that arrives before the previous click has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onViewClicked decides by id which of the 14
        // actions to take; a new clickable id needs a block here, a case there and two lines in
        // unbind.
        target.onViewClicked(p0);
      }
    });
    // The layout id is exam_red_dot, not the field's name; the description string quotes the
    // field, so an error names mExamRedDot.
    target.mExamRedDot = Utils.findRequiredViewAsType(source, R.id.exam_red_dot, "field 'mExamRedDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mHomeWorkLayout, "field 'mHomeWorkLayout' and method 'onViewClicked'");
    target.mHomeWorkLayout = Utils.castView(view, R.id.mHomeWorkLayout, "field 'mHomeWorkLayout'", RelativeLayout.class);
    mHomeWorkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the exam dot: the id homework_red_dot differs from the field name
    // mHomeworkRedDot.
    target.mHomeworkRedDot = Utils.findRequiredViewAsType(source, R.id.homework_red_dot, "field 'mHomeworkRedDot'", TextView.class);
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.mHeadLayout, "field 'mHeadLayout'", RelativeLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCustomerServiceTextView, "field 'mCustomerServiceTextView' and method 'onViewClicked'");
    target.mCustomerServiceTextView = Utils.castView(view, R.id.mCustomerServiceTextView, "field 'mCustomerServiceTextView'", TextView.class);
    mCustomerServiceTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mGradleTextView, "field 'mGradleTextView' and method 'onViewClicked'");
    target.mGradleTextView = Utils.castView(view, R.id.mGradleTextView, "field 'mGradleTextView'", TextView.class);
    mGradleTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoVersionTotalLayout = Utils.findRequiredViewAsType(source, R.id.mNoVersionTotalLayout, "field 'mNoVersionTotalLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mNoVersionAddCourseTextView, "field 'mNoVersionAddCourseTextView' and method 'onViewClicked'");
    target.mNoVersionAddCourseTextView = Utils.castView(view, R.id.mNoVersionAddCourseTextView, "field 'mNoVersionAddCourseTextView'", TextView.class);
    mNoVersionAddCourseTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mScanImageView, "field 'mScanImageView' and method 'onViewClicked'");
    target.mScanImageView = Utils.castView(view, R.id.mScanImageView, "field 'mScanImageView'", ImageView.class);
    mScanImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOverDueDelayTextView, "field 'mOverDueDelayTextView' and method 'onViewClicked'");
    target.mOverDueDelayTextView = Utils.castView(view, R.id.mOverDueDelayTextView, "field 'mOverDueDelayTextView'", TextView.class);
    mOverDueDelayTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, with no listener, so unbind has nothing to detach for it.
    target.mNormalTotalLayout = Utils.findRequiredViewAsType(source, R.id.mNormalTotalLayout, "field 'mNormalTotalLayout'", LinearLayout.class);
    target.mIsBindTextView = Utils.findRequiredViewAsType(source, R.id.mIsBindTextView, "field 'mIsBindTextView'", TextView.class);
    target.mNormalJoinClassLayout = Utils.findRequiredViewAsType(source, R.id.mNormalJoinClassLayout, "field 'mNormalJoinClassLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mNormalAddClassTextView, "field 'mNormalAddClassTextView' and method 'onViewClicked'");
    target.mNormalAddClassTextView = Utils.castView(view, R.id.mNormalAddClassTextView, "field 'mNormalAddClassTextView'", TextView.class);
    mNormalAddClassTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNormalExamLayout = Utils.findRequiredViewAsType(source, R.id.mNormalExamLayout, "field 'mNormalExamLayout'", LinearLayout.class);
    target.mNormalExamNumTextView = Utils.findRequiredViewAsType(source, R.id.mNormalExamNumTextView, "field 'mNormalExamNumTextView'", TextView.class);
    target.mNormalExamTextTextView = Utils.findRequiredViewAsType(source, R.id.mNormalExamTextTextView, "field 'mNormalExamTextTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.NormalGoExamTextView, "field 'NormalGoExamTextView' and method 'onViewClicked'");
    target.NormalGoExamTextView = Utils.castView(view, R.id.NormalGoExamTextView, "field 'NormalGoExamTextView'", TextView.class);
    NormalGoExamTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNormalTrainLayout = Utils.findRequiredViewAsType(source, R.id.mNormalTrainLayout, "field 'mNormalTrainLayout'", LinearLayout.class);
    target.mNormalTranTextView = Utils.findRequiredViewAsType(source, R.id.mNormalTranTextView, "field 'mNormalTranTextView'", TextView.class);
    target.mMateBookTotalLayout = Utils.findRequiredViewAsType(source, R.id.mMateBookTotalLayout, "field 'mMateBookTotalLayout'", LinearLayout.class);
    // Only the RecyclerView reference is stored; no adapter or layout manager is set here.
    target.mBookRecycleView = Utils.findRequiredViewAsType(source, R.id.mBookRecycleView, "field 'mBookRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mBookLookMoreTextView, "field 'mBookLookMoreTextView' and method 'onViewClicked'");
    target.mBookLookMoreTextView = Utils.castView(view, R.id.mBookLookMoreTextView, "field 'mBookLookMoreTextView'", TextView.class);
    mBookLookMoreTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mLookMoreTextView, "field 'mLookMoreTextView' and method 'onViewClicked'");
    target.mLookMoreTextView = Utils.castView(view, R.id.mLookMoreTextView, "field 'mLookMoreTextView'", TextView.class);
    mLookMoreTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout container takes the click, so taps on children that do not handle clicks
    // themselves, such as mWrongNumberTextView below, reach onViewClicked too.
    view = Utils.findRequiredView(source, R.id.mWrongTopicLayout, "field 'mWrongTopicLayout' and method 'onViewClicked'");
    target.mWrongTopicLayout = Utils.castView(view, R.id.mWrongTopicLayout, "field 'mWrongTopicLayout'", LinearLayout.class);
    mWrongTopicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWrongNumberTextView = Utils.findRequiredViewAsType(source, R.id.mWrongNumberTextView, "field 'mWrongNumberTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTrainRecordLayout, "field 'mTrainRecordLayout' and method 'onViewClicked'");
    target.mTrainRecordLayout = Utils.castView(view, R.id.mTrainRecordLayout, "field 'mTrainRecordLayout'", LinearLayout.class);
    mTrainRecordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindTextView, "field 'bindTextView' and method 'onViewClicked'");
    target.bindTextView = Utils.castView(view, R.id.bindTextView, "field 'bindTextView'", TextView.class);
    bindTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and with no listener; no adapter is set on the pager here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 33 fields are nulled, including those without listeners, so the fragment keeps no views
    // once its view is torn down.
    target.mOverDueTotalLayout = null;
    target.mExamLayout = null;
    target.mExamRedDot = null;
    target.mHomeWorkLayout = null;
    target.mHomeworkRedDot = null;
    target.mHeadLayout = null;
    target.mTitleTextView = null;
    target.mCustomerServiceTextView = null;
    target.mGradleTextView = null;
    target.mNoVersionTotalLayout = null;
    target.mNoVersionAddCourseTextView = null;
    target.mScanImageView = null;
    target.mOverDueDelayTextView = null;
    target.mNormalTotalLayout = null;
    target.mIsBindTextView = null;
    target.mNormalJoinClassLayout = null;
    target.mNormalAddClassTextView = null;
    target.mNormalExamLayout = null;
    target.mNormalExamNumTextView = null;
    target.mNormalExamTextTextView = null;
    target.NormalGoExamTextView = null;
    target.mNormalTrainLayout = null;
    target.mNormalTranTextView = null;
    target.mMateBookTotalLayout = null;
    target.mBookRecycleView = null;
    target.mBookLookMoreTextView = null;
    target.mRecycleView = null;
    target.mLookMoreTextView = null;
    target.mWrongTopicLayout = null;
    target.mWrongNumberTextView = null;
    target.mTrainRecordLayout = null;
    target.bindTextView = null;
    target.mViewPager = null;

    // Each of the 14 listeners is cleared, dropping its captured reference to the fragment, then
    // the kept view is released; the order follows the constructor.
    mExamLayoutView.setOnClickListener(null);
    mExamLayoutView = null;
    mHomeWorkLayoutView.setOnClickListener(null);
    mHomeWorkLayoutView = null;
    mCustomerServiceTextViewView.setOnClickListener(null);
    mCustomerServiceTextViewView = null;
    mGradleTextViewView.setOnClickListener(null);
    mGradleTextViewView = null;
    mNoVersionAddCourseTextViewView.setOnClickListener(null);
    mNoVersionAddCourseTextViewView = null;
    mScanImageViewView.setOnClickListener(null);
    mScanImageViewView = null;
    mOverDueDelayTextViewView.setOnClickListener(null);
    mOverDueDelayTextViewView = null;
    mNormalAddClassTextViewView.setOnClickListener(null);
    mNormalAddClassTextViewView = null;
    NormalGoExamTextViewView.setOnClickListener(null);
    NormalGoExamTextViewView = null;
    mBookLookMoreTextViewView.setOnClickListener(null);
    mBookLookMoreTextViewView = null;
    mLookMoreTextViewView.setOnClickListener(null);
    mLookMoreTextViewView = null;
    mWrongTopicLayoutView.setOnClickListener(null);
    mWrongTopicLayoutView = null;
    mTrainRecordLayoutView.setOnClickListener(null);
    mTrainRecordLayoutView = null;
    // The last listener attached, on bindTextView, is also the last cleared; a new clickable view
    // needs a matching pair of lines here.
    bindTextViewView.setOnClickListener(null);
    bindTextViewView = null;
  }
}
