/*
 * Binds the four views of a voice-list row holder by id from the given row view, casting each to
 * the type of its field. unbind nulls them again. The constructor must come first, and unbind
 * works only once: the second call finds no target and throws.
 */
package com.ralviro.app.adapter.fun_voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class FunVoiceListRecycleViewAdapter$FunVoiceVoewHolder_ViewBinding implements Unbinder {
  private FunVoiceListRecycleViewAdapter.FunVoiceVoewHolder target;

  @UiThread
  public FunVoiceListRecycleViewAdapter$FunVoiceVoewHolder_ViewBinding(
      FunVoiceListRecycleViewAdapter.FunVoiceVoewHolder target, View source) {
    this.target = target;

    // If any id is missing from the row or has another view type, findRequiredViewAsType throws
    // with the field name in its message. The holder then fails at creation.
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.bgImageView, "field 'bgImageView'", ImageView.class);
    target.typeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.typeAndTimeTextView, "field 'typeAndTimeTextView'", TextView.class);
    target.titeTextView = Utils.findRequiredViewAsType(source, R.id.titeTextView, "field 'titeTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunVoiceListRecycleViewAdapter.FunVoiceVoewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so that a repeated unbind reaches the null check and throws.
    this.target = null;

    target.bgImageView = null;
    target.typeAndTimeTextView = null;
    target.titeTextView = null;
    target.statusTextView = null;
  }
}
