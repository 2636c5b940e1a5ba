/*
 * Connects a StudyRecycleViewAdapter.MyViewHolder to the views of its row and later disconnects
 * it. The constructor looks up six child views of the row by id and stores each one in the
 * matching holder field. unbind reverses this by nulling the same fields, and it may run only once
 * per binding.
 */
package com.ralviro.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviro.app.R;
import com.ralviro.app.ui.view.StarBarView;

public class StudyRecycleViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private StudyRecycleViewAdapter.MyViewHolder target;

  public StudyRecycleViewAdapter$MyViewHolder_ViewBinding(StudyRecycleViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view is not of the stated
    // class, so the row layout and the holder fields must stay in step.
    target.mStartRatingBar = Utils.findRequiredViewAsType(source, R.id.mStartRatingBar, "field 'mStartRatingBar'", StarBarView.class);
    target.mPercentageTextView = Utils.findRequiredViewAsType(source, R.id.mPercentageTextView, "field 'mPercentageTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mDownLoadImageView = Utils.findRequiredViewAsType(source, R.id.mDownLoadImageView, "field 'mDownLoadImageView'", ImageView.class);
    target.mVipImageView = Utils.findRequiredViewAsType(source, R.id.mVipImageView, "field 'mVipImageView'", ImageView.class);
    target.mTotalLayout = Utils.findRequiredViewAsType(source, R.id.mTotalLayout, "field 'mTotalLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyRecycleViewAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second call finds null and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartRatingBar = null;
    target.mPercentageTextView = null;
    target.mTitleTextView = null;
    target.mDownLoadImageView = null;
    target.mVipImageView = null;
    target.mTotalLayout = null;
  }
}
