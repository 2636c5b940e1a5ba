/*
 * Connects OnLineBuyActivity's annotated fields to views found under a given root and routes
 * clicks on five of those views to onViewClicked. The constructor looks up each required view by
 * id and casts it to the field's type. It keeps the clickable views so that unbind can detach
 * their listeners. unbind clears every field and listener and marks the binding as spent, so a
 * second call throws.
 */
package com.ralviro.app.ui.activites.onlinebuy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class OnLineBuyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private OnLineBuyActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View mBackLayoutView;
  private View mSelectSchoolTextViewView;
  private View mSelectGradeTextViewView;
  private View mBuyTextViewView;
  private View mParentBuyTextViewView;

  public OnLineBuyActivity_ViewBinding(OnLineBuyActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout; setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public OnLineBuyActivity_ViewBinding(final OnLineBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so the layout ids and the
    // fields must stay in step.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's main-thread
    // turn is over, so a quick double tap acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call and are not kept in this
    // class.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mVersionTextView = Utils.findRequiredViewAsType(source, R.id.VersionTextView, "field 'mVersionTextView'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mSelectSchoolTextView, "field 'mSelectSchoolTextView' and method 'onViewClicked'");
    target.mSelectSchoolTextView = Utils.castView(view, R.id.mSelectSchoolTextView, "field 'mSelectSchoolTextView'", TextView.class);
    mSelectSchoolTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSelectGradeTextView, "field 'mSelectGradeTextView' and method 'onViewClicked'");
    target.mSelectGradeTextView = Utils.castView(view, R.id.mSelectGradeTextView, "field 'mSelectGradeTextView'", TextView.class);
    mSelectGradeTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClassEditText = Utils.findRequiredViewAsType(source, R.id.mClassEditText, "field 'mClassEditText'", EditText.class);
    target.mSelectTotalLayout = Utils.findRequiredViewAsType(source, R.id.mSelectTotalLayout, "field 'mSelectTotalLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mBuyTextView, "field 'mBuyTextView' and method 'onViewClicked'");
    target.mBuyTextView = Utils.castView(view, R.id.mBuyTextView, "field 'mBuyTextView'", TextView.class);
    mBuyTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mParentBuyTextView, "field 'mParentBuyTextView' and method 'onViewClicked'");
    target.mParentBuyTextView = Utils.castView(view, R.id.mParentBuyTextView, "field 'mParentBuyTextView'", TextView.class);
    mParentBuyTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnLineBuyActivity target = this.target;
    // Guards against a second unbind; the activity's onDestroy calls it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mVersionTextView = null;
    target.mRecycleView = null;
    target.mSelectSchoolTextView = null;
    target.mSelectGradeTextView = null;
    target.mClassEditText = null;
    target.mSelectTotalLayout = null;
    target.mBuyTextView = null;
    target.mParentBuyTextView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the destroyed
    // activity is no longer reachable through its views.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mSelectSchoolTextViewView.setOnClickListener(null);
    mSelectSchoolTextViewView = null;
    mSelectGradeTextViewView.setOnClickListener(null);
    mSelectGradeTextViewView = null;
    mBuyTextViewView.setOnClickListener(null);
    mBuyTextViewView = null;
    mParentBuyTextViewView.setOnClickListener(null);
    mParentBuyTextViewView = null;
  }
}
