/*
 * Connects a ReadViewHolder to its item layout. The constructor finds nine views by id in source,
 * including a StarBarView and a LinearLayout, and writes them into the holder's fields. unbind
 * nulls the same nine fields. unbind may run only once, since it clears target first and throws on
 * a later call.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.StarBarView;

public class WordAnswerRecycleViewAdapter$ReadViewHolder_ViewBinding implements Unbinder {
  private WordAnswerRecycleViewAdapter.ReadViewHolder target;

  @UiThread
  public WordAnswerRecycleViewAdapter$ReadViewHolder_ViewBinding(
      WordAnswerRecycleViewAdapter.ReadViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw with the quoted field name
    // in the message, so the read-row layout must contain all nine ids.
    target.bigTitleTextView = Utils.findRequiredViewAsType(source, R.id.bigTitleTextView, "field 'bigTitleTextView'", TextView.class);
    target.smallTitleTextView = Utils.findRequiredViewAsType(source, R.id.smallTitleTextView, "field 'smallTitleTextView'", TextView.class);
    target.SocreTextView = Utils.findRequiredViewAsType(source, R.id.SocreTextView, "field 'SocreTextView'", TextView.class);
    target.studentNoDoTextView = Utils.findRequiredViewAsType(source, R.id.studentNoDoTextView, "field 'studentNoDoTextView'", TextView.class);
    target.orginPlayImageView = Utils.findRequiredViewAsType(source, R.id.orginPlayImageView, "field 'orginPlayImageView'", ImageView.class);
    target.studentSoundPlayImageview = Utils.findRequiredViewAsType(source, R.id.studentSoundPlayImageview, "field 'studentSoundPlayImageview'", ImageView.class);
    target.mStartBarView = Utils.findRequiredViewAsType(source, R.id.mStartBarView, "field 'mStartBarView'", StarBarView.class);
    target.ScoreLayout = Utils.findRequiredViewAsType(source, R.id.ScoreLayout, "field 'ScoreLayout'", LinearLayout.class);
    target.redo = Utils.findRequiredViewAsType(source, R.id.redo, "field 'redo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordAnswerRecycleViewAdapter.ReadViewHolder target = this.target;
    // target is null only after an earlier unbind, so this check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer refers to the holder whatever
    // follows.
    this.target = null;

    target.bigTitleTextView = null;
    target.smallTitleTextView = null;
    target.SocreTextView = null;
    target.studentNoDoTextView = null;
    target.orginPlayImageView = null;
    target.studentSoundPlayImageview = null;
    target.mStartBarView = null;
    target.ScoreLayout = null;
    target.redo = null;
  }
}
