/*
 * Binds WriteWordFragment to its layout. The constructor resolves eight required views by id into
 * the fragment's fields. Clicks on the play-audio image and on the submit text go to
 * onViewClicked(View), which switches on the view id. The two clicked views are also kept here so
 * unbind can detach their listeners. unbind sets the fragment's fields to null and throws
 * IllegalStateException if called again.
 */
package com.ralviro.app.ui.childfragment.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.keyboardlibrary.SecurityEditText;

public class WriteWordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WriteWordFragment target;

  private View playAudioImageViewView;

  private View overTextViewView;

  public WriteWordFragment_ViewBinding(final WriteWordFragment target, View source) {
    this.target = target;

    View view;
    target.mQuestionNumberTextView = Utils.findRequiredViewAsType(source, R.id.mQuestionNumberTextView, "field 'mQuestionNumberTextView'", TextView.class);
    target.mWordTextView = Utils.findRequiredViewAsType(source, R.id.mWordTextView, "field 'mWordTextView'", TextView.class);
    // The layout must hold a SecurityEditText under this id, or the type check throws
    // IllegalStateException.
    target.mWordEditText = Utils.findRequiredViewAsType(source, R.id.mWordEditText, "field 'mWordEditText'", SecurityEditText.class);
    view = Utils.findRequiredView(source, R.id.mPlayAudioImageView, "field 'mPlayAudioImageView' and method 'onViewClicked'");
    target.mPlayAudioImageView = Utils.castView(view, R.id.mPlayAudioImageView, "field 'mPlayAudioImageView'", ImageView.class);
    playAudioImageViewView = view;
    // A second tap that arrives before the first is handled is dropped by
    // DebouncingOnClickListener; the view itself is passed on so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOverTextView, "field 'mOverTextView' and method 'onViewClicked'");
    target.mOverTextView = Utils.castView(view, R.id.mOverTextView, "field 'mOverTextView'", TextView.class);
    overTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRightAnswerTextView = Utils.findRequiredViewAsType(source, R.id.mRightAnswerTextView, "field 'mRightAnswerTextView'", TextView.class);
    target.mErrorAnswerLayout = Utils.findRequiredViewAsType(source, R.id.mErrorAnswerLayout, "field 'mErrorAnswerLayout'", LinearLayout.class);
    target.mRightAnswerLayout = Utils.findRequiredViewAsType(source, R.id.mRightAnswerLayout, "field 'mRightAnswerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WriteWordFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionNumberTextView = null;
    target.mWordTextView = null;
    target.mWordEditText = null;
    target.mPlayAudioImageView = null;
    target.mOverTextView = null;
    target.mRightAnswerTextView = null;
    target.mErrorAnswerLayout = null;
    target.mRightAnswerLayout = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners that reference the fragment.
    playAudioImageViewView.setOnClickListener(null);
    playAudioImageViewView = null;
    overTextViewView.setOnClickListener(null);
    overTextViewView = null;
  }
}
