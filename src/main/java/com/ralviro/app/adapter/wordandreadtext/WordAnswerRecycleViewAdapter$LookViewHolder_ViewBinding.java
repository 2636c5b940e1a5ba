/*
 * Connects a LookViewHolder to the views of its item layout. The constructor looks up thirteen
 * views by id in source and stores each one in the holder's matching field. unbind later sets the
 * same thirteen fields back to null. The two steps must run in that order, once each, because
 * unbind throws if the bindings were already cleared.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class WordAnswerRecycleViewAdapter$LookViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is non-null from construction until unbind, which uses null to
   * mark the bindings as cleared.
   */
  private WordAnswerRecycleViewAdapter.LookViewHolder target;

  @UiThread
  public WordAnswerRecycleViewAdapter$LookViewHolder_ViewBinding(
      WordAnswerRecycleViewAdapter.LookViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id, or if the view is of another type. The
    // quoted text names the field in that error, so a layout missing any of these ids fails here
    // rather than at first use.
    target.bigTitleTextView = Utils.findRequiredViewAsType(source, R.id.bigTitleTextView, "field 'bigTitleTextView'", TextView.class);
    target.smallTitleTextView = Utils.findRequiredViewAsType(source, R.id.smallTitleTextView, "field 'smallTitleTextView'", TextView.class);
    target.ARadioButton = Utils.findRequiredViewAsType(source, R.id.ARadioButton, "field 'ARadioButton'", RadioButton.class);
    target.BRadioButton = Utils.findRequiredViewAsType(source, R.id.BRadioButton, "field 'BRadioButton'", RadioButton.class);
    target.CRadioButton = Utils.findRequiredViewAsType(source, R.id.CRadioButton, "field 'CRadioButton'", RadioButton.class);
    target.DRadioButton = Utils.findRequiredViewAsType(source, R.id.DRadioButton, "field 'DRadioButton'", RadioButton.class);
    target.studentAnswerTextView = Utils.findRequiredViewAsType(source, R.id.studentAnswerTextView, "field 'studentAnswerTextView'", TextView.class);
    target.AIconImageView = Utils.findRequiredViewAsType(source, R.id.AIconImageView, "field 'AIconImageView'", ImageView.class);
    target.BIconImageView = Utils.findRequiredViewAsType(source, R.id.BIconImageView, "field 'BIconImageView'", ImageView.class);
    target.CIconImageView = Utils.findRequiredViewAsType(source, R.id.CIconImageView, "field 'CIconImageView'", ImageView.class);
    target.DIconImageView = Utils.findRequiredViewAsType(source, R.id.DIconImageView, "field 'DIconImageView'", ImageView.class);
    target.answerTipTextView = Utils.findRequiredViewAsType(source, R.id.answerTipTextView, "field 'answerTipTextView'", TextView.class);
    target.redo = Utils.findRequiredViewAsType(source, R.id.redo, "field 'redo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordAnswerRecycleViewAdapter.LookViewHolder target = this.target;
    // A second unbind reaches here with a null target and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer points at the views of its item
    // layout.
    target.bigTitleTextView = null;
    target.smallTitleTextView = null;
    target.ARadioButton = null;
    target.BRadioButton = null;
    target.CRadioButton = null;
    target.DRadioButton = null;
    target.studentAnswerTextView = null;
    target.AIconImageView = null;
    target.BIconImageView = null;
    target.CIconImageView = null;
    target.DIconImageView = null;
    target.answerTipTextView = null;
    target.redo = null;
  }
}
