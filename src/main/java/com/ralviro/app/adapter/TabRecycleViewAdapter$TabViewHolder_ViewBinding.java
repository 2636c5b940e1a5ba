/*
 * Connects a TabRecycleViewAdapter.TabViewHolder to the title, arrow image, clickable layout and
 * divider of its row, and clears them again on unbind. unbind may run only once; a second call
 * throws.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class TabRecycleViewAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private TabRecycleViewAdapter.TabViewHolder target;

  public TabRecycleViewAdapter$TabViewHolder_ViewBinding(TabRecycleViewAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.rowImageView = Utils.findRequiredViewAsType(source, R.id.rowImageView, "field 'rowImageView'", ImageView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.totalLayout, "field 'totalLayout'", LinearLayout.class);
    // The divider field is a plain View, so it is looked up without a type check, but it still
    // fails if the id is missing.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
  }

  @Override
  public void unbind() {
    TabRecycleViewAdapter.TabViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.rowImageView = null;
    target.totalLayout = null;
    target.lineView = null;
  }
}
