/*
 * Connects a SeeMeanSelectWordFragement to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also sends clicks on the four
 * option rows and on the read-over text to the fragment's single onViewClicked(View). The
 * clickable views are kept in this object's own fields so unbind can detach their listeners.
 * unbind must run once after the constructor: it clears the fragment's view fields and those
 * listeners, and a second call throws IllegalStateException.
 */
package com.ralviro.app.ui.childfragment.word;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

public class SeeMeanSelectWordFragement_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private SeeMeanSelectWordFragement target;

  /**
   * Kept only so unbind can remove the row's click listener; the fragment's own ATotalLayout field
   * is cleared separately.
   */
  private View aTotalLayoutView;

  private View bTotalLayoutView;

  private View cTotalLayoutView;

  private View dTotalLayoutView;

  private View readOverTextViewView;

  public SeeMeanSelectWordFragement_ViewBinding(final SeeMeanSelectWordFragement target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is missing from
    // source or the view has another type. A layout change therefore breaks binding at once
    // instead of leaving a null field.
    target.mQuestionNumberTextView = Utils.findRequiredViewAsType(source, R.id.mQuestionNumberTextView, "field 'mQuestionNumberTextView'", TextView.class);
    target.mWordTextView = Utils.findRequiredViewAsType(source, R.id.mWordTextView, "field 'mWordTextView'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // The four A–D "RadioButton" fields are bound as TextView, so the layout only needs TextViews
    // under these ids.
    target.ARadioButton = Utils.findRequiredViewAsType(source, R.id.ARadioButton, "field 'ARadioButton'", TextView.class);
    target.BRadioButton = Utils.findRequiredViewAsType(source, R.id.BRadioButton, "field 'BRadioButton'", TextView.class);
    target.CRadioButton = Utils.findRequiredViewAsType(source, R.id.CRadioButton, "field 'CRadioButton'", TextView.class);
    target.DRadioButton = Utils.findRequiredViewAsType(source, R.id.DRadioButton, "field 'DRadioButton'", TextView.class);
    target.AText = Utils.findRequiredViewAsType(source, R.id.AText, "field 'AText'", TextView.class);
    target.BText = Utils.findRequiredViewAsType(source, R.id.BText, "field 'BText'", TextView.class);
    target.CText = Utils.findRequiredViewAsType(source, R.id.CText, "field 'CText'", TextView.class);
    target.DText = Utils.findRequiredViewAsType(source, R.id.DText, "field 'DText'", TextView.class);
    // Clickable rows are first found without a type so the same View can be cast into the field,
    // kept for unbind and given a listener. The description string names both the field and the
    // click method for the error message.
    view = Utils.findRequiredView(source, R.id.ATotalLayout, "field 'ATotalLayout' and method 'onViewClicked'");
    target.ATotalLayout = Utils.castView(view, R.id.ATotalLayout, "field 'ATotalLayout'", LinearLayout.class);
    aTotalLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled. It then forwards p0, so onViewClicked can tell the rows apart by view
    // id.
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
    target.AIconImageView = Utils.findRequiredViewAsType(source, R.id.AIconImageView, "field 'AIconImageView'", ImageView.class);
    target.BIconImageView = Utils.findRequiredViewAsType(source, R.id.BIconImageView, "field 'BIconImageView'", ImageView.class);
    target.CIconImageView = Utils.findRequiredViewAsType(source, R.id.CIconImageView, "field 'CIconImageView'", ImageView.class);
    target.DIconImageView = Utils.findRequiredViewAsType(source, R.id.DIconImageView, "field 'DIconImageView'", ImageView.class);
    // The read-over text is both a field and a click target, and it shares onViewClicked with the
    // four rows.
    view = Utils.findRequiredView(source, R.id.mReadOverTextView, "field 'mReadOverTextView' and method 'onViewClicked'");
    target.mReadOverTextView = Utils.castView(view, R.id.mReadOverTextView, "field 'mReadOverTextView'", TextView.class);
    readOverTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeeMeanSelectWordFragement target = this.target;
    // Guards against a second call: target is set to null just below, so a repeated call finds
    // null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's view fields to null lets the old view tree be collected once the
    // fragment's view is gone.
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

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that reference the fragment.
    aTotalLayoutView.setOnClickListener(null);
    aTotalLayoutView = null;
    bTotalLayoutView.setOnClickListener(null);
    bTotalLayoutView = null;
    cTotalLayoutView.setOnClickListener(null);
    cTotalLayoutView = null;
    dTotalLayoutView.setOnClickListener(null);
    dTotalLayoutView = null;
    readOverTextViewView.setOnClickListener(null);
    readOverTextViewView = null;
  }
}
