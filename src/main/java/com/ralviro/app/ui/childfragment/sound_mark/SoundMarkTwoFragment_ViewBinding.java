/*
 * Fills SoundMarkTwoFragment's tipTextView and mRecycleView from the inflated view by id, failing
 * if a view is missing or has the wrong type, and nulls them again on unbind.
 */
package com.ralviro.app.ui.childfragment.sound_mark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class SoundMarkTwoFragment_ViewBinding implements Unbinder {
  private SoundMarkTwoFragment target;

  public SoundMarkTwoFragment_ViewBinding(SoundMarkTwoFragment target, View source) {
    this.target = target;

    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SoundMarkTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above instead of
    // clearing twice.
    this.target = null;

    target.tipTextView = null;
    target.mRecycleView = null;
  }
}
