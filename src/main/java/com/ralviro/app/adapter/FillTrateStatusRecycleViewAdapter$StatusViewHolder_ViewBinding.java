/*
 * Binds the single TextView with id text into a StatusViewHolder and clears it on unbind. The
 * lookup throws if the id is missing or the view is not a TextView. Unbind clears target before
 * the field, and a second call throws IllegalStateException.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class FillTrateStatusRecycleViewAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  private FillTrateStatusRecycleViewAdapter.StatusViewHolder target;

  @UiThread
  public FillTrateStatusRecycleViewAdapter$StatusViewHolder_ViewBinding(
      FillTrateStatusRecycleViewAdapter.StatusViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillTrateStatusRecycleViewAdapter.StatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
