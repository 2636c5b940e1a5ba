/*
 * ButterKnife binding that fills AddClassActivity's view fields from a root view and routes clicks
 * on the back layout and the select text to onViewClicked. It keeps both clickable views so unbind
 * can detach their listeners after it nulls the target's fields.
 */
package com.ralviro.app.ui.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviro.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddClassActivity_ViewBinding implements Unbinder {
  private AddClassActivity target;

  private View mBackLayoutView;

  private View mSelectTextViewView;

  /**
   * Uses the window's decor view as the root, so it works only after setContentView has inflated
   * the layout.
   */
  public AddClassActivity_ViewBinding(AddClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddClassActivity_ViewBinding(final AddClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the given description in its message, when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    // The view is also kept here because unbind nulls the target field before it removes the
    // listener.
    mBackLayoutView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mTeacherIconCircleImageView = Utils.findRequiredViewAsType(source, R.id.mTeacherIconCircleImageView, "field 'mTeacherIconCircleImageView'", CircleImageView.class);
    target.mTeacherNameTextView = Utils.findRequiredViewAsType(source, R.id.mTeacherNameTextView, "field 'mTeacherNameTextView'", TextView.class);
    target.mTeacherPhoneEditText = Utils.findRequiredViewAsType(source, R.id.mTeacherPhoneEditText, "field 'mTeacherPhoneEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mSelectTextView, "field 'mSelectTextView' and method 'onViewClicked'");
    target.mSelectTextView = Utils.castView(view, R.id.mSelectTextView, "field 'mSelectTextView'", TextView.class);
    mSelectTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.mTeacherInfoLayout = Utils.findRequiredViewAsType(source, R.id.mTeacherInfoLayout, "field 'mTeacherInfoLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddClassActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mTeacherIconCircleImageView = null;
    target.mTeacherNameTextView = null;
    target.mTeacherPhoneEditText = null;
    target.mSelectTextView = null;
    target.mListView = null;
    target.mTeacherInfoLayout = null;

    // Clearing the listeners drops their reference to the activity.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    mSelectTextViewView.setOnClickListener(null);
    mSelectTextViewView = null;
  }
}
