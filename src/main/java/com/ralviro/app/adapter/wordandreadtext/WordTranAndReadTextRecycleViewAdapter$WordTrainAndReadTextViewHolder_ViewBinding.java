/*
 * Wires a WordTrainAndReadTextViewHolder's title TextView from its item view and clears it again:
 * the constructor looks up R.id.mTitleTextView in the source view and fails if it is absent or not
 * a TextView, and unbind sets the field back to null.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class WordTranAndReadTextRecycleViewAdapter$WordTrainAndReadTextViewHolder_ViewBinding implements Unbinder {
  private WordTranAndReadTextRecycleViewAdapter.WordTrainAndReadTextViewHolder target;

  public WordTranAndReadTextRecycleViewAdapter$WordTrainAndReadTextViewHolder_ViewBinding(
      WordTranAndReadTextRecycleViewAdapter.WordTrainAndReadTextViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WordTranAndReadTextRecycleViewAdapter.WordTrainAndReadTextViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
