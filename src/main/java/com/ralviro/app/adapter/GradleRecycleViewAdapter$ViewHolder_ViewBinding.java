/*
 * Assigns the mGradleTextView found under the item root to a GradleRecycleViewAdapter.ViewHolder
 * and releases it on unbind. The constructor throws when the id is absent or the view is not a
 * TextView. A repeated unbind throws IllegalStateException because target is already null.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class GradleRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradleRecycleViewAdapter.ViewHolder target;

  @UiThread
  public GradleRecycleViewAdapter$ViewHolder_ViewBinding(GradleRecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mGradleTextView = Utils.findRequiredViewAsType(source, R.id.mGradleTextView, "field 'mGradleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradleRecycleViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGradleTextView = null;
  }
}
