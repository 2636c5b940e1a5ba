/*
 * Binds a TopTabAdapter.TopViewHolder by looking up the required TextView tv_right_scroll into
 * tvRightScroll. unbind clears the field and nulls the target, so calling it twice throws
 * IllegalStateException.
 */
package com.ralviro.app.ui.hua_dong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class TopTabAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private TopTabAdapter.TopViewHolder target;

  public TopTabAdapter$TopViewHolder_ViewBinding(TopTabAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.tvRightScroll = Utils.findRequiredViewAsType(source, R.id.tv_right_scroll, "field 'tvRightScroll'", TextView.class);
  }

  @Override
  public void unbind() {
    TopTabAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightScroll = null;
  }
}
