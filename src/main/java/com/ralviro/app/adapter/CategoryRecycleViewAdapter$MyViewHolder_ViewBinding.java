/*
 * Looks up the icon and name views of a category row by id under a root view, stores them on
 * MyViewHolder, and sets both to null on unbind. A missing id or a wrong widget type makes the
 * constructor throw. A second unbind throws IllegalStateException because the target is already
 * cleared.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class CategoryRecycleViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CategoryRecycleViewAdapter.MyViewHolder target;

  @UiThread
  public CategoryRecycleViewAdapter$MyViewHolder_ViewBinding(
      CategoryRecycleViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.category_icon, "field 'categoryIcon'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryRecycleViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIcon = null;
    target.categoryName = null;
  }
}
