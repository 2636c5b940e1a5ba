/*
 * Wires the three views of a book row's holder: the constructor looks each one up by id in source
 * and stores it on the holder, and unbind nulls those fields and drops the held reference.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class BookRecycleViewAdapter$MatingBookViewHolder_ViewBinding implements Unbinder {
  private BookRecycleViewAdapter.MatingBookViewHolder target;

  @UiThread
  public BookRecycleViewAdapter$MatingBookViewHolder_ViewBinding(
      BookRecycleViewAdapter.MatingBookViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view there is of another
    // type.
    target.picImageView = Utils.findRequiredViewAsType(source, R.id.picImageView, "field 'picImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.totalLayout, "field 'totalLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookRecycleViewAdapter.MatingBookViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picImageView = null;
    target.nameTextView = null;
    target.totalLayout = null;
  }
}
