/*
 * Connects a UsingViewHolder to the nine views of its row and detaches them again, in the same way
 * as the can-use binding. The constructor does a required lookup by id for each view, which throws
 * on a missing id or a wrong view type, and unbind nulls every field and may run only once.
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

public class MyCourseRecycleViewAdapter$UsingViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a repeated call.
   */
  private MyCourseRecycleViewAdapter.UsingViewHolder target;

  @UiThread
  public MyCourseRecycleViewAdapter$UsingViewHolder_ViewBinding(
      MyCourseRecycleViewAdapter.UsingViewHolder target, View source) {
    this.target = target;

    // Here view ids and field names differ, e.g. id UsingTitle fills UsingTitleTextView. The
    // message string names the field, so a failed lookup points at the holder member.
    target.UsingTitleTextView = Utils.findRequiredViewAsType(source, R.id.UsingTitle, "field 'UsingTitleTextView'", TextView.class);
    target.UsingSubTtitleTextView = Utils.findRequiredViewAsType(source, R.id.UsingSubTtitle, "field 'UsingSubTtitleTextView'", TextView.class);
    target.UsingGradleAndTeacherTextView = Utils.findRequiredViewAsType(source, R.id.UsingGradleAndTeacherTextView, "field 'UsingGradleAndTeacherTextView'", TextView.class);
    target.UsingExitGradleTextView = Utils.findRequiredViewAsType(source, R.id.UsingExitGradleTextView, "field 'UsingExitGradleTextView'", TextView.class);
    target.UsingJoinGradleTextView = Utils.findRequiredViewAsType(source, R.id.UsingJoinGradleTextView, "field 'UsingJoinGradleTextView'", TextView.class);
    target.UsingAlreadyClockTextView = Utils.findRequiredViewAsType(source, R.id.UsingAlreadyClockTextView, "field 'UsingAlreadyClockTextView'", TextView.class);
    target.UsingCompleteTextView = Utils.findRequiredViewAsType(source, R.id.UsingCompleteTextView, "field 'UsingCompleteTextView'", TextView.class);
    target.UsingClockAndCompleteLayout = Utils.findRequiredViewAsType(source, R.id.UsingClockAndCompleteLayout, "field 'UsingClockAndCompleteLayout'", LinearLayout.class);
    target.UsingItemTotalLayout = Utils.findRequiredViewAsType(source, R.id.UsingItemTotalLayout, "field 'UsingItemTotalLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseRecycleViewAdapter.UsingViewHolder target = this.target;
    // Throws on a second unbind because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so any code touching them must run between binding
    // and unbind.
    target.UsingTitleTextView = null;
    target.UsingSubTtitleTextView = null;
    target.UsingGradleAndTeacherTextView = null;
    target.UsingExitGradleTextView = null;
    target.UsingJoinGradleTextView = null;
    target.UsingAlreadyClockTextView = null;
    target.UsingCompleteTextView = null;
    target.UsingClockAndCompleteLayout = null;
    target.UsingItemTotalLayout = null;
  }
}
