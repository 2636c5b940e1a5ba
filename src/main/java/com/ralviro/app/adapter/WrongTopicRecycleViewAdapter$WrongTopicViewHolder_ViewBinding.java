/*
 * Binds the five views of a wrong-topic row holder by looking each one up by id in the given row
 * view and casting it to the type of its field. unbind then sets all five fields to null. The
 * constructor must run first, and unbind can succeed only once, because it clears the stored
 * target and any second call throws.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class WrongTopicRecycleViewAdapter$WrongTopicViewHolder_ViewBinding implements Unbinder {
  private WrongTopicRecycleViewAdapter.WrongTopicViewHolder target;

  @UiThread
  public WrongTopicRecycleViewAdapter$WrongTopicViewHolder_ViewBinding(
      WrongTopicRecycleViewAdapter.WrongTopicViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the id is absent or the
    // view has another type. A row layout without any of these five ids therefore fails when the
    // holder is created, not later when the view is used.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.subTitleTextView, "field 'subTitleTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.selectImageView = Utils.findRequiredViewAsType(source, R.id.selectImageView, "field 'selectImageView'", ImageView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.totalLayout, "field 'totalLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongTopicRecycleViewAdapter.WrongTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later unbind call hit the check above
    // and throw.
    this.target = null;

    target.titleTextView = null;
    target.subTitleTextView = null;
    target.timeTextView = null;
    target.selectImageView = null;
    target.totalLayout = null;
  }
}
