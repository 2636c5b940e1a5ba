/*
 * Finds the views of UserFeedBackActivity under the given root, fills its bound fields, and
 * attaches debounced click listeners to the back and submit views. Both listeners forward the
 * clicked view to onViewClicked, which switches on its id. Every lookup is required, so a layout
 * missing one of these ids, or holding a view of another type, fails during construction. unbind
 * reverses all of this once and throws on a second call.
 */
package com.ralviro.app.ui.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

/**
 * Binds the views of UserFeedBackActivity; back and submit both go to onViewClicked.
 */
public class UserFeedBackActivity_ViewBinding implements Unbinder {
  private UserFeedBackActivity target;

  /**
   * Kept for unbind, which removes the listener attached in the constructor.
   */
  private View backLayoutView;

  /**
   * Kept for unbind, which removes the submit listener attached in the constructor.
   */
  private View submitTextViewView;

  @UiThread
  public UserFeedBackActivity_ViewBinding(UserFeedBackActivity target) {
    // Searches from the decor view, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFeedBackActivity_ViewBinding(final UserFeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onViewClicked tells back from submit by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mContentEditText = Utils.findRequiredViewAsType(source, R.id.mContentEditText, "field 'mContentEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mSubmitTextView, "field 'mSubmitTextView' and method 'onViewClicked'");
    target.mSubmitTextView = Utils.castView(view, R.id.mSubmitTextView, "field 'mSubmitTextView'", TextView.class);
    submitTextViewView = view;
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
    UserFeedBackActivity target = this.target;
    // Fails when unbind has already run, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mContentEditText = null;
    target.mSubmitTextView = null;

    // Detaching the listeners releases the anonymous listeners, each of which captures the
    // activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    submitTextViewView.setOnClickListener(null);
    submitTextViewView = null;
  }
}
