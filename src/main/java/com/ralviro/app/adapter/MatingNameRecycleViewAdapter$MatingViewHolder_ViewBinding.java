/*
 * Wires a name row holder's image, name label and whole-row layout from an inflated row view, and
 * releases them on unbind. Each lookup fails if the id is missing or the view is of another type.
 * Unbind reads and clears the stored target before nulling the fields, so a second call throws
 * rather than repeating the work.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class MatingNameRecycleViewAdapter$MatingViewHolder_ViewBinding implements Unbinder {
  private MatingNameRecycleViewAdapter.MatingViewHolder target;

  public MatingNameRecycleViewAdapter$MatingViewHolder_ViewBinding(
      MatingNameRecycleViewAdapter.MatingViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.totalLayout, "field 'totalLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatingNameRecycleViewAdapter.MatingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nameTextView = null;
    target.totalLayout = null;
  }
}
