/*
 * Links SmallClassActivity's annotated fields and back click to the views in its layout, and
 * breaks those links again. The constructor finds each id under the source view, casts the view to
 * the field's type and assigns it, then gives the back layout a click listener that calls
 * onViewClicked. unbind sets every field to null and removes that listener. Each instance supports
 * one unbind; a second call throws.
 */
package com.ralviro.app.ui.activites.smllClass;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralviro.app.R;

public class SmallClassActivity_ViewBinding implements Unbinder {
  private SmallClassActivity target;

  private View mBackLayoutView;

  public SmallClassActivity_ViewBinding(SmallClassActivity target) {
    // The activity's window decor view is the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public SmallClassActivity_ViewBinding(final SmallClassActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is absent, and the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // Clicks reach onViewClicked through ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mRightTitleTextView = Utils.findRequiredViewAsType(source, R.id.mRightTitleTextView, "field 'mRightTitleTextView'", TextView.class);
    target.mTitleBarTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTitleBarTotalLayout, "field 'mTitleBarTotalLayout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SmallClassActivity target = this.target;
    // target is set to null below, so calling unbind twice ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackLayout = null;
    target.mTitleTextView = null;
    target.mRightTitleTextView = null;
    target.mTitleBarTotalLayout = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;

    // The back view is kept only so its listener can be removed here.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
  }
}
