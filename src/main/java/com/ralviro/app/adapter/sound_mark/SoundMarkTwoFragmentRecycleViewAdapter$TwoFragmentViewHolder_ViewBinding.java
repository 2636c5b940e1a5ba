/*
 * Looks up the title text and the nested RecyclerView for the second adapter's row holder by id,
 * and nulls both on unbind; a second unbind throws.
 */
package com.ralviro.app.adapter.sound_mark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class SoundMarkTwoFragmentRecycleViewAdapter$TwoFragmentViewHolder_ViewBinding implements Unbinder {
  private SoundMarkTwoFragmentRecycleViewAdapter.TwoFragmentViewHolder target;

  @UiThread
  public SoundMarkTwoFragmentRecycleViewAdapter$TwoFragmentViewHolder_ViewBinding(
      SoundMarkTwoFragmentRecycleViewAdapter.TwoFragmentViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the lookup throw with the quoted field
    // name.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets both fields be cleared after the target reference has been dropped.
    SoundMarkTwoFragmentRecycleViewAdapter.TwoFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.recycleView = null;
  }
}
