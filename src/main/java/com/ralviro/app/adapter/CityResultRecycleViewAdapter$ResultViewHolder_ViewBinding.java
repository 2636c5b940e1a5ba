/*
 * Wires a ResultViewHolder's title TextView and its clickable RelativeLayout from the item view by
 * id, and drops both references on unbind. Each lookup throws if the id is absent or the view has
 * another type. Unbind sets target to null first, so calling it twice throws instead of clearing
 * again.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class CityResultRecycleViewAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private CityResultRecycleViewAdapter.ResultViewHolder target;

  @UiThread
  public CityResultRecycleViewAdapter$ResultViewHolder_ViewBinding(
      CityResultRecycleViewAdapter.ResultViewHolder target, View source) {
    this.target = target;

    target.TitleTextView = Utils.findRequiredViewAsType(source, R.id.TitleTextView, "field 'TitleTextView'", TextView.class);
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTotalLayout, "field 'mTotalLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityResultRecycleViewAdapter.ResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTextView = null;
    target.mTotalLayout = null;
  }
}
