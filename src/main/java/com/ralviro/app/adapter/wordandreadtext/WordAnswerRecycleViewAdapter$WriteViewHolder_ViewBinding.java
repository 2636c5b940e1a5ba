/*
 * Connects a WriteViewHolder to its item layout. The constructor looks up six views by id in
 * source and stores each one in the holder; unbind nulls those six fields after marking the
 * binding as cleared.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class WordAnswerRecycleViewAdapter$WriteViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null means the bindings are cleared.
   */
  private WordAnswerRecycleViewAdapter.WriteViewHolder target;

  @UiThread
  public WordAnswerRecycleViewAdapter$WriteViewHolder_ViewBinding(
      WordAnswerRecycleViewAdapter.WriteViewHolder target, View source) {
    this.target = target;

    // Throws if source lacks the id or holds a view of another type, naming the field from the
    // quoted text.
    target.bigTitleTextView = Utils.findRequiredViewAsType(source, R.id.bigTitleTextView, "field 'bigTitleTextView'", TextView.class);
    target.smallTitleTextView = Utils.findRequiredViewAsType(source, R.id.smallTitleTextView, "field 'smallTitleTextView'", TextView.class);
    target.correctTextView = Utils.findRequiredViewAsType(source, R.id.correctTextView, "field 'correctTextView'", TextView.class);
    target.studentAnswerTextView = Utils.findRequiredViewAsType(source, R.id.studentAnswerTextView, "field 'studentAnswerTextView'", TextView.class);
    target.soundImageView = Utils.findRequiredViewAsType(source, R.id.soundImageView, "field 'soundImageView'", ImageView.class);
    target.redo = Utils.findRequiredViewAsType(source, R.id.redo, "field 'redo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordAnswerRecycleViewAdapter.WriteViewHolder target = this.target;
    // Guards against a second unbind: the first one set target to null, so a repeat throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigTitleTextView = null;
    target.smallTitleTextView = null;
    target.correctTextView = null;
    target.studentAnswerTextView = null;
    target.soundImageView = null;
    target.redo = null;
  }
}
