/*
 * Finds the TextView with id text under the row's root and assigns it to the StatusViewHolder;
 * unbind sets it to null. A missing or mistyped view makes the constructor throw. Unbind throws
 * IllegalStateException if it is called after the target was already cleared.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class FillTrateTypeRecycleViewAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  private FillTrateTypeRecycleViewAdapter.StatusViewHolder target;

  @UiThread
  public FillTrateTypeRecycleViewAdapter$StatusViewHolder_ViewBinding(
      FillTrateTypeRecycleViewAdapter.StatusViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillTrateTypeRecycleViewAdapter.StatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
