/*
 * Connects a WrongTopicDetailRecycleViewAdapter.WrongTopicDetailViewHolder to its time and score
 * text views and clears them on unbind. Construction fails if either id is missing or is not a
 * TextView, and unbind throws on a second call.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class WrongTopicDetailRecycleViewAdapter$WrongTopicDetailViewHolder_ViewBinding implements Unbinder {
  private WrongTopicDetailRecycleViewAdapter.WrongTopicDetailViewHolder target;

  public WrongTopicDetailRecycleViewAdapter$WrongTopicDetailViewHolder_ViewBinding(
      WrongTopicDetailRecycleViewAdapter.WrongTopicDetailViewHolder target, View source) {
    this.target = target;

    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.scoreTextView, "field 'scoreTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WrongTopicDetailRecycleViewAdapter.WrongTopicDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
    target.scoreTextView = null;
  }
}
