/*
 * Connects a CanUseViewHolder to the eleven views of its row and later detaches them. The
 * constructor finds each view by id with Butter Knife's required lookup, which throws if the id is
 * absent or the view has another type, and writes it straight into the holder's non-private
 * fields. unbind nulls those fields and may be called only once per binding.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class MyCourseRecycleViewAdapter$CanUseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private MyCourseRecycleViewAdapter.CanUseViewHolder target;

  @UiThread
  public MyCourseRecycleViewAdapter$CanUseViewHolder_ViewBinding(
      MyCourseRecycleViewAdapter.CanUseViewHolder target, View source) {
    this.target = target;

    // The quoted description appears only in the exception raised when a lookup fails, so it names
    // the field being filled rather than the view id.
    target.CanUseTitle = Utils.findRequiredViewAsType(source, R.id.CanUseTitle, "field 'CanUseTitle'", TextView.class);
    target.canUseSubTtitle = Utils.findRequiredViewAsType(source, R.id.canUseSubTtitle, "field 'canUseSubTtitle'", TextView.class);
    target.CanUseOrOverDueTextView = Utils.findRequiredViewAsType(source, R.id.CanUseOrOverDueTextView, "field 'CanUseOrOverDueTextView'", TextView.class);
    target.CanUseGradleAndTeacherTextView = Utils.findRequiredViewAsType(source, R.id.CanUseGradleAndTeacherTextView, "field 'CanUseGradleAndTeacherTextView'", TextView.class);
    target.CanUseChageCourseTextView = Utils.findRequiredViewAsType(source, R.id.CanUseChageCourseTextView, "field 'CanUseChageCourseTextView'", TextView.class);
    target.CanUseJoinGradleTextView = Utils.findRequiredViewAsType(source, R.id.CanUseJoinGradleTextView, "field 'CanUseJoinGradleTextView'", TextView.class);
    target.CanUseExitGradleTextView = Utils.findRequiredViewAsType(source, R.id.CanUseExitGradleTextView, "field 'CanUseExitGradleTextView'", TextView.class);
    target.CanUseClockAndCompleteLayout = Utils.findRequiredViewAsType(source, R.id.CanUseClockAndCompleteLayout, "field 'CanUseClockAndCompleteLayout'", LinearLayout.class);
    target.CanUseAlreadyClockTextView = Utils.findRequiredViewAsType(source, R.id.CanUseAlreadyClockTextView, "field 'CanUseAlreadyClockTextView'", TextView.class);
    target.CanUseCompleteTextView = Utils.findRequiredViewAsType(source, R.id.CanUseCompleteTextView, "field 'CanUseCompleteTextView'", TextView.class);
    target.CanUseOrOVerDueItemTotalLayout = Utils.findRequiredViewAsType(source, R.id.CanUseOrOVerDueItemTotalLayout, "field 'CanUseOrOVerDueItemTotalLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseRecycleViewAdapter.CanUseViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so they cannot be used
    // until a new binding is made.
    target.CanUseTitle = null;
    target.canUseSubTtitle = null;
    target.CanUseOrOverDueTextView = null;
    target.CanUseGradleAndTeacherTextView = null;
    target.CanUseChageCourseTextView = null;
    target.CanUseJoinGradleTextView = null;
    target.CanUseExitGradleTextView = null;
    target.CanUseClockAndCompleteLayout = null;
    target.CanUseAlreadyClockTextView = null;
    target.CanUseCompleteTextView = null;
    target.CanUseOrOVerDueItemTotalLayout = null;
  }
}
