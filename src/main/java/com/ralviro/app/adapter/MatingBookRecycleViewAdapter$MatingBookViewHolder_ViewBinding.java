/*
 * Wires the four views of a book row holder (picture, name, subtitle and whole-row layout) from an
 * inflated row view, and releases them on unbind. The constructor looks each view up by id and
 * fails if one is missing or of the wrong type. Unbind drops the stored target before nulling the
 * fields, so calling it twice throws.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class MatingBookRecycleViewAdapter$MatingBookViewHolder_ViewBinding implements Unbinder {
  private MatingBookRecycleViewAdapter.MatingBookViewHolder target;

  public MatingBookRecycleViewAdapter$MatingBookViewHolder_ViewBinding(
      MatingBookRecycleViewAdapter.MatingBookViewHolder target, View source) {
    this.target = target;

    target.picImageView = Utils.findRequiredViewAsType(source, R.id.picImageView, "field 'picImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.subNameTextView = Utils.findRequiredViewAsType(source, R.id.subNameTextView, "field 'subNameTextView'", TextView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.totalLayout, "field 'totalLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MatingBookRecycleViewAdapter.MatingBookViewHolder target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picImageView = null;
    target.nameTextView = null;
    target.subNameTextView = null;
    target.totalLayout = null;
  }
}
