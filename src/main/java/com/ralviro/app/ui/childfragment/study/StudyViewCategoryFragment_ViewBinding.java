/*
 * Fills StudyViewCategoryFragment's categoryRecycler from the inflated view by id and type, and
 * nulls it again on unbind.
 */
package com.ralviro.app.ui.childfragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class StudyViewCategoryFragment_ViewBinding implements Unbinder {
  private StudyViewCategoryFragment target;

  public StudyViewCategoryFragment_ViewBinding(StudyViewCategoryFragment target, View source) {
    this.target = target;

    target.categoryRecycler = Utils.findRequiredViewAsType(source, R.id.category_recycler, "field 'categoryRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyViewCategoryFragment target = this.target;
    // target is cleared after this check, so a second unbind on the same binding throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecycler = null;
  }
}
