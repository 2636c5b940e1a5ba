/*
 * Connects the fields of FunVoicePreViewActivity to its layout: the title bar, the name and type
 * labels, the JzvdStd player, the star bar, the last-score label and the already-done layout.
 * Three views are clickable: back, start and look. Each gets a debounced listener that forwards
 * the clicked view to onViewClicked, so that method must branch on the view's id. Every lookup is
 * required, so the layout must hold every id with a matching view type or construction throws.
 * unbind releases the fields and the three listeners, and may run only once.
 */
package com.ralviro.app.ui.activites.fun_voice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import com.ralviro.app.R;
import com.ralviro.app.ui.view.StarBarView;

/**
 * Binds the FunVoicePreViewActivity views and sends clicks on its @OnClick ids to onViewClicked.
 * Every id is required. Written by hand in the generated style, as none was checked in for this
 * class.
 */
public class FunVoicePreViewActivity_ViewBinding implements Unbinder {
  private FunVoicePreViewActivity target;

  /**
   * This field and the two View fields below exist only so unbind can remove the listeners set in
   * the constructor.
   */
  private View mBackLayoutView;

  private View mStartDoTextViewView;

  private View mLookTextViewView;

  @UiThread
  public FunVoicePreViewActivity_ViewBinding(FunVoicePreViewActivity target) {
    // Searches from the decor view, so it must be called after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunVoicePreViewActivity_ViewBinding(final FunVoicePreViewActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType,
    // because the untyped view is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The listener is debounced: a click that arrives before it has re-enabled itself on the main
    // thread is ignored, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mTipNameTextVIew = Utils.findRequiredViewAsType(source, R.id.mTipNameTextVIew, "field 'mTipNameTextVIew'", TextView.class);
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.mTypeTextView, "field 'mTypeTextView'", TextView.class);
    target.mJzvdStd = Utils.findRequiredViewAsType(source, R.id.mJzvdStd, "field 'mJzvdStd'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.mStartDoTextView, "field 'mStartDoTextView' and method 'onViewClicked'");
    target.mStartDoTextView = Utils.castView(view, R.id.mStartDoTextView, "field 'mStartDoTextView'", TextView.class);
    mStartDoTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // StarBarView is this app's own view class; the cast throws if the layout declares any other
    // type under this id.
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.mLastScoreTextView = Utils.findRequiredViewAsType(source, R.id.mLastScoreTextView, "field 'mLastScoreTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLookTextView, "field 'mLookTextView' and method 'onViewClicked'");
    target.mLookTextView = Utils.castView(view, R.id.mLookTextView, "field 'mLookTextView'", TextView.class);
    mLookTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAlreadyLayout = Utils.findRequiredViewAsType(source, R.id.mAlreadyLayout, "field 'mAlreadyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunVoicePreViewActivity target = this.target;
    // Throws on a second call, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mTipNameTextVIew = null;
    target.mTypeTextView = null;
    target.mJzvdStd = null;
    target.mStartDoTextView = null;
    target.mStartRatingBar = null;
    target.mLastScoreTextView = null;
    target.mLookTextView = null;
    target.mAlreadyLayout = null;

    // Detaching the listeners drops the anonymous listeners, each of which captures the activity.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mStartDoTextViewView.setOnClickListener(null);
    mStartDoTextViewView = null;
    mLookTextViewView.setOnClickListener(null);
    mLookTextViewView = null;
  }
}
