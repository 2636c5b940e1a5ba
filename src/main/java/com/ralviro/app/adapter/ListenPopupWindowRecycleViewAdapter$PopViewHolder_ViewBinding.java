/*
 * Binds the single name TextView of a popup list holder and releases it again. The constructor
 * looks the view up by id in the inflated item, and `unbind` clears the field.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class ListenPopupWindowRecycleViewAdapter$PopViewHolder_ViewBinding implements Unbinder {
  private ListenPopupWindowRecycleViewAdapter.PopViewHolder target;

  public ListenPopupWindowRecycleViewAdapter$PopViewHolder_ViewBinding(ListenPopupWindowRecycleViewAdapter.PopViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the item layout has no TextView with this id.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ListenPopupWindowRecycleViewAdapter.PopViewHolder target = this.target;
    // Calling `unbind` twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
