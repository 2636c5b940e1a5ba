/*
 * Binds a RightScrollAdapter.RightViewHolder to its cell layout by looking up the required
 * TextView tv_right_scroll into tvRightScroll. unbind clears that field and nulls the target, so a
 * second unbind throws IllegalStateException.
 */
package com.ralviro.app.ui.hua_dong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class RightScrollAdapter$RightViewHolder_ViewBinding implements Unbinder {
  private RightScrollAdapter.RightViewHolder target;

  public RightScrollAdapter$RightViewHolder_ViewBinding(RightScrollAdapter.RightViewHolder target,
      View source) {
    this.target = target;

    target.tvRightScroll = Utils.findRequiredViewAsType(source, R.id.tv_right_scroll, "field 'tvRightScroll'", TextView.class);
  }

  @Override
  public void unbind() {
    RightScrollAdapter.RightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightScroll = null;
  }
}
