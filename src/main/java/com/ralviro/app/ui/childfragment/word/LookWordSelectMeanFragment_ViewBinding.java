/*
 * Links LookWordSelectMeanFragment's annotated fields to views under a root view and sends taps on
 * the four option rows and the next button to its onViewClicked. The constructor looks up each
 * required id, casts it to the field's type and attaches listeners to the clickable ones. unbind
 * nulls the fragment's fields and detaches those listeners. The fragment creates one instance in
 * onViewCreated and calls unbind from onDestroyView, and a second unbind throws.
 */
package com.ralviro.app.ui.childfragment.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class LookWordSelectMeanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private LookWordSelectMeanFragment target;

  /**
   * Clickable views are kept here because unbind nulls the fragment's fields and still has to
   * detach these listeners.
   */
  private View aTotalLayoutView;

  private View bTotalLayoutView;

  private View cTotalLayoutView;

  private View dTotalLayoutView;

  private View mReadOverView;

  /**
   * findRequiredViewAsType throws when an id is missing from source or has another type, so the
   * layout must contain every id listed, with matching types.
   */
  @UiThread
  public LookWordSelectMeanFragment_ViewBinding(LookWordSelectMeanFragment target, View source) {
    this.target = target;

    View view;
    target.mQuestionNumberTextView = Utils.findRequiredViewAsType(source, R.id.mQuestionNumberTextView, "field 'mQuestionNumberTextView'", TextView.class);
    target.mWordTextView = Utils.findRequiredViewAsType(source, R.id.mWordTextView, "field 'mWordTextView'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.ARadioButton = Utils.findRequiredViewAsType(source, R.id.ARadioButton, "field 'ARadioButton'", TextView.class);
    target.BRadioButton = Utils.findRequiredViewAsType(source, R.id.BRadioButton, "field 'BRadioButton'", TextView.class);
    target.CRadioButton = Utils.findRequiredViewAsType(source, R.id.CRadioButton, "field 'CRadioButton'", TextView.class);
    target.DRadioButton = Utils.findRequiredViewAsType(source, R.id.DRadioButton, "field 'DRadioButton'", TextView.class);
    target.AText = Utils.findRequiredViewAsType(source, R.id.AText, "field 'AText'", TextView.class);
    target.BText = Utils.findRequiredViewAsType(source, R.id.BText, "field 'BText'", TextView.class);
    target.CText = Utils.findRequiredViewAsType(source, R.id.CText, "field 'CText'", TextView.class);
    target.DText = Utils.findRequiredViewAsType(source, R.id.DText, "field 'DText'", TextView.class);
    // Clickable views are found as plain View, cast into the fragment's field, and that same
    // object gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ATotalLayout, "field 'ATotalLayout' and method 'onViewClicked'");
    target.ATotalLayout = Utils.castView(view, R.id.ATotalLayout, "field 'ATotalLayout'", LinearLayout.class);
    aTotalLayoutView = view;
    // DebouncingOnClickListener instances share one enabled flag that resets on the next
    // main-thread post, so a second tap on any bound view before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BTotalLayout, "field 'BTotalLayout' and method 'onViewClicked'");
    target.BTotalLayout = Utils.castView(view, R.id.BTotalLayout, "field 'BTotalLayout'", LinearLayout.class);
    bTotalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CTotalLayout, "field 'CTotalLayout' and method 'onViewClicked'");
    target.CTotalLayout = Utils.castView(view, R.id.CTotalLayout, "field 'CTotalLayout'", LinearLayout.class);
    cTotalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.DTotalLayout, "field 'DTotalLayout' and method 'onViewClicked'");
    target.DTotalLayout = Utils.castView(view, R.id.DTotalLayout, "field 'DTotalLayout'", LinearLayout.class);
    dTotalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon views get no listener, so only the row layouts and the next button react to taps.
    target.AIconImageView = Utils.findRequiredViewAsType(source, R.id.AIconImageView, "field 'AIconImageView'", ImageView.class);
    target.BIconImageView = Utils.findRequiredViewAsType(source, R.id.BIconImageView, "field 'BIconImageView'", ImageView.class);
    target.CIconImageView = Utils.findRequiredViewAsType(source, R.id.CIconImageView, "field 'CIconImageView'", ImageView.class);
    target.DIconImageView = Utils.findRequiredViewAsType(source, R.id.DIconImageView, "field 'DIconImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mReadOverTextView, "field 'mReadOverTextView' and method 'onViewClicked'");
    target.mReadOverTextView = Utils.castView(view, R.id.mReadOverTextView, "field 'mReadOverTextView'", TextView.class);
    mReadOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target to a local before nulling the field so the fragment's views can still be
   * cleared; throws when the binding was already cleared.
   */
  @Override
  public void unbind() {
    LookWordSelectMeanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionNumberTextView = null;
    target.mWordTextView = null;
    target.mRadioGroup = null;
    target.ARadioButton = null;
    target.BRadioButton = null;
    target.CRadioButton = null;
    target.DRadioButton = null;
    target.AText = null;
    target.BText = null;
    target.CText = null;
    target.DText = null;
    target.ATotalLayout = null;
    target.BTotalLayout = null;
    target.CTotalLayout = null;
    target.DTotalLayout = null;
    target.AIconImageView = null;
    target.BIconImageView = null;
    target.CIconImageView = null;
    target.DIconImageView = null;
    target.mReadOverTextView = null;

    // With the listeners removed, the detached views can no longer call onViewClicked on the
    // fragment.
    aTotalLayoutView.setOnClickListener(null);
    aTotalLayoutView = null;
    bTotalLayoutView.setOnClickListener(null);
    bTotalLayoutView = null;
    cTotalLayoutView.setOnClickListener(null);
    cTotalLayoutView = null;
    dTotalLayoutView.setOnClickListener(null);
    dTotalLayoutView = null;
    mReadOverView.setOnClickListener(null);
    mReadOverView = null;
  }
}
