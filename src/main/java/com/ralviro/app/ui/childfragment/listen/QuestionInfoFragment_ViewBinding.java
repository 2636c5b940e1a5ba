/*
 * Binds a QuestionInfoFragment's layout views into its fields and routes clicks on the play image
 * and the read-over text to its onViewClicked. The constructor does all lookups at once and throws
 * if a required id is missing. unbind reverses every assignment and listener, and a second call
 * throws.
 */
package com.ralviro.app.ui.childfragment.listen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.RoundProgressBar;
import com.ralviro.app.ui.view.VerticalProgressBar;

/**
 * Binds the QuestionInfoFragment views and sends clicks on its @OnClick ids to onViewClicked.
 * Every id is required. Written by hand in the generated style, as none was checked in for this
 * class.
 */
public class QuestionInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; it becomes null after unbind, which is
   * how a repeated unbind is detected.
   */
  private QuestionInfoFragment target;

  /**
   * Kept apart from the target's typed field so unbind can still remove the click listener after
   * that field is set to null.
   */
  private View mPlayImageViewView;

  private View mReadOverTextViewView;

  @UiThread
  public QuestionInfoFragment_ViewBinding(final QuestionInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.mRoundProgressBar, "field 'mRoundProgressBar'", RoundProgressBar.class);
    // Looked up as a plain View because the same view receives both the typed field and a click
    // listener; the description string names both in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.mPlayImageView, "field 'mPlayImageView' and method 'onViewClicked'");
    target.mPlayImageView = Utils.castView(view, R.id.mPlayImageView, "field 'mPlayImageView'", ImageView.class);
    mPlayImageViewView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPlayTipTextView = Utils.findRequiredViewAsType(source, R.id.mPlayTipTextView, "field 'mPlayTipTextView'", TextView.class);
    target.mVolumeProgressBar = Utils.findRequiredViewAsType(source, R.id.mVolumeProgressBar, "field 'mVolumeProgressBar'", VerticalProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mReadOverTextView, "field 'mReadOverTextView' and method 'onViewClicked'");
    target.mReadOverTextView = Utils.castView(view, R.id.mReadOverTextView, "field 'mReadOverTextView'", TextView.class);
    mReadOverTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTotalLayout, "field 'mTotalLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoundProgressBar = null;
    target.mPlayImageView = null;
    target.mPlayTipTextView = null;
    target.mVolumeProgressBar = null;
    target.mReadOverTextView = null;
    target.mTotalLayout = null;

    // Listeners are removed through the held views, because the target's fields were already
    // cleared above.
    mPlayImageViewView.setOnClickListener(null);
    mPlayImageViewView = null;
    mReadOverTextViewView.setOnClickListener(null);
    mReadOverTextViewView = null;
  }
}
