/*
 * Binds the four views of one homework row holder and releases them again. The constructor looks
 * each view up in the inflated row by id and writes it into the holder's fields. `unbind` nulls
 * those fields so the holder no longer keeps the views.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class HomeWorkRecycleViewAdapter$HomeWorkViewHolder_ViewBinding implements Unbinder {
  private HomeWorkRecycleViewAdapter.HomeWorkViewHolder target;

  public HomeWorkRecycleViewAdapter$HomeWorkViewHolder_ViewBinding(HomeWorkRecycleViewAdapter.HomeWorkViewHolder target,
      View source) {
    // The target is kept so that `unbind` knows which holder's fields to clear.
    this.target = target;

    // Each lookup fails at once if the row layout has no view with this id or the view has another
    // type, so a layout change shows up when the holder is created.
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.mTimeTextView, "field 'mTimeTextView'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mHomeWorkPackageTextView = Utils.findRequiredViewAsType(source, R.id.mHomeWorkPackageTextView, "field 'mHomeWorkPackageTextView'", TextView.class);
    target.packageBg = Utils.findRequiredViewAsType(source, R.id.packageBg, "field 'packageBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeWorkRecycleViewAdapter.HomeWorkViewHolder target = this.target;
    // A second `unbind` call throws, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mLinearLayout = null;
    target.mHomeWorkPackageTextView = null;
    target.packageBg = null;
  }
}
