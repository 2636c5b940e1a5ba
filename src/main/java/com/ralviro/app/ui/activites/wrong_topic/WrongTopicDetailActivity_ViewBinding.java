/*
 * Binds the views of WrongTopicDetailActivity's layout to that activity's fields and sends clicks
 * on the back layout, the look-detail text and the redo text to its onViewClicked method. The
 * two-argument constructor finds each id under the given root view with Utils helpers, which fail
 * when a required view is missing or has the wrong type. The three clickable views are also kept
 * here so that unbind can remove their listeners. unbind may run only once: it clears every view
 * field of the target and every listener, and a second call throws IllegalStateException.
 */
package com.ralviro.app.ui.activites.wrong_topic;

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
import com.ralviro.app.ui.view.StarBarView;

public class WrongTopicDetailActivity_ViewBinding implements Unbinder {
  private WrongTopicDetailActivity target;

  /**
   * The three clickable views are held only so that unbind can detach the listeners set in the
   * constructor.
   */
  private View view2131297461;

  private View view2131297527;

  private View view2131297581;

  @UiThread
  public WrongTopicDetailActivity_ViewBinding(WrongTopicDetailActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's content view
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongTopicDetailActivity_ViewBinding(final WrongTopicDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    // The back layout is cast to RelativeLayout here, so the layout must declare that id with that
    // view type.
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mWrongTitleTextView = Utils.findRequiredViewAsType(source, R.id.mWrongTitleTextView, "field 'mWrongTitleTextView'", TextView.class);
    target.mWrongSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.mWrongSubTitleTextView, "field 'mWrongSubTitleTextView'", TextView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.mScoreTextView, "field 'mScoreTextView'", TextView.class);
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    view = Utils.findRequiredView(source, R.id.mLookDetailTextView, "field 'mLookDetailTextView' and method 'onViewClicked'");
    target.mLookDetailTextView = Utils.castView(view, R.id.mLookDetailTextView, "field 'mLookDetailTextView'", TextView.class);
    view2131297527 = view;
    // Each listener forwards to the same onViewClicked, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mNoDataTextView = Utils.findRequiredViewAsType(source, R.id.mNoDataTextView, "field 'mNoDataTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mReDoTextView, "field 'mReDoTextView' and method 'onViewClicked'");
    target.mReDoTextView = Utils.castView(view, R.id.mReDoTextView, "field 'mReDoTextView'", TextView.class);
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongTopicDetailActivity target = this.target;
    // target is set to null right after this check, so a repeated unbind fails here instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mWrongTitleTextView = null;
    target.mWrongSubTitleTextView = null;
    target.mScoreTextView = null;
    target.mStartRatingBar = null;
    target.mLookDetailTextView = null;
    target.mRecycleView = null;
    target.mNoDataTextView = null;
    target.mReDoTextView = null;

    // The listeners capture the activity, so removing them keeps the views from holding a
    // reference to it after unbinding.
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
  }
}
