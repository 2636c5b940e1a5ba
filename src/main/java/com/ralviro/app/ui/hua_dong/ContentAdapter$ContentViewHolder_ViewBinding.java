/*
 * Wires a ContentAdapter.ContentViewHolder to its row layout. The constructor looks up four
 * required child views of the source view by resource id and stores each one, cast to its type, in
 * the holder's fields. unbind clears those fields again and may run only once per binding.
 */
package com.ralviro.app.ui.hua_dong;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class ContentAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private ContentAdapter.ContentViewHolder target;

  public ContentAdapter$ContentViewHolder_ViewBinding(ContentAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.rvItemRight = Utils.findRequiredViewAsType(source, R.id.rv_item_right, "field 'rvItemRight'", RecyclerView.class);
    target.horItemScrollview = Utils.findRequiredViewAsType(source, R.id.hor_item_scrollview, "field 'horItemScrollview'", CustomHorizontalScrollView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.lookTextView = Utils.findRequiredViewAsType(source, R.id.lookTextView, "field 'lookTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.ContentViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItemRight = null;
    target.horItemScrollview = null;
    target.statusTextView = null;
    target.lookTextView = null;
  }
}
