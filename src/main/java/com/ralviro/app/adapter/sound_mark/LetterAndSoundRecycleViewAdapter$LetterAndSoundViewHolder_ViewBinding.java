/*
 * Connects a LetterAndSoundViewHolder's four view fields to the views of one inflated item row and
 * later clears them. ButterKnife.bind in the holder's constructor finds this class by its name and
 * runs the constructor. unbind undoes that binding.
 */
package com.ralviro.app.adapter.sound_mark;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;

@UiThread
public class LetterAndSoundRecycleViewAdapter$LetterAndSoundViewHolder_ViewBinding implements Unbinder {
  private LetterAndSoundRecycleViewAdapter.LetterAndSoundViewHolder target;

  @UiThread
  public LetterAndSoundRecycleViewAdapter$LetterAndSoundViewHolder_ViewBinding(
      LetterAndSoundRecycleViewAdapter.LetterAndSoundViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // field text is used only in that error message.
    target.letterNameTextView = Utils.findRequiredViewAsType(source, R.id.letterNameTextView, "field 'letterNameTextView'", TextView.class);
    target.letterSoundTextView = Utils.findRequiredViewAsType(source, R.id.letterSoundTextView, "field 'letterSoundTextView'", TextView.class);
    target.letterVoiceIamgeView = Utils.findRequiredViewAsType(source, R.id.letterVoiceIamgeView, "field 'letterVoiceIamgeView'", ImageView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'totalLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterAndSoundRecycleViewAdapter.LetterAndSoundViewHolder target = this.target;
    // unbind works once: the first call nulls target, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterNameTextView = null;
    target.letterSoundTextView = null;
    target.letterVoiceIamgeView = null;
    target.totalLayout = null;
  }
}
