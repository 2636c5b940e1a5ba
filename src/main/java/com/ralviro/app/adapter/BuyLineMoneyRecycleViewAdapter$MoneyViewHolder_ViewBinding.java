/*
 * Fills the four view fields of a BuyLineMoneyRecycleViewAdapter.MoneyViewHolder by looking up
 * each id under the given root view, and clears them again on unbind. The constructor does every
 * lookup at once. Each id must exist in the item layout with the expected widget type, or
 * Utils.findRequiredViewAsType throws. Each instance can be unbound only once.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class BuyLineMoneyRecycleViewAdapter$MoneyViewHolder_ViewBinding implements Unbinder {
  private BuyLineMoneyRecycleViewAdapter.MoneyViewHolder target;

  @UiThread
  public BuyLineMoneyRecycleViewAdapter$MoneyViewHolder_ViewBinding(
      BuyLineMoneyRecycleViewAdapter.MoneyViewHolder target, View source) {
    this.target = target;

    target.mYearTextView = Utils.findRequiredViewAsType(source, R.id.mYearTextView, "field 'mYearTextView'", TextView.class);
    target.mMoneyTextView = Utils.findRequiredViewAsType(source, R.id.mMoneyTextView, "field 'mMoneyTextView'", TextView.class);
    target.mStateImageView = Utils.findRequiredViewAsType(source, R.id.mStateImageView, "field 'mStateImageView'", ImageView.class);
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTotalLayout, "field 'mTotalLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyLineMoneyRecycleViewAdapter.MoneyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the view fields, so a second unbind call fails at the null check above.
    this.target = null;

    target.mYearTextView = null;
    target.mMoneyTextView = null;
    target.mStateImageView = null;
    target.mTotalLayout = null;
  }
}
