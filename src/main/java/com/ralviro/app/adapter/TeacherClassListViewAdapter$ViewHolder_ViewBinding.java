/*
 * Connects a TeacherClassListViewAdapter.ViewHolder to the three text views of a class row and
 * clears them on unbind. Each lookup fails if the id is missing or the view is not a TextView.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class TeacherClassListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherClassListViewAdapter.ViewHolder target;

  public TeacherClassListViewAdapter$ViewHolder_ViewBinding(
      TeacherClassListViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mGradleTextView = Utils.findRequiredViewAsType(source, R.id.mGradleTextView, "field 'mGradleTextView'", TextView.class);
    target.mJoinGradleTextView = Utils.findRequiredViewAsType(source, R.id.mJoinGradleTextView, "field 'mJoinGradleTextView'", TextView.class);
    target.mClockTextView = Utils.findRequiredViewAsType(source, R.id.mClockTextView, "field 'mClockTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherClassListViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGradleTextView = null;
    target.mJoinGradleTextView = null;
    target.mClockTextView = null;
  }
}
