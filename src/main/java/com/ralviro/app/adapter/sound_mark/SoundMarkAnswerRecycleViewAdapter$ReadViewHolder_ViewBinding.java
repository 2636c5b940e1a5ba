/*
 * Fills the nine view fields of a SoundMarkAnswerRecycleViewAdapter.ReadViewHolder from one
 * inflated answer row, and clears them on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by name and calls this constructor. The constructor must fill every field
 * before onBindViewHolder reads them.
 */
package com.ralviro.app.adapter.sound_mark;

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

@UiThread
public class SoundMarkAnswerRecycleViewAdapter$ReadViewHolder_ViewBinding implements Unbinder {
  private SoundMarkAnswerRecycleViewAdapter.ReadViewHolder target;

  @UiThread
  public SoundMarkAnswerRecycleViewAdapter$ReadViewHolder_ViewBinding(
      SoundMarkAnswerRecycleViewAdapter.ReadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the requested
    // class, such as StarBarView for mStartBarView. The quoted text names the field in that error.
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
    SoundMarkAnswerRecycleViewAdapter.ReadViewHolder target = this.target;
    // unbind works once per binding: after target is nulled, a repeat call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
