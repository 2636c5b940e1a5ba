/*
 * Fills MainActivity's view fields by looking up each id in a source view, throwing if a view is
 * missing or of the wrong type, and clears them on unbind. The one-argument constructor searches
 * the window's decor view, so setContentView must already have run. unbind may be called only
 * once, since it nulls target and a second call throws IllegalStateException.
 */
package com.ralviro.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.ui.view.TipRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mStudyRadioButton = Utils.findRequiredViewAsType(source, R.id.mStudyRadioButton, "field 'mStudyRadioButton'", TipRadioButton.class);
    target.mHomeWorkRadioButton = Utils.findRequiredViewAsType(source, R.id.mHomeWorkRadioButton, "field 'mHomeWorkRadioButton'", TipRadioButton.class);
    target.mExamRadioButton = Utils.findRequiredViewAsType(source, R.id.mExamRadioButton, "field 'mExamRadioButton'", TipRadioButton.class);
    target.mMineRadioButton = Utils.findRequiredViewAsType(source, R.id.mMineRadioButton, "field 'mMineRadioButton'", TipRadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    // The field is a plain View, so no type cast check is needed here.
    target.mLineView = Utils.findRequiredView(source, R.id.mLineView, "field 'mLineView'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudyRadioButton = null;
    target.mHomeWorkRadioButton = null;
    target.mExamRadioButton = null;
    target.mMineRadioButton = null;
    target.mRadioGroup = null;
    target.flMainContent = null;
    target.mLineView = null;
  }
}
